/*
 * Contract the new-conflict screen calls to submit a conflict report and to load merchants.
 */
package ir.draritra.sadadMerchant.screens.RequestNewConflict;

public interface NewConflictPresenter {
    void submitConflict(String persianDate, String terminal_id, String referenceId, String followId, String description);

    void loadMerchants();
}
