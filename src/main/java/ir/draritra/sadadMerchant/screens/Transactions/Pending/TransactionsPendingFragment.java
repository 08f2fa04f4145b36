/*
 * Shows a paged list of transactions for a date range, grouped under date headers, and lets the
 * user open a new conflict request for one of them. The fragment builds a RequestGetTransactions
 * from its date arguments and passes it to its presenter through fetchPage. Results come back
 * through onTransactionsLoaded, which fills the summary totals on the first page and then appends
 * or replaces list rows. The loadMode field is set before each fetch and decides whether loading
 * and failure feedback go through the base fragment or through the footer under the list. A
 * floating filter button opens a filter screen whose result replaces the request and reloads from
 * the first page.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Pending;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.BaseFragment;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Request.RequestGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetTransactions;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTransactionDetails;
import ir.draritra.sadadMerchant.repository.RepositoryBaseInfo;
import ir.draritra.sadadMerchant.repository.RepositoryTracks;
import ir.draritra.sadadMerchant.screens.RequestNewConflict.RequestNewConflictActivity;
import ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions.FilterListener;
import ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions.FilterTransactionsFragment;
import ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders.ItemViewBinderTransactionDate;
import ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders.ItemViewBinderTransactionItem;
import ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders.TransactionItemListener;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import ir.draritra.sadadMerchant.uicomponents.CustomToast;
import androidx.recyclerview.widget.DividerItemDecoration;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.ArrayList;

import libs.mjn.scaletouchlistener.ScaleTouchListener;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TransactionsPendingFragment extends BaseFragment<TransactionsPager> implements TransactionItemListener, TransactionsPendingView, FilterListener {

	TextView tv_date;
	TextView tv_totalBuyAmount;
	TextView tv_totalBuyCount;
	TextView tv_totalBillAmount;
	TextView tv_totalBillCount;
	TextView tv_empty;
	RecyclerView recyclerView;
	ViewGroup holder_loadMore;
	TextView tv_retry;
	ProgressBar pb_loadMore;
	FloatingActionButton fab_filter;
	SwipeRefreshLayout swipe;

	/**
	 * Maps each list element to a row by its class: String entries become date headers and
	 * ResponseTransactionDetails entries become transaction rows, as registered in
	 * setupRecyclerView.
	 */
	MultiTypeAdapter adapter = new MultiTypeAdapter();
	/**
	 * Null until the first page arrives; loadFirstPage only fetches while it is null, and
	 * populateList rebuilds it on a refresh.
	 */
	Items items;
	/**
	 * Must be set before each fetchPage call, because showLoading and showFailure read it to
	 * choose full-screen feedback for REFRESH or the footer for MORE. loadNextPage sets MORE even
	 * when the presenter then skips the fetch, and it stays MORE until the next first-page or
	 * refresh call.
	 */
	LoadMode loadMode = LoadMode.REFRESH;
	/**
	 * Current query; the presenter rewrites its record range on every fetch, and it is handed to
	 * the filter screen as the starting filter.
	 */
	RequestGetTransactions request;

	/**
	 * Passes the same request to the hosting TransactionsActivity through updateDoneTransactions;
	 * only onFilterApplied calls it.
	 */
	private void loadTransactions(RequestGetTransactions request) {
		getTransactionsActivity().updateDoneTransactions(request);
	}

	/**
	 * Returns false when the hour difference computed between the transaction time and now is
	 * greater than -72, and true otherwise. For example, a difference of -10 gives false, and
	 * onDetailSelected then shows the old-transaction warning; a difference of -100 gives true.
	 * The input must hold a date part and a time part separated by a space.
	 */
	private boolean isDateWithinLimit(String persianDate) {
		// Compares the transaction time with the current time against a 72-hour limit.
		try {
			int[] date = PersianDateUtils.parseDateParts(persianDate.split(" ")[0]);
			int year = date[0];
			int month = date[1];
			int day = date[2];
			int[] time = PersianDateUtils.parseTime(persianDate.split(" ")[1]);
			int hour = time[0];
			int minute = time[1];

			String transactionDate = PersianDateUtils.formatDate(year, month, day);
			String transactionTime = PersianDateUtils.formatTime(hour, minute);

			long diff = PersianDateUtils.getHoursBetween(transactionDate,
					PersianDateUtils.getTodayDate(),
					transactionTime,
					PersianDateUtils.getCurrentTimeString(),
					true);
			boolean exception = diff > -72;
			if (exception)
				return false;
			else
				return true;
		} catch (Exception e) {
			// Any parse failure, such as a missing time part, returns true, so the conflict screen
			// can still open.
			return true;
		}
	}

	enum LoadMode {REFRESH, MORE}

	/**
	 * Both dates are stored as Serializable and read back with getString in setupRecyclerView,
	 * where a null or empty value falls back to today's date.
	 */
	public static TransactionsPendingFragment newInstance(String fromDate, String toDate) {
		final TransactionsPendingFragment fragment = new TransactionsPendingFragment();
		final Bundle args = new Bundle();
		args.putSerializable("fromDate", fromDate);
		args.putSerializable("toDate", toDate);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Casts the host activity, so this fragment works only inside TransactionsActivity; any other
	 * host throws ClassCastException when this is used.
	 */
	private TransactionsActivity getTransactionsActivity() {
		return (TransactionsActivity) getActivity();
	}

	private void setupRecyclerView() {
		// Only the date part of each argument, the text before the first space, is kept and
		// widened to the whole day: a from value "D T" becomes "D 00:00:00" and a to value becomes
		// "D 23:59:59". The record range comes from the presenter, which onAttach has already
		// created, so it starts at 1 to 20.
		request = new RequestGetTransactions(
				TextUtils.isEmpty(getArguments().getString("fromDate")) ? PersianDateUtils.getTodayDate().split(" ")[0] + " 00:00:00" : getArguments().getString("fromDate").split(" ")[0] + " 00:00:00",
				TextUtils.isEmpty(getArguments().getString("toDate")) ? PersianDateUtils.getTodayDate().split(" ")[0] + " 23:59:59" : getArguments().getString("toDate").split(" ")[0] + " 23:59:59",
				null,
				null,
				null,
				null,
				null,
				null,
				getPresenter().getStartRecord(),
				getPresenter().getEndRecord(),
				0L,
				RepositoryBaseInfo.getMembershipId(),
				-1L);

		recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(PulseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
		// The value 1 is DividerItemDecoration.VERTICAL, which draws a divider between stacked
		// rows.
		recyclerView.addItemDecoration(new DividerItemDecoration(PulseApplication.getInstance(), 1));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		adapter.register(String.class, new ItemViewBinderTransactionDate());
		adapter.register(ResponseTransactionDetails.class, new ItemViewBinderTransactionItem(this));
		recyclerView.setAdapter(adapter);
		// Requests the next page whenever the last visible position is the last list element.
		// onScrolled fires repeatedly, so duplicate requests are dropped only by the presenter's
		// loading and hasMore checks.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				LinearLayoutManagerWrapper layoutManager = (LinearLayoutManagerWrapper) recyclerView.getLayoutManager();
				int currentPage = layoutManager.findLastVisibleItemPosition();
				int totalPage = items.size() - 1;
				if (currentPage == totalPage)
					loadNextPage();
			}
		});
	}

	private void setupFilterButton() {
		// Opens the filter screen on top of mainLayout and adds it to the back stack, so Back
		// closes it. The current request seeds the filter, and the reveal animation is centred on
		// the button.
		fab_filter.setOnTouchListener(new ScaleTouchListener() {
			@Override
			public void onClick(View v) {
				FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
				FilterTransactionsFragment filterFragment =
						FilterTransactionsFragment.newInstance(
								request,
								ViewAnimations.computeRevealCenter(fab_filter, getActivity().findViewById(R.id.mainLayout))
						);
				// Registers this fragment so the filter screen can deliver the new request through
				// onFilterApplied.
				filterFragment.setFilterListener(TransactionsPendingFragment.this);
				transaction.add(R.id.mainLayout, filterFragment, "fragment");
				transaction.addToBackStack("fragment");
				transaction.commit();
				((ToolbarActivity) getActivity()).showToolbarShadow(true);
			}
		});

	}

	/**
	 * Copies the presenter's current range onto the filtered request, then refreshes. fetchPage
	 * resets the range to the first page unless a fetch is already running, in which case the
	 * refresh is skipped. The request is also forwarded to the activity.
	 */
	@Override
	public void onFilterApplied(RequestGetTransactions request) {
		request.setStartRecord(getPresenter().getStartRecord());
		request.setEndRecord(getPresenter().getEndRecord());
		this.request = request;
		refreshPage();
		loadTransactions(request);
	}

	/**
	 * Works like a filter reload, but takes the range from the previous request, forces
	 * transaction status 0 and does not notify the activity.
	 */
	public void reloadWithRequest(RequestGetTransactions request) {
		request.setStartRecord(this.request.getStartRecord());
		request.setEndRecord(this.request.getEndRecord());
		request.setTransactionStatus(0L);
		this.request = request;
		refreshPage();
	}

	public void loadFirstPage() {
		// The null check on items stops a view that is recreated over existing data from fetching
		// the first page again.
		if (getPresenter() != null && items == null) {
			loadMode = LoadMode.REFRESH;
			// showLoading true with fromSwipe false takes the presenter's reset path, so paging
			// restarts at record 1 and results go into an empty list.
			getPresenter().fetchPage(true, false, request);
		}
	}

	public void loadNextPage() {
		loadMode = LoadMode.MORE;
		// Both flags false select the presenter's next-page path, which does nothing while a fetch
		// is running or after a response reported no more records.
		getPresenter().fetchPage(false, false, request);
	}

	public void refreshPage() {
		if (getPresenter() != null) {
			loadMode = LoadMode.REFRESH;
			// fromSwipe true makes the presenter reset paging, and it later makes populateList
			// replace all rows instead of appending.
			getPresenter().fetchPage(false, true, request);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The presenter is created on attach so that it exists before onViewCreated builds the
		// request from its record range.
		setPresenter(new TransactionsPendingPresenter(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_transactions_pending, container, false);
		unbinder = ButterKnife.bind(this, view);

		// setElevation exists only from API 21, so older devices keep the default look.
		if (Build.VERSION.SDK_INT >= 21)
			fab_filter.setElevation(PulseApplication.getInstance().getResources().getDimension(R.dimen.elevation_raised));

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setupRecyclerView must run before loadFirstPage because it creates the request that
		// fetchPage writes into.
		setupRecyclerView();
		loadFirstPage();
		setupFilterButton();
		swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshPage();
			}
		});
	}

	@Override
	public void showFailure(String errorMessage, Boolean isServerError, final Runnable onCancel, final Runnable onRetry, String cancelMessage) {
		// First-page and refresh failures use the base fragment's failure handling. Next-page
		// failures show a retry link in the footer, which reruns the same fetch through the
		// presenter's onRetry.
		if (loadMode == LoadMode.REFRESH) {
			super.showFailure(errorMessage, isServerError, onCancel, onRetry, cancelMessage);
		} else {
			holder_loadMore.setVisibility(View.VISIBLE);
			pb_loadMore.setVisibility(View.GONE);
			tv_retry.setVisibility(View.VISIBLE);
			tv_retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRetry.run();
				}
			});
		}
		// Stops the swipe spinner in both cases so that a failed pull-to-refresh does not keep
		// spinning.
		swipe.setRefreshing(false);
	}

	@Override
	public void showLoading(boolean isLoading) {
		if (loadMode == LoadMode.REFRESH) {
			super.showLoading(isLoading);
		} else {
			if (isLoading) {
				holder_loadMore.setVisibility(View.VISIBLE);

				// The footer fades in upward over 100 ms each time a next page starts loading.
				YoYo.AnimationComposer composer = YoYo.with(Techniques.FadeInUp);
				composer.duration(100L);
				composer.playOn(holder_loadMore);

				pb_loadMore.setVisibility(View.VISIBLE);
				tv_retry.setVisibility(View.GONE);
			} else holder_loadMore.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTransactionsLoaded(ResponseGetTransactions response, boolean fromSwipe) {
		boolean expandLeftOver = false;
		// The presenter advances its range before calling this, so a start record of page size
		// plus one (21 with the default 20) means the response is the first page. Only then are
		// the header date and the totals updated.
		if (getPresenter().getStartRecord() == getPresenter().getPageSize() + 1) {
			// When both ends fall on the same day, a single full date is shown; otherwise a date
			// range is shown.
			if (response.getFromTransactionInsertDate().split(" ")[0].equals(response.getToTransactionInsertDate().split(" ")[0])) {
				tv_date.setText(PersianDateUtils.formatDateFull(response.getFromTransactionInsertDate().split(" ")[0]));
				if (PersianDateUtils.isToday(response.getFromTransactionInsertDate().split(" ")[0]))
					expandLeftOver = true;
			} else {
				tv_date.setText(PersianDateUtils.formatDateRange(response.getFromTransactionInsertDate().split(" ")[0], response.getToTransactionInsertDate().split(" ")[0]));
			}
			tv_totalBillAmount.setText(AmountFormatter.formatAmount(getContext(), AmountFormatter.formatNumber(response.getBillTotalAmount())));
			tv_totalBillCount.setText(AmountFormatter.formatNumber(response.getBillTotalCount()));
			tv_totalBuyAmount.setText(AmountFormatter.formatAmount(getContext(), AmountFormatter.formatNumber(response.getPurchaseTotalAmount())));
			tv_totalBuyCount.setText(AmountFormatter.formatNumber(response.getPurchaseTotalCount()));
		}
		// On a refresh fromSwipe is true and the list is replaced; for first and next pages the
		// rows are appended.
		populateList(response.getDetailResponses(), fromSwipe, expandLeftOver);
		swipe.setRefreshing(false);
	}

	/**
	 * Builds the list as date header strings, each followed by its transaction rows. A header is
	 * added whenever a row's formatted date differs from the one before it, so rows that alternate
	 * between dates produce a new header at each change.
	 */
	private void populateList(ArrayList<ResponseTransactionDetails> tdList, boolean replaceAll, boolean expandLeftOver) {
		tv_empty.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);

		String lastDate = null;
		if (replaceAll) {
			items = null;
		}
		// A fresh or emptied list is rebuilt from scratch; an empty result then shows the empty
		// message in place of the list.
		if (items == null || items.size() == 0) {
			items = new Items();
			adapter.setItems(items);
			if (tdList == null || tdList.size() == 0) {
				tv_empty.setText(getString(R.string.empty_result));
				tv_empty.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.GONE);
			} else {
				lastDate = "";
				for (ResponseTransactionDetails item :
						tdList) {
					String persianDate = PersianDateUtils.formatDateFull(item.getPersianDate().split(" ")[0]);
					if (!persianDate.equals(lastDate)) {
						items.add(persianDate);
						lastDate = persianDate;
					}
					items.add(item);
				}
				adapter.notifyDataSetChanged();
			}

		} else {
			// Appending continues from the last header already in the list, so a page that carries
			// on the same day adds no duplicate header. For example, with 25 elements and 20 new
			// rows under one new header, 21 elements are inserted at position 25.
			int oldPos = items.size();
			adapter.setItems(items);
			if (tdList != null && tdList.size() != 0) {
				for (int i = 0; i < items.size(); i++) {
					if (items.get(i) instanceof String)
						lastDate = (String) items.get(i);
				}
				for (ResponseTransactionDetails item :
						tdList) {
					String persianDate = PersianDateUtils.formatDateFull(item.getPersianDate().split(" ")[0]);
					if (!persianDate.equals(lastDate)) {
						items.add(persianDate);
						lastDate = persianDate;
					}
					items.add(item);
				}
				adapter.notifyItemRangeInserted(oldPos, items.size() - oldPos);
			}
		}
	}

	@Override
	public void onDetailSelected(ResponseTransactionDetails item) {
		// The checks run in order: first an already open track for this reference and follow id,
		// then the date limit. Only if both pass does the conflict screen open, with the item as
		// the "item" extra.
		if (RepositoryTracks.isOpenConflictTrack(item.getReferenceId(), item.getFollowId()))
			CustomToast.makeCustomToast(getContext(), getString(R.string.already_opened_track),
					Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
		else if (!isDateWithinLimit(item.getPersianDate()))
			CustomToast.makeCustomToast(getContext(), getString(R.string.old_transaction_message),
					Toast.LENGTH_LONG, CustomToast.STYLE_WARNING).show();
		else {
			Intent intent = new Intent(getContext(), RequestNewConflictActivity.class);
			intent.putExtra("item", item);
			getActivity().startActivity(intent);
		}
	}
}
