/*
 * Describes the terminal part of a new-terminal request. It holds a store name, a main property
 * key, a deposit flag, a list of properties, the number of terminals requested and an existing
 * address. It does not extend RequestBase and carries no membership id. RequestNewTerminalIpg
 * embeds it under the TermRequest key, and it implements Serializable so it can travel inside that
 * serializable outer request.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TermRequestInNewAddress implements Serializable
{

    @SerializedName("StoreName")
    private String storeName;
    /**
     * Primitive ints default to 0 and Gson always writes them, so 0 is sent for any count or key
     * never set.
     */
    @SerializedName("MainPropertyPk")
    private int mainPropertyPk;
    /**
     * Gson reads the field, not the isDeposit and setDeposit accessors, so the JSON key stays
     * IsDeposit whatever the accessors are called.
     */
    @SerializedName("IsDeposit")
    private boolean isDeposit;
    @SerializedName("Properties")
    private List<Properties> properties;
    @SerializedName("RequestTermCount")
    private int requestTermCount;
    @SerializedName("ExistAddress")
    private ExistAddress existAddress;


    public TermRequestInNewAddress(String storeName, int mainPropertyPk, boolean isDeposit, List<Properties> properties, int requestTermCount, ExistAddress existAddress) {
        this.storeName = storeName;
        this.mainPropertyPk = mainPropertyPk;
        this.isDeposit = isDeposit;
        // The list is stored by reference. Items the caller adds or removes afterwards appear in
        // the serialized request, and a null list stays null.
        this.properties = properties;
        this.requestTermCount = requestTermCount;
        this.existAddress = existAddress;
    }

    public ExistAddress getExistAddress() {
        return existAddress;
    }

    public int getMainPropertyPk() {
        return mainPropertyPk;
    }

    public List<Properties> getProperties() {
        return properties;
    }

    public int getRequestTermCount() {
        return requestTermCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isDeposit() {
        return isDeposit;
    }

    public void setDeposit(boolean deposit) {
        isDeposit = deposit;
    }

    public void setExistAddress(ExistAddress existAddress) {
        this.existAddress = existAddress;
    }

    public void setMainPropertyPk(int mainPropertyPk) {
        this.mainPropertyPk = mainPropertyPk;
    }

    public void setProperties(List<Properties> properties) {
        this.properties = properties;
    }

    public void setRequestTermCount(int requestTermCount) {
        this.requestTermCount = requestTermCount;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}
