package ir.draritra.sadadMerchant.screens.Messages2;

/**
 * Runnable that repeats the failed messages request with the callback's stored page and page size
 * after a general failure.
 */
class RetryLoadGeneral implements Runnable {
    final LoadMessagesCallback callback;

    RetryLoadGeneral(LoadMessagesCallback loadMessagesCallback) {
        this.callback = loadMessagesCallback;
    }
    @Override
    public void run() {
        callback.presenter.loadMessages(callback.page, callback.pageSize);
    }
}
