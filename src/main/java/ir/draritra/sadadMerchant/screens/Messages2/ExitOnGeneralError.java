/*
 * Runnable handed to showFailure after a general failure; for a page 1 request it calls
 * onBackPressed on the presenter's activity.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

class ExitOnGeneralError implements Runnable {
    final LoadMessagesCallback callback;

    ExitOnGeneralError(LoadMessagesCallback messageCallback) {
        this.callback = messageCallback;
    }
    @Override
    public void run() {
        if(callback.page == 1){
            callback.presenter.getActivity().onBackPressed();
        }
    }
}
