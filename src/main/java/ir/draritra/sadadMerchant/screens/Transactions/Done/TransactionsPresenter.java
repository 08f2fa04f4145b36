/*
 * Loads completed transactions one page at a time for a TransactionsView, using a window of
 * records that moves forward by pageSize after each successful response. loadTransactions writes
 * the window, the cached total count and status 1 into the caller's request, then sends it through
 * GetTransactionsCall. The callback clears the loading flag, advances the window and passes the
 * data to the view, or shows a failure with finish and retry actions.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Done;

import ir.draritra.sadadMerchant.base.BasePresenter;
import ir.draritra.sadadMerchant.data.remote.callback.ResponseCallback;
import ir.draritra.sadadMerchant.network.calls.BaseTask;
import ir.draritra.sadadMerchant.network.calls.GetTransactionsCall;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;

public class TransactionsPresenter extends BasePresenter<TransactionsView> implements TransactionsPaging {
	int pageSize = 20;
	long startRecord = 1;
	/**
	 * The first window is records 1..20; after each success it moves on to 21..40, then 41..60.
	 */
	long endRecord = pageSize;
	/**
	 * -1 means the total is not known yet; it is sent with the request and filled in from the
	 * first successful response.
	 */
	long totalCount = -1;
	boolean hasMore = true;
	/**
	 * Guards against overlapping requests, which would each advance the window.
	 */
	boolean loading = false;

	public TransactionsPresenter(TransactionsView view) {
		attachView(view);
	}

	public boolean isHasMore() {
		return hasMore;
	}

	/**
	 * Leaves hasMore as it is; only the refresh path calls this, and that path never reads
	 * hasMore.
	 */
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
	public void loadTransactions(final boolean finishOnError, final boolean isRefresh, final RequestGetTransactions request) {
		// The status is written on every call, even one that returns early below.
		request.setTransactionStatus(1L);
		if (loading)
			return;

		// A refresh or a finishOnError load restarts at record 1 and drops the cached total so it
		// is recomputed.
		if (finishOnError || isRefresh) {
			resetPaging();
			totalCount = -1;
			request.setStartRecord(getStartRecord());
			request.setEndRecord(getEndRecord());
		} else {
			// A plain next-page load stops once the last response reported no more data.
			if (!isHasMore())
				return;

			request.setStartRecord(getStartRecord());
			request.setEndRecord(getEndRecord());
		}
		request.setTotalRecordCount(totalCount);

		loading = true;
		getView().showLoading(true);

		// Closes the screen from the failure dialog only for a finishOnError load.
		final Runnable finishAction = new Runnable() {
			@Override
			public void run() {
				if (finishOnError)
					getActivity().onBackPressed();
			}
		};
		// Retries with the same flags and request; the window only moves on success, so the retry
		// asks for the same records.
		final Runnable retryAction = new Runnable() {
			@Override
			public void run() {
				loadTransactions(finishOnError, isRefresh, request);
			}
		};
		final BaseTask<ResponseGetTransactions> call = new GetTransactionsCall(request);
		call.setCallback(new ResponseCallback<ResponseGetTransactions>() {
			@Override
			public void onSuccess(ResponseGetTransactions data) {
				loading = false;
				// The total is only set once per refresh, as the bill count plus the purchase
				// count from the response.
				if (totalCount == -1)
					totalCount = data.getBillTotalCount() + data.getPurchaseTotalCount();

				onPageLoaded(data);
				// isRefresh is passed on as the view's isReset flag.
				getView().showTransactions(data, isRefresh);
				getView().showLoading(false);
			}

			@Override
			public void onNetworkError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, finishAction, retryAction, null);
			}

			@Override
			public void onServerError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, finishAction, retryAction, null);
			}

			@Override
			public void onValidationError(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, finishAction, retryAction, null);
			}

			@Override
			public void onFailure(String message) {
				loading = false;
				getView().showLoading(false);
				getView().showFailure(message, true, finishAction, retryAction, null);
			}
		});
		// The callback is set before the call is handed to addSubscription.
		addSubscription(call);
	}

	/**
	 * Moves the window forward by one page and takes the new hasMore flag from the response.
	 */
	private void onPageLoaded(ResponseGetTransactions data) {
		startRecord += pageSize;
		endRecord += pageSize;
		hasMore = data.isHasMore();
	}
}
