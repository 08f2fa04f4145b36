/*
 * Shows a paged list of messages of size 10. onCreate attaches a presenter, builds the recycler
 * and requests page 1. The presenter's callback delivers rows to showMessages and errors to
 * showFailure. Both send page 1 to the base activity's full-screen handling, and later pages to
 * the footer holder_loadMore, which holds a progress bar or a retry text. The adapter calls
 * onLoadMore when its last row binds. That advances page only while hasMore is true and the footer
 * is hidden. The messages list is the same object the adapter fills.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessage;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessages;
import ir.draritra.sadadMerchant.uicomponents.ConfirmDialog;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.LogUtils;

import java.util.ArrayList;

public class MessagesActivity2 extends ToolbarActivity<MessagesPresenter> implements MessagesView, MessagesAdapter2.LoadMoreListener, MessagesAdapter2.ItemActionListener {
    MessagesAdapter2 adapter;
    ArrayList<ResponseMessage> messages;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    ViewGroup holder_loadMore;
    TextView tv_retry;
    TextView tv_empty;
    /**
     * Index of the last page requested, starting at 1. showLoading and showFailure read it to
     * choose between the full-screen and footer behaviour.
     */
    private int page = 1;
    /**
     * Becomes false once a page returns fewer than 10 rows, or page 1 returns none. After that,
     * onLoadMore sends no further requests.
     */
    private boolean hasMore = true;

    @Override
    public void showMessages(ResponseMessages messages) {
        // An empty first page shows the empty text and returns before any rows or footer state
        // change.
        if (page == 1 && messages.getMessageList().size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            hasMore = false;
            return;
        }
        // 10 matches the page size used in every loadMessages call here. A short page, for example
        // 7 rows, marks the list as complete.
        if (messages.getMessageList().size() < 10){
            hasMore = false;
        }
        tv_empty.setVisibility(View.GONE);
        setLoadMoreState(LoadMoreState.GONE);
        adapter.addMessages(messages.getMessageList());
        // The inserted range starts after the old rows. For example, with 10 rows already shown
        // and 7 added, the count is 17, so the range starts at 10 with a length of 7.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - messages.getMessageList().size(), messages.getMessageList().size());
    }

    @Override
    public void onMessageRemove(final ResponseMessage message) {
        new ConfirmDialog(this, getString(R.string.confirm_message_remove), true, null, new Runnable() {
            @Override
            public void run() {
                // The status is sent first, and then the row is removed locally. indexOf works
                // because the activity's messages list is the adapter's list. If it returns -1,
                // removeItem logs the exception and leaves the list unchanged.
                getPresenter().deleteMessage(message);
                int removeIndex = messages.indexOf(message);
                adapter.removeItem(removeIndex);
                if (adapter.getItemCount() == 0) {
                    tv_empty.setVisibility(View.VISIBLE);
                }
            }
        }, null).show();
    }

    @Override
    public void onLoadMore() {
        // A visible footer means a later page is loading or has failed. Scrolling to the end then
        // adds nothing; only tv_retry re-requests that page.
        if (hasMore && holder_loadMore.getVisibility() != View.VISIBLE) {
            // page is raised before showLoading, so showLoading sees page > 1 and shows the footer
            // spinner instead of the full-screen loader.
            page++;
            showLoading(true);
            getPresenter().loadMessages(page, 10);
        }
    }

    void setupRecyclerView() {
        messages = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false));
        // The adapter gets this activity as both its item listener and its load-more listener.
        adapter = new MessagesAdapter2(this, messages, this, this);
        recyclerView.setAdapter(adapter);
    }

    public void onClick_Retry(View view) {
        // Repeats the current page without changing page. The presenter's showLoading(true)
        // switches the footer from ERROR to LOADING.
        getPresenter().loadMessages(page, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen is tracked before super.onCreate runs. ButterKnife.bind must follow
        // setContentView so the views exist. The presenter must be attached before getPresenter is
        // used.
        LogUtils.log(CLASS_TAG + " -> onCreate()");
        sendTrackScreen(getString(R.string.name_page_messages));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages2);
        ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.title_toolbar_messages));
        showToolbarShadow(true);

        onPresenterAttached(new MessagesPresenterImpl(this));
        setupRecyclerView();

        getPresenter().loadMessages(page, 10);
    }

    @Override
    public void showFailure(String message, Boolean cancelable, Runnable retryAction, Runnable exitAction, String retryText) {
        if (page > 1) {
            // For later pages the message and both runnables are dropped, and only the footer's
            // retry text is shown.
            setLoadMoreState(LoadMoreState.ERROR);
        } else {
            super.showFailure(message, cancelable, retryAction, exitAction, retryText);
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (page > 1) {
            setLoadMoreState(show ? LoadMoreState.LOADING : LoadMoreState.GONE);
        } else {
            super.showLoading(show);
        }
    }

    @Override
    public void onMessageRead(ResponseMessage message) {
        // Status 1 means already read, so no request is sent. Any other status is marked as read
        // through the presenter.
        if (message.getStatus() == 1) {//read
            return;
        }

        getPresenter().markAsRead(message);
    }

    public enum LoadMoreState {LOADING, ERROR, GONE}

    void setLoadMoreState(LoadMoreState state) {
        if (state == LoadMoreState.GONE) {
            holder_loadMore.setVisibility(View.GONE);
        } else if (state == LoadMoreState.LOADING) {
            holder_loadMore.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the space of the hidden child, so the footer keeps its size while it
            // switches between progress and retry.
            tv_retry.setVisibility(View.INVISIBLE);
        } else if (state == LoadMoreState.ERROR) {
            holder_loadMore.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            tv_retry.setVisibility(View.VISIBLE);
        }
    }
}
