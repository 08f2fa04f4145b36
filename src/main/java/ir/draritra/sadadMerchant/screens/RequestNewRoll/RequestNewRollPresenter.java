/*
 * Actions the form screen asks for: loading merchants and submitting a request.
 */
package ir.draritra.sadadMerchant.screens.RequestNewRoll;

public interface RequestNewRollPresenter {
    public void loadMerchants();
    public void submitRequest(String terminalId, String damageTypeCode, String damageTypeDesc);
}
