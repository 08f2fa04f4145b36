package ir.draritra.sadadMerchant.screens.Messages2;

/**
 * Asks for the same page and page size that failed.
 */
class RetryLoadUnknown implements Runnable {
    final LoadMessagesCallback callback;

    RetryLoadUnknown(LoadMessagesCallback loadMessagesCallback) {
        this.callback = loadMessagesCallback;
    }
    @Override
    public void run() {
        callback.presenter.loadMessages(callback.page, callback.pageSize);
    }
}
