/*
 * Assembles a nested request for a new terminal. It combines merchant details, a contract IBAN, a
 * sub-type string, a TermRequestInNewAddress, an address and an IPG request into one object. Gson
 * writes each nested object as a JSON object under its SerializedName key, so the JSON follows the
 * structure of those types. The class implements Serializable. Java serialization of an instance
 * also needs every non-null nested object to be Serializable, which TermRequestInNewAddress is.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestNewTerminalIpg extends RequestBase implements Serializable
{


    /**
     * This is a primitive int, so it cannot be null and Gson always writes it, sending 0 if no
     * other value was given.
     */
    @SerializedName("ResponseApiVersion")
    private int responseApiVersion;
    @SerializedName("Merchant")
    private Merchant merchant;
    @SerializedName("MerchantContractIban")
    private MerchantContractIban merchantContractIban;
    @SerializedName("RequestSubType")
    private String requestSubType;
    @SerializedName("TermRequest")
    private TermRequestInNewAddress termRequest;
    @SerializedName("RequestAddress")
    private Address requestAddress;
    /**
     * The key here is spelled IpgRequest, while RequestTerminalIpgReq sends the same type under
     * IPGRequest. The two classes therefore produce different JSON keys for it.
     */
    @SerializedName("IpgRequest")
    private IPGRequest ipgRequest;


    /**
     * membershipId comes first here, ahead of responseApiVersion, while most request classes in
     * this package take it last. Nested objects are stored by reference, so changes made to them
     * after construction show up in the serialized output.
     */
    public RequestNewTerminalIpg(Long membershipId,int responseApiVersion, Merchant merchant, MerchantContractIban merchantContractIban, String requestSubType, TermRequestInNewAddress termRequest, Address requestAddress, IPGRequest ipgRequest) {
        super(membershipId);
        this.responseApiVersion = responseApiVersion;
        this.merchant = merchant;
        this.merchantContractIban = merchantContractIban;
        this.requestSubType = requestSubType;
        this.termRequest = termRequest;
        this.requestAddress = requestAddress;
        this.ipgRequest = ipgRequest;
    }

    public IPGRequest getIpgRequest() {
        return ipgRequest;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public MerchantContractIban getMerchantContractIban() {
        return merchantContractIban;
    }

    public Address getRequestAddress() {
        return requestAddress;
    }

    public String getRequestSubType() {
        return requestSubType;
    }

    public int getResponseApiVersion() {
        return responseApiVersion;
    }

    public TermRequestInNewAddress getTermRequest() {
        return termRequest;
    }

    public void setIpgRequest(IPGRequest ipgRequest) {
        this.ipgRequest = ipgRequest;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setMerchantContractIban(MerchantContractIban merchantContractIban) {
        this.merchantContractIban = merchantContractIban;
    }

    public void setRequestAddress(Address requestAddress) {
        this.requestAddress = requestAddress;
    }

    public void setRequestSubType(String requestSubType) {
        this.requestSubType = requestSubType;
    }

    public void setResponseApiVersion(int responseApiVersion) {
        this.responseApiVersion = responseApiVersion;
    }

    public void setTermRequest(TermRequestInNewAddress termRequest) {
        this.termRequest = termRequest;
    }

}
