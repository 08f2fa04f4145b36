/*
 * Shows the wallet report list. onCreateView inflates the layout, binds the list widget through
 * ButterKnife and hands this fragment to WalletPresenterImpl. The presenter later pushes report
 * data in through showReports. updateList then either fills the widget or switches it to its empty
 * state.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetListWalletReport;
import ir.draritra.sadadMerchant.screens.Wallet.WalletPresenterImpl;
import ir.draritra.sadadMerchant.utils.WalletReportListWidget;

import java.util.List;

public class FragmentReportWallet extends Fragment implements WalletReportView {


    View rootView;
    WalletReportListWidget rcReport;

    /**
     * A list of size zero shows the empty state instead of an empty list, while a null list would
     * throw here.
     */
    private void updateList(List<ResponseGetListWalletReport> reports) {
        if (reports.size() > 0)
            rcReport.setList(reports);
        else
            rcReport.showEmptyState();
    }

    @Override
    public void showReports(List<ResponseGetListWalletReport> reports) {
        updateList(reports);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_wallet,container,false);
        ButterKnife.bind(this,rootView);
        // Binding comes first, so rcReport is already set by the time the presenter can deliver
        // reports through this reference.
        WalletPresenterImpl.setReportFragment(this);
        return rootView;
    }

}
