/*
 * Keeps the paging state for the transaction list and runs one GetTransactionsCall per accepted
 * fetchPage call, reporting results to the attached view. Each successful response moves the
 * record window forward by the page size, while first-page and refresh fetches reset it to records
 * 1 to pageSize. A loading flag drops overlapping fetches until the current call ends in success
 * or failure. hasMore stops next-page fetches once a response reports no more records.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Pending;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetTransactionsCall;

public class TransactionsPendingPresenter extends BasePresenter<TransactionsPendingView> implements TransactionsPager {
	/**
	 * startRecord and endRecord are the one-based bounds of the next page to request;
	 * totalRecordCount is -1 until the first response of a load.
	 */
	long startRecord, endRecord, totalRecordCount;
	boolean hasMore, loading;
	int pageSize;

	public TransactionsPendingPresenter(TransactionsPendingView view) {
		pageSize = 20;
		startRecord = 1;
		endRecord = pageSize;
		totalRecordCount = -1;
		hasMore = true;
		loading = false;
		attachView(view);
	}

	/**
	 * Example: after the first page, records 1 to 20, the window becomes 21 to 40.
	 */
	private void updatePaging(ResponseGetTransactions transactions) {
		startRecord += pageSize;
		endRecord += pageSize;
		hasMore = transactions.isHasMore();
	}

	public boolean hasMoreRecords() {
		return hasMore;
	}

	public void resetPaging() {
		startRecord = 1;
		endRecord = pageSize;
	}

	@Override
	public long getEndRecord() {
		return endRecord;
	}

	@Override
	public long getStartRecord() {
		return startRecord;
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	@Override
	public void fetchPage(final boolean showProgress, final boolean fromSwipe, final RequestGetTransactions request) {
		// The status is forced to 0 even when the loading check then skips the call.
		request.setTransactionStatus(0L);
		if (loading)
			return;
		else if (!showProgress && !fromSwipe) {
			if (!hasMoreRecords())
				return;
			else {
				request.setStartRecord(getStartRecord());
				request.setEndRecord(getEndRecord());
			}
		} else {
			resetPaging();
			totalRecordCount = -1;
			request.setStartRecord(getStartRecord());
			request.setEndRecord(getEndRecord());
		}
		request.setTotalRecordCount(totalRecordCount);
		loading = true;
		getView().showLoading(true);

		// Cancelling a failed first load that showed progress leaves the screen through the
		// activity's back handling; other cancels do nothing.
		final Runnable onCancel = new Runnable() {
			@Override
			public void run() {
				if (showProgress) {
					getActivity().onBackPressed();
				}
			}
		};
		// Retry reruns the same kind of fetch; loading is already false by then, so the retry is
		// not dropped.
		final Runnable onRetry = new Runnable() {
			@Override
			public void run() {
				fetchPage(showProgress, fromSwipe, request);
			}
		};
		BaseTask<ResponseGetTransactions> task = new GetTransactionsCall(request);
		task.setCallback(new ResponseCallback<ResponseGetTransactions>() {
			@Override
			public void onSuccess(ResponseGetTransactions response) {
				loading = false;
				// The total is taken once per load as bill count plus purchase count, and it is
				// sent with later pages of the same load.
				if (totalRecordCount == -1)
					totalRecordCount = response.getBillTotalCount() + response.getPurchaseTotalCount();
				updatePaging(response);
				getView().onTransactionsLoaded(response, fromSwipe);
				getView().showLoading(false);
			}

			@Override
			public void onNetworkError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, onCancel, onRetry, null);
			}

			@Override
			public void onServerError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, onCancel, onRetry, null);
			}

			@Override
			public void onValidationError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, onCancel, onRetry, null);
			}

			@Override
			public void onFailure(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, onCancel, onRetry, null);
			}
		});
		addSubscription(task);
	}
}
