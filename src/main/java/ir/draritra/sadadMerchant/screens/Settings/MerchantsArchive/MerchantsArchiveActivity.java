/*
 * Shows a screen that lists the member's merchants, each with its terminals, fetched from the
 * server when the screen opens. onCreate builds the layout, binds the views, attaches a presenter
 * and asks it to load merchants. The presenter then calls back into showLoading, showFailure and
 * showMerchants. showMerchants sets the list up only once data arrives, and switches to an
 * empty-state text when the list has no rows.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.base.ToolbarActivity;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.uicomponents.LoadingDialogFragment;
import ir.draritra.sadadMerchant.uicomponents.MessageDialog;
import ir.draritra.sadadMerchant.utils.LogUtils;

public class MerchantsArchiveActivity extends ToolbarActivity<MerchantsArchivePresenter> implements MerchantsArchiveView {

    ViewGroup parent;
    RecyclerView recyclerView;
    TextView tv_empty;

    RecyclerView.LayoutManager layoutManager;
    MerchantsArchiveAdapter adapter;
    LoadingDialogFragment loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The log call and the screen tracking run before super.onCreate, so they happen even
        // before the base activity sets itself up.
        LogUtils.log(CLASS_TAG+" -> onCreate()");
        sendTrackScreen(getString(R.string.screen_name_merchants_archive));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchants_archive);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // The presenter is attached before loadMerchants is called, since getPresenter() returns
        // what was attached here.
        onPresenterAttached(new MerchantsArchivePresenterImpl(this));
        showToolbarShadow(true);
        setToolbarTitle(getString(R.string.merchants_archive_title));
        getPresenter().loadMerchants();
    }

    @Override
    public void showFailure(String message, Boolean isWarning, Runnable onOkClick, Runnable onRetry, String okText) {
        new MessageDialog(this, false, message, isWarning, onOkClick, onRetry, okText).show();
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // Each show creates a new dialog and keeps only the latest in loadingDialog, so a hide
            // dismisses the most recent one.
            loadingDialog = LoadingDialogFragment.newInstance(false);
            loadingDialog.show(getSupportFragmentManager(), "");
        } else {
            // Hiding before any show leaves loadingDialog null, so the check skips the dismiss.
            // dismissAllowingStateLoss also works after the activity's state is saved.
            if (loadingDialog != null)
                loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showSuccess(String message, Runnable onOkClick) {
        // The same dialog as showFailure, but with the success flag set and no retry action or
        // custom button text.
        new MessageDialog(this, true, message, true, onOkClick, null, null).show();
    }

    @Override
    public void showMerchants(ResponseGetAllMerchants responseGetAllMerchants) {

        // A new adapter and layout manager are made on every call, so a reload replaces the whole
        // list instead of merging into it.
        adapter = new MerchantsArchiveAdapter(this, responseGetAllMerchants.getData());
        layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Exactly one of the two views is shown: with 0 merchants the list is GONE and tv_empty is
        // VISIBLE, and with 3 merchants it is the other way round.
        recyclerView.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        tv_empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
