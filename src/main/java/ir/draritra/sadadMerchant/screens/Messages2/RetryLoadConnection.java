package ir.draritra.sadadMerchant.screens.Messages2;

/**
 * Runnable that repeats the failed messages request with the callback's stored page and page size
 * after a network error.
 */
class RetryLoadConnection implements Runnable {
    final LoadMessagesCallback callback;

    RetryLoadConnection(LoadMessagesCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.presenter.loadMessages(callback.page, callback.pageSize);
    }
}
