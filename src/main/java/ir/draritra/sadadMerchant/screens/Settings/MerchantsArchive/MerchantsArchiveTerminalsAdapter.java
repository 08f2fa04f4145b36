/*
 * Shows one merchant's terminals as a flat list with one text row per string. The merchant list's
 * adapter builds a new instance each time it binds a merchant row.
 */
package ir.draritra.sadadMerchant.screens.Settings.MerchantsArchive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;
import ir.draritra.sadadMerchant.R;

public class MerchantsArchiveTerminalsAdapter extends RecyclerView.Adapter<MerchantsArchiveTerminalsAdapter.ViewHolder> {

    /**
     * Held as passed in. An empty list gives zero rows, and each row's text is the string at its
     * position.
     */
    List<String> terminals;

    public MerchantsArchiveTerminalsAdapter(Context context, List<String> terminals) {
        this.terminals = terminals;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_terminal, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MerchantsArchiveTerminalsAdapter.ViewHolder holder, int position) {
        String terminal = terminals.get(position);
        holder.tv_terminal.setText(terminal);
    }

    @Override
    public int getItemCount() {
        return terminals.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_terminal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills tv_terminal before onBindViewHolder sets its text.
            ButterKnife.bind(this, itemView);
        }
    }
}
