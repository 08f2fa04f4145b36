/*
 * Renders plain String items in a multitype RecyclerView list, inflating item_transaction_date and
 * showing each string as the row text. Holders get their TextView through the generated DateHolder
 * binding.
 */
package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import me.drakeet.multitype.ItemViewBinder;
import ir.draritra.sadadMerchant.R;

public class ItemViewBinderTransactionDate extends ItemViewBinder<String,ItemViewBinderTransactionDate.DateHolder> {

  @Override
  protected DateHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_transaction_date,parent,false);
    inflater.getContext();
    return new DateHolder(view);
  }

  @Override
  protected void onBindViewHolder(DateHolder holder, String item) {
    // The item string is shown exactly as given, with no formatting.
    holder.textView.setText(item);
  }

  static class DateHolder extends RecyclerView.ViewHolder{
    TextView textView;

    DateHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind uses the generated DateHolder binding to fill textView from itemView.
      ButterKnife.bind(this,itemView);
    }
  }
}
