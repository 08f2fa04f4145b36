/*
 * Callback through which wallet report rows are delivered to the screen that shows them.
 */
package ir.draritra.sadadMerchant.screens.Wallet.fragment.report;

import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetListWalletReport;

import java.util.List;

public interface WalletReportView {
    void showReports(List<ResponseGetListWalletReport> reportList);
}
