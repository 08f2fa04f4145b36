/*
 * Lists merchants as rows that expand to show a nested list of terminals. The expanded flag lives
 * on each Merchant object, not on the row, so when a recycled row is rebound it shows the right
 * state. Binding draws that state at once without animation, and a click flips the flag and
 * animates the change. expand and collapse are mirror images: they set details visibility, arrow
 * rotation, icon scale and a 200 ms background color fade.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseGetAllMerchants;
import ir.draritra.sadadMerchant.uicomponents.LinearLayoutManagerWrapper;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import java.util.List;

public class MerchantsArchiveAdapter extends RecyclerView.Adapter<MerchantsArchiveAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, not copied, and the row count is its size.
     */
    List<ResponseGetAllMerchants.Merchant> merchants;
    /**
     * Used for colors and for the layout manager that each ViewHolder builds.
     */
    Context context;

    public MerchantsArchiveAdapter(Context context, List<ResponseGetAllMerchants.Merchant> merchants) {
        this.context = context;
        this.merchants = merchants;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_merchant_archive, parent, false);

        return new MerchantsArchiveAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MerchantsArchiveAdapter.ViewHolder holder, int position) {
        // The row takes this merchant's name and gets a fresh terminals adapter, so a recycled row
        // never keeps the last merchant's terminals.
        final ResponseGetAllMerchants.Merchant merchant = merchants.get(position);
        holder.tv_merchant.setText(merchant.getMerchant());

        holder.terminalsAdapter = new MerchantsArchiveTerminalsAdapter(context, merchant.getTerminals());
        holder.recyclerView.setAdapter(holder.terminalsAdapter);

        if (merchant.isShowingDetails()) {
            holder.holder_details.setVisibility(View.VISIBLE);
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.row_expanded));
            holder.arrow.setRotation(180);
            // Passing animate=false applies the end state at once, so scrolling rows back into
            // view does not replay the expand effect.
            animateIconIn(holder, false);
        } else {
            holder.holder_details.setVisibility(View.GONE);
            holder.parent.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.arrow.setRotation(0);
            animateIconOut(holder, false);
        }

        // The listener is set again on every bind, so it always captures this position's merchant
        // and holder. Each click then reads the current flag to decide whether to expand or
        // collapse.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (merchant.isShowingDetails()) {
                    collapse(holder, merchant);
                } else {
                    expand(holder, merchant);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero merchants gives zero rows. The activity then shows its empty-state text.
        return merchants.size();
    }


    /**
     * A non-static inner class, so the constructor can use the adapter's context. The nested
     * terminal list gets its layout manager once here instead of on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup parent;
        ImageView arrow;
        ImageView icon;
        ViewGroup holder_icon;
        TextView tv_merchant;
        ViewGroup holder_details;
        RecyclerView recyclerView;

        LinearLayoutManagerWrapper layoutManager;
        MerchantsArchiveTerminalsAdapter terminalsAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            layoutManager = new LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    private void expand(ViewHolder holder, ResponseGetAllMerchants.Merchant merchant) {
        // The model flag is set first, so a later rebind of this row draws it as expanded.
        merchant.setShowingDetails(true);

        holder.holder_details.setVisibility(View.VISIBLE);
        ViewAnimations.expand(holder.holder_details);

        holder.arrow.setRotation(180);
        animateIconIn(holder, true);

        // Fades the row from white to row_expanded over 200 ms, ending on the same color that
        // onBindViewHolder sets for an expanded row.
        ObjectAnimator colorAnim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.row_expanded));
        colorAnim.setDuration(200);
        colorAnim.start();
    }

    private void collapse(ViewHolder holder, ResponseGetAllMerchants.Merchant merchant) {
        // Clearing the flag first means a rebind draws the row collapsed, with a white background
        // and arrow at 0 degrees.
        merchant.setShowingDetails(false);

        holder.holder_details.setVisibility(View.GONE);
        ViewAnimations.collapse(holder.holder_details);

        holder.arrow.setRotation(0);
        animateIconOut(holder, true);

        ObjectAnimator colorAnim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
                context.getResources().getColor(R.color.row_expanded),
                context.getResources().getColor(R.color.white));
        colorAnim.setDuration(200);
        colorAnim.start();
    }

    /**
     * Passed to ViewAnimations.scaleView as its from and to values. Going in runs 1.0 to 0.75, and
     * going out runs 0.75 back to 1.0.
     */
    float fullAlpha = 1.0f;
    float dimmedAlpha = 0.75f;

    private void animateIconIn(ViewHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, fullAlpha, dimmedAlpha, animate, 200);
    }

    private void animateIconOut(ViewHolder holder, boolean animate) {
        ViewAnimations.scaleView(holder.icon, dimmedAlpha, fullAlpha, animate, 200);
    }
}
