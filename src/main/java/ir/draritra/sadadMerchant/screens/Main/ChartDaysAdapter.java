/*
 * Builds one row per day of chart data for a list widget, showing the date, the paid and received
 * check counts and a selection arrow. getView marks the row whose index equals selectedPosition,
 * so a change to that field shows only after rows are redrawn. selectItem, deselectItem and
 * setArrowVisible can also be applied to rows already on screen.
 */
package ir.draritra.sadadMerchant.screens.Main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseChartDataBar;
import ir.draritra.sadadMerchant.utils.PersianDateUtils;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.ArrayList;

public class ChartDaysAdapter extends BaseAdapter {

    ArrayList<ResponseChartDataBar> items;
    /**
     * Compared with each position in getView; the default of 0 selects the first day.
     */
    public int selectedPosition = 0;
    public int pendingPosition = 0;
    public boolean arrowRotated = false;
    private Context context;

    public ChartDaysAdapter(Context context, ArrayList<ResponseChartDataBar> days) {
        this.context = context;
        items = days;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (items == null)
            items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ResponseChartDataBar getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup p) {
        ResponseChartDataBar day = getItem(position);

        // Always inflates a new row and ignores v, so every row starts from the layout defaults
        // before it is selected or deselected below.
        v = LayoutInflater.from(p.getContext()).inflate(R.layout.item_days_gallery, p, false);
        TextView tvLabel = v.findViewById(R.id.labelDate);
        tvLabel.setText(PersianDateUtils.formatDateFull(day.getDate()));
        tvLabel.setTextColor(context.getResources().getColor(PersianDateUtils.isFriday(day.getDate()) ? R.color.red_thick : R.color.text_color));

        ViewGroup holderPaidChecks = v.findViewById(R.id.holder_paidChecks);
        ViewGroup rippleViewPaid = v.findViewById(R.id.rippleViewPaid);

        TextView tvPaid = v.findViewById(R.id.tv_paid_count);
        tvPaid.setText(day.getPaidChecksCount() + "");
        // A zero count dims its holder to half opacity, and any other count sets it back to full
        // opacity.
        if (day.getPaidChecksCount() == 0)
            holderPaidChecks.setAlpha(0.5f);
        else
            holderPaidChecks.setAlpha(1f);

        ViewGroup holderReceivedChecks = v.findViewById(R.id.holder_receivedChecks);
        ViewGroup rippleViewReceived = v.findViewById(R.id.rippleViewReceived);
        TextView tvReceived = v.findViewById(R.id.tv_received_count);
        tvReceived.setText(day.getReceivedChecksCount() + "");
        if (day.getReceivedChecksCount() == 0)
            holderReceivedChecks.setAlpha(0.5f);
        else
            holderReceivedChecks.setAlpha(1f);


        // With selectedPosition 2, row 2 gets the arrow and the scale-up, and every other row is
        // deselected.
        if (position == selectedPosition)
            selectItem(v);
        else
            deselectItem(v);

        // The day's label is stored as the tag, so a caller holding only the view can tell which
        // day it shows.
        v.setTag(day.getLabel());
        return v;
    }

    public void selectItem(View v) {
        // A null view is ignored, so a lookup for a row that is not shown can be passed in
        // unchecked.
        if (v != null) {
            v.setSelected(true);
            v.findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
            ViewAnimations.scaleUp(v);
        }
    }

    public void deselectItem(View v) {
        if (v != null) {
            v.setSelected(false);
            v.findViewById(R.id.iv_arrow).setVisibility(View.INVISIBLE);
            ViewAnimations.scaleDown(v);
        }
    }

    /**
     * A shown arrow is rotated 180 degrees when arrowRotated is true and 0 degrees otherwise, and
     * hiding it leaves its rotation unchanged. Any exception, such as one from a null v, is
     * printed and swallowed.
     */
    public void setArrowVisible(boolean visible, View v) {
        try {
            ImageView img = v.findViewById(R.id.iv_arrow);
            if (visible) {
                img.setVisibility(View.VISIBLE);
                if (arrowRotated)
                    img.setRotation(180f);
                else
                    img.setRotation(0f);
            } else
                img.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
