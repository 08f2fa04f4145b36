/*
 * Shows the completed-transactions tab: a paged list grouped under date headers, totals in the
 * header, and a filter button. onViewCreated builds the request from the "fromDate" and "toDate"
 * arguments, sets up the list and the filter button, and asks the presenter for the first page.
 * The presenter answers through showLoading, showFailure and showTransactions. loadMode is set
 * just before each presenter call and decides whether those callbacks use the base full-screen UI
 * or the inline footer. The shared request field is reused by every load and is replaced by filter
 * results or by requests the activity forwards.
 */
package ir.draritra.sadadMerchant.screens.Transactions.Done;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions.FilterListener;
import ir.draritra.sadadMerchant.screens.Transactions.FilterTransactions.FilterTransactionsFragment;
import ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders.ItemViewBinderTransactionDate;
import ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders.ItemViewBinderTransactionItem;
import ir.draritra.sadadMerchant.screens.Transactions.TransactionsActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.ArrayList;

import libs.mjn.scaletouchlistener.ScaleTouchListener;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TransactionsDoneFragment
    extends BaseFragment<TransactionsPaging> implements TransactionsView, FilterListener {
    /**
     * The view fields are filled by TransactionsDoneFragment_ViewBinding during ButterKnife.bind
     * in onCreateView, so they are null before that call.
     */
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
     * Mixed list backing the adapter: String entries are date headers and
     * ResponseTransactionDetails entries are rows, matching the two binders registered in
     * setupRecyclerView. It stays null until the first page arrives, and loadInitialPage relies on
     * that to avoid loading twice.
     */
    Items items;
    MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Set by loadInitialPage, refreshList and loadMore right before they call the presenter, so
     * the loading and failure callbacks know which kind of load they belong to.
     */
    LoadMode loadMode = LoadMode.REFRESH;
    /**
     * Current query, built in setupRecyclerView and replaced by onFilterApplied or
     * applyDoneRequest; every later page load and the filter screen read it.
     */
    RequestGetTransactions request;

    enum LoadMode {
        REFRESH,
        MORE
    }

    /**
     * Sends a filter to the pending tab through the hosting activity, so both tabs query with the
     * same filter.
     */
    private void notifyPendingTransactions(RequestGetTransactions request) {
        getTransactionsActivity().updatePendingTransactions(request);
    }

    /**
     * The dates are kept in the arguments bundle so they survive fragment recreation; a null or
     * empty value falls back to today in setupRecyclerView.
     */
    public static TransactionsDoneFragment newInstance(String fromDate, String toDate) {
        TransactionsDoneFragment fragment = new TransactionsDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("fromDate", fromDate);
        args.putSerializable("toDate", toDate);
        fragment.setArguments(args);
        return fragment;

    }

    private TransactionsActivity getTransactionsActivity() {
        return (TransactionsActivity) getActivity();
    }

    private void setupRecyclerView() {
        // Each bound keeps only the text before its first space and appends a fixed time. A from
        // value "D 14:30" becomes "D 00:00:00", and the to value covers its whole day up to
        // 23:59:59.
        request = new RequestGetTransactions(
            (TextUtils.isEmpty(getArguments().getString("fromDate")) ? PersianDateUtils.getTodayDate() : getArguments().getString("fromDate")).split(" ")[0]+" 00:00:00",
            (TextUtils.isEmpty(getArguments().getString("toDate")) ? PersianDateUtils.getTodayDate() : getArguments().getString("toDate")).split(" ")[0] + " 23:59:59",
            null, null, null, null, null, null, null, null, 1L,
            RepositoryBaseInfo.getMembershipId(), -1L
        );


        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(PulseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(PulseApplication.getInstance(), LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The String binder draws date headers and the details binder draws rows, so populateList
        // must add only these two types to items.
        adapter.register(String.class, new ItemViewBinderTransactionDate());
        adapter.register(ResponseTransactionDetails.class, new ItemViewBinderTransactionItem(null));

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    LinearLayoutManagerWrapper layoutManager = (LinearLayoutManagerWrapper) recyclerView.getLayoutManager();
                    // Compares the last visible adapter position with the last index of items. For
                    // example, with 25 entries, showing position 24 calls loadMore, and this
                    // happens on every scroll event while that position stays visible.
                    if (layoutManager.findLastVisibleItemPosition() == items.size() - 1) {
                        // Reached the end of the current list. Load the next page.
                        loadMore();
                    }
                }
            }
        );

    }

    private void setupFilterButton() {


        fab_filter.setOnTouchListener(new ScaleTouchListener() {
            @Override
            public void onClick(View view) {
                // Opens the filter screen on top of mainLayout, seeded with the current request
                // and a reveal center taken from the button's position. The back-stack entry lets
                // back close it, and the result comes back through onFilterApplied.
                FragmentTransaction fragManager = getActivity().getSupportFragmentManager().beginTransaction();
                FilterTransactionsFragment f = FilterTransactionsFragment.newInstance(request, ViewAnimations.computeRevealCenter(fab_filter, getActivity().findViewById(R.id.mainLayout)));
                f.setFilterListener(TransactionsDoneFragment.this);
                fragManager.add(R.id.mainLayout, f, "fragment");
                fragManager.addToBackStack("fragment");
                fragManager.commit();
                ((ToolbarActivity) getActivity()).showToolbarShadow(true);
            }
        });
    }

    @Override
    public void onFilterApplied(RequestGetTransactions newRequest) {
        // The paging bounds come from the presenter before the new request replaces the current
        // one; the same filter is then forwarded to the pending tab.
        newRequest.setStartRecord(getPresenter().getStartRecord());
        newRequest.setEndRecord(getPresenter().getEndRecord());
        request = newRequest;
        refreshList();
        notifyPendingTransactions(newRequest);
    }

    /**
     * Called by the activity with a request built elsewhere. It keeps the current request's paging
     * bounds, forces transaction status 1 and refreshes, without forwarding anything back to the
     * pending tab.
     */
    public void applyDoneRequest(final RequestGetTransactions newRequest) {
        newRequest.setStartRecord(request.getStartRecord());
        newRequest.setEndRecord(request.getEndRecord());
        newRequest.setTransactionStatus(1L);
        request = newRequest;
        refreshList();
    }

    public void loadInitialPage() {
        // Runs only while items is null, so recreating the view after a load keeps the existing
        // list instead of fetching again.
        if (items == null) {
            loadMode = LoadMode.REFRESH;
            // The first flag is true only here and the second only in refreshList; the presenter
            // decides what they change.
            getPresenter().loadTransactions(true, false, request);
        }
    }

    public void loadMore() {
        loadMode = LoadMode.MORE;
        getPresenter().loadTransactions(false, false, request);
    }

    public void refreshList() {
        loadMode = LoadMode.REFRESH;
        getPresenter().loadTransactions(false, true, request);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new presenter is created on every attach, with this fragment as its view.
        setPresenter(new TransactionsPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pulse_transactions, container, false);
        // The unbinder held by BaseFragment is kept so that the bound view fields can be released
        // later.
        unbinder = ButterKnife.bind(this, view);
        // setElevation exists only from Lollipop onward, so older devices keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            fab_filter
                .setElevation(PulseApplication.getInstance().getResources().getDimension(R.dimen._4dp));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView must run first because it creates request, which both the filter
        // button and loadInitialPage read.
        setupRecyclerView();
        setupFilterButton();
        loadInitialPage();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    @Override
    public void showFailure(String error_message, Boolean retryable, final Runnable onCancel, final Runnable onRetry, String retry_button) {
        // Refresh failures use the base class UI. Page-load failures stay in the list footer, with
        // a retry text that runs onRetry; onCancel is not used on that path.
        if (loadMode == LoadMode.REFRESH) {
            super.showFailure(error_message, retryable, onCancel, onRetry, retry_button);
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

        // The pull-to-refresh spinner stops whichever mode failed.
        swipe.setRefreshing(false);
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (loadMode == LoadMode.REFRESH) {
            super.showLoading(cancelable);
        } else {
            // In MORE mode the flag works as show or hide: true fades the footer in over 100 ms
            // with the spinner showing and retry hidden, and false hides the footer.
            if (cancelable) {
                holder_loadMore.setVisibility(View.VISIBLE);
                YoYo.AnimationComposer animatorJoinOut = YoYo.with(Techniques.FadeInUp);
                animatorJoinOut.duration(100L);
                animatorJoinOut.playOn(holder_loadMore);
                pb_loadMore.setVisibility(View.VISIBLE);
                tv_retry.setVisibility(View.GONE);
            } else
                holder_loadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTransactions(ResponseGetTransactions response, boolean initialPage) {
        boolean isSingleDayResponse = false;
        // Example: with a page size of 20, the presenter's start record reads 21 right after a
        // first page. So the totals and date header update on initial and refresh loads, but not
        // on later pages.
        if (getPresenter().getStartRecord() == getPresenter().getPageSize() + 1) { // first page loaded (no matter which mode e.g. refresh, more)
            String dateRange;
            // Only the date parts of the response bounds are compared. On a single day the full
            // date is shown, and isSingleDayResponse stays true only if that day is today;
            // populateList uses it to pick the empty message.
            if (response.getFromTransactionInsertDate().split(" ")[0].equals(response.getToTransactionInsertDate().split(" ")[0])) {
                dateRange = PersianDateUtils.formatDateFull(response.getFromTransactionInsertDate().split(" ")[0]);
                isSingleDayResponse = true;
                if(!PersianDateUtils.isToday(response.getFromTransactionInsertDate().split(" ")[0]))
                    isSingleDayResponse = false;
            } else {
                dateRange = PersianDateUtils.formatDateRange(response.getFromTransactionInsertDate().split(" ")[0], response.getToTransactionInsertDate().split(" ")[0]);
                isSingleDayResponse = false;
            }
            tv_date.setText(dateRange);
            tv_totalBillAmount.setText(AmountFormatter.formatAmount(getContext(), AmountFormatter.formatAmount(response.getBillTotalAmount())));
            tv_totalBillCount.setText(AmountFormatter.formatAmount(response.getBillTotalCount()));
            tv_totalBuyAmount.setText(AmountFormatter.formatAmount(getContext(), AmountFormatter.formatAmount(response.getPurchaseTotalAmount())));
            tv_totalBuyCount.setText(AmountFormatter.formatAmount(response.getPurchaseTotalCount()));
        }
        populateList(response.getDetailResponses(), initialPage, isSingleDayResponse);
        // The activity's intro is requested after every delivered page.
        getTransactionsActivity().showIntro();
        swipe.setRefreshing(false);



    }

    private void populateList(ArrayList<ResponseTransactionDetails> details, boolean reset, boolean isSingleDayResponse) {
        tv_empty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Stays null until a header is known; in append mode it takes the last header already in
        // items.
        String currentDateText = null;
        // reset is the initialPage flag passed through from showTransactions.
        if(reset)
            items = null;
        // The fresh branch is also taken when items is empty, so a load that follows an empty
        // result rebuilds the list.
        if (items == null || items.size() == 0) { // this is the response for fresh request
            items = new Items();
            adapter.setItems(items);

            if (details != null && details.size() != 0) {
                currentDateText = "";
                // A header is inserted whenever a row's formatted date differs from the one before
                // it. Rows dated A, A, B give [A, row, row, B, row].
                for (ResponseTransactionDetails item : details) {
                    String dateText = PersianDateUtils.formatDateFull(item.getPersianDate().split(" ")[0]);
                    if (!dateText.equals(currentDateText)) {
                        items.add(dateText);
                        currentDateText = dateText;
                    }

                    items.add(item);
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty result hides the list. The "empty" text appears only for a single-day
                // response that is today; every other case gets the period text.
                if(isSingleDayResponse) {
                    tv_empty.setText(getString(R.string.transactions_empty));
                } else {
                    tv_empty.setText(getString(R.string.transactions_empty_period));
                }
                tv_empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {   // this is a response that we want to add to current list
            // Marks where the new entries begin, for the range notification below.
            int startIndex = items.size();
            adapter.setItems(items);
            if (details != null && details.size() != 0) {
                // The scan ends on the last header, so a page that continues the same day adds no
                // duplicate header.
                for (Object element : items) {
                    if (element instanceof String)
                        currentDateText = (String) element;
                }

                for (ResponseTransactionDetails item : details) {
                    String dateText = PersianDateUtils.formatDateFull(item.getPersianDate().split(" ")[0]);
                    if (!dateText.equals(currentDateText)) {
                        items.add(dateText);
                        currentDateText = dateText;
                    }
                    items.add(item);

                }
                // Only the appended range is reported. Growing from 25 to 32 entries gives
                // notifyItemRangeInserted(25, 7).
                adapter.notifyItemRangeInserted(startIndex, items.size() - startIndex);
            }
        }
    }

}
