/*
 * A smaller IPG terminal request than RequestNewTerminalIpg. It carries merchant, contract IBAN,
 * sub-type and IPG request, but no terminal request, address or response API version. Gson writes
 * each nested object under its annotated key, and the membership id goes to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestTerminalIpgReq extends RequestBase implements Serializable
{

    /**
     * Serialized as IPGRequest in upper case, while RequestNewTerminalIpg uses IpgRequest for the
     * same type.
     */
    @SerializedName("IPGRequest")
    private IPGRequest iPGRequest;
    @SerializedName("Merchant")
    private Merchant merchant;
    @SerializedName("MerchantContractIban")
    private MerchantContractIban merchantContractIban;
    @SerializedName("RequestSubType")
    private String requestSubType;


    /**
     * The constructor takes iPGRequest last, although it is the first field. Nested objects are
     * kept by reference, so later changes to them reach the serialized request.
     */
    public RequestTerminalIpgReq(Long membershipId, Merchant merchant, MerchantContractIban merchantContractIban, String requestSubType, IPGRequest iPGRequest) {
        super(membershipId);
        this.iPGRequest = iPGRequest;
        this.merchant = merchant;
        this.merchantContractIban = merchantContractIban;
        this.requestSubType = requestSubType;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public MerchantContractIban getMerchantContractIban() {
        return merchantContractIban;
    }

    public String getRequestSubType() {
        return requestSubType;
    }

    /**
     * The getter and setter names follow the field name iPGRequest, which gives getiPGRequest
     * rather than getIpgRequest.
     */
    public IPGRequest getiPGRequest() {
        return iPGRequest;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    public void setMerchantContractIban(MerchantContractIban merchantContractIban) {
        this.merchantContractIban = merchantContractIban;
    }

    public void setRequestSubType(String requestSubType) {
        this.requestSubType = requestSubType;
    }

    public void setiPGRequest(IPGRequest iPGRequest) {
        this.iPGRequest = iPGRequest;
    }

}
