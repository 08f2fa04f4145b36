/*
 * Holds one bank account record for a merchant as Gson decodes it: account number and title, type
 * code, branch key, IBAN with its status code, and a contract key. Each field has a plain getter
 * and setter.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetIbansByMerchantResponse implements Serializable {

    @SerializedName("AccountNo")
    private String accountNo;
    @SerializedName("AccountTitle")
    private String accountTitle;
    @SerializedName("AccountTypeCode")
    private String accountTypeCode;
    /**
     * bankBranchPK is the only primitive field and reads 0 when absent; every other field is a
     * String and stays null in that case.
     */
    @SerializedName("BankBranchPK")
    private int bankBranchPK;
    /**
     * The field iBAN maps to the key IBAN, and its accessors are getIBAN and setIBAN.
     */
    @SerializedName("IBAN")
    private String iBAN;
    /**
     * Status and type codes stay raw Strings; no mapping to meanings is done here.
     */
    @SerializedName("IBANStatusCode")
    private String iBANStatusCode;
    /**
     * merchantContractPK is a String, so it keeps the key in whatever form the JSON sends.
     */
    @SerializedName("MerchantContractPK")
    private String merchantContractPK;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public int getBankBranchPK() {
        return bankBranchPK;
    }

    public String getIBAN() {
        return iBAN;
    }

    public String getIBANStatusCode() {
        return iBANStatusCode;
    }

    public String getMerchantContractPK() {
        return merchantContractPK;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public void setBankBranchPK(int bankBranchPK) {
        this.bankBranchPK = bankBranchPK;
    }

    public void setIBAN(String iBAN) {
        this.iBAN = iBAN;
    }

    public void setIBANStatusCode(String iBANStatusCode) {
        this.iBANStatusCode = iBANStatusCode;
    }

    public void setMerchantContractPK(String merchantContractPK) {
        this.merchantContractPK = merchantContractPK;
    }
}
