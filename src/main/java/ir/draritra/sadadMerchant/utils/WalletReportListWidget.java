/*
 * A LinearLayout that inflates a list, an empty-state text and an error box, and switches which of
 * them is visible. setList hides the error and empty views, then shows the empty state for an
 * empty list or passes the reports to the adapter. Tapping the error box runs the Runnable given
 * to setOnErrorClickAction.
 */
package ir.draritra.sadadMerchant.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetListWalletReport;
import ir.draritra.sadadMerchant.screens.Wallet.adapter.WalletReportWidgetAdapter;

import java.util.ArrayList;
import java.util.List;

public class WalletReportListWidget extends LinearLayout {

    List<ResponseGetListWalletReport> list;

    RecyclerView recyclerView;
    TextView emptyView;
    ViewGroup errorView;

    WalletReportWidgetAdapter adapter;
    Runnable errorClickAction;

    public WalletReportListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        final View view = inflate(context, R.layout.report_wallet_widget_list, this);
        recyclerView = view.findViewById(R.id.wallet_report_menu_list);
        emptyView = view.findViewById(R.id.empty_list);
        errorView = view.findViewById(R.id.error_box);
        errorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is run directly, so setOnErrorClickAction must be called before the
                // error box can be tapped.
                errorClickAction.run();
            }
        });
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // data arrives.
        adapter = new WalletReportWidgetAdapter(new ArrayList<ResponseGetListWalletReport>(), context);
        recyclerView.setAdapter(adapter);
    }

    public void showEmptyState() {
        emptyView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
    }

    /**
     * The list must not be null, since size() is called on it.
     */
    public void setList(List<ResponseGetListWalletReport> list) {
        this.list = list;
        errorView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);

        // An empty list does not reach the adapter, which keeps any earlier reports; they stay
        // hidden while the empty state shows.
        if (this.list.size() == 0) {
            showEmptyState();
        } else {
            adapter.setReports(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void setOnErrorClickAction(Runnable onClickAction) {
        this.errorClickAction = onClickAction;
    }
}
