/*
 * Shows wallet report entries as list rows, each with an amount and rial label, a date and time, a
 * payment-type label coloured by kind, and an RRN. Rows are inflated from
 * list_item_wallet_reports, and their views are bound in ViewHolder. setReports replaces the whole
 * list and redraws it. The share icon sends a text summary of its row's entry through
 * AmountFormatter.share.
 */
package ir.draritra.sadadMerchant.screens.Wallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetListWalletReport;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.date.DateUtils2;

import java.util.List;

public class WalletReportWidgetAdapter extends RecyclerView.Adapter<WalletReportWidgetAdapter.ViewHolder> {

    /**
     * The list is held by reference, and getItemCount calls size() on it, so it must be non-null.
     */
    private List<ResponseGetListWalletReport> reports;
    private Context context;
    private String creditLabel;
    private String buyLabel;

    public WalletReportWidgetAdapter(List<ResponseGetListWalletReport> reports, Context context) {
        this.reports = reports;
        this.context = context;
        // The Buy and Credit labels are resolved once here; the other labels are looked up on
        // every bind.
        creditLabel = context.getString(R.string.join_as_credit);
        buyLabel = context.getString(R.string.join_as_buy);

    }

    @Override
    public int getItemCount() {
        return reports.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rowView = LayoutInflater.from(context).inflate(R.layout.list_item_wallet_reports, parent, false);
        return new ViewHolder(rowView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so visibility and colour are reset at the start of each bind.
        // Without this, a row that earlier hid its RRN or turned green would keep that state.
        holder.tvRRNTitle.setVisibility(View.VISIBLE);
        holder.tvRRN.setVisibility(View.VISIBLE);
        holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextDisabled));
        ResponseGetListWalletReport report = reports.get(position);

        holder.tvAmount.setText(AmountFormatter.formatAmount(report.getAmount()) + " " + context.getResources().getString(R.string.rial));
        holder.tvDate.setText(DateUtils2.formatDateHourMinute(report.getTransactionDate()));
        // Matching ignores case: Buy and Credit show green, Charge, Bill and Transfer show red,
        // and anything else gets the pending label. Example: "CHARGE" shows join_as_charge in red.
        // equalsIgnoreCase is called on the payment type itself, so that value must be non-null.
        if (report.getPaymentType().equalsIgnoreCase("Buy")) {
            holder.tvPaymentType.setText(buyLabel);
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
        }
        else if (report.getPaymentType().equalsIgnoreCase("Credit")) {
            holder.tvPaymentType.setText(creditLabel);
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
        }
        else if (report.getPaymentType().equalsIgnoreCase("Charge")) {
            holder.tvPaymentType.setText(context.getResources().getString(R.string.join_as_charge));
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed));
        }
        else if (report.getPaymentType().equalsIgnoreCase("Bill")) {
            holder.tvPaymentType.setText(context.getResources().getString(R.string.join_as_bill));
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed));
        }
        else if (report.getPaymentType().equalsIgnoreCase("Transfer")) {
            holder.tvPaymentType.setText(context.getResources().getString(R.string.join_as_transfer));
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextRed));
        }
        else {
            holder.tvPaymentType.setText(context.getString(R.string.join_as_pending));
            holder.tvPaymentType.setTextColor(ContextCompat.getColor(context, R.color.colorTextNextButton));
        }
        // If setting the RRN throws, both RRN views are hidden. The reset at the top of the next
        // bind makes them visible again.
        try {
            holder.tvRRN.setText(report.getRrn());
        } catch (Exception ex) {
            holder.tvRRNTitle.setVisibility(View.GONE);
            holder.tvRRN.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.icTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareReport(reports.get(position));
            }
        });

    }

    /**
     * Replaces the reference rather than copying the list, then redraws every row through
     * notifyDataSetChanged.
     */
    public void setReports(List<ResponseGetListWalletReport> reports) {
        this.reports = reports;
        notifyDataSetChanged();
    }

    /**
     * Builds the share text as four lines: the amount with its rial label, the RRN, and the
     * formatted date, each followed by a newline. The transactions tab title is passed as the
     * description, and false is passed through unchanged.
     */
    private void shareReport(ResponseGetListWalletReport item) {
        String amountText = AmountFormatter.formatAmount(item.getAmount()) + " ";
        String rialLabel = context.getResources().getString(R.string.rial);
        String rrn = item.getRrn();
        String dateText = DateUtils2.formatDateHourMinute(item.getTransactionDate());
        String description = context.getResources().getString(R.string.wallet_tab_transactions_title);

        AmountFormatter.share(amountText + rialLabel + "\n" + rrn + "\n" + dateText + "\n", description, context, false);
    }

    /**
     * An inner class that binds its fields through ButterKnife in the constructor, so every field
     * is set once the holder exists.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount;
        AppCompatImageView ivShare;
        AppCompatImageView icTrash;
        TextView tvRRN;
        TextView tvRRNTitle;
        TextView tvPaymentType;
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
