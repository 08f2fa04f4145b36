package ir.draritra.sadadMerchant.screens.Messages2;

/**
 * Runnable that repeats the failed messages request with the callback's stored page and page size
 * after a server error.
 */
class RetryLoadServer implements Runnable {
    final LoadMessagesCallback callback;

    RetryLoadServer(LoadMessagesCallback loadMessagesCallback) {
        this.callback = loadMessagesCallback;
    }
    @Override
    public void run() {
        callback.presenter.loadMessages(callback.page, callback.pageSize);
    }
}
