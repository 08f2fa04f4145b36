/*
 * Renders each ResponseTransactionDetails as a tappable row that expands to show details. The
 * expanded flag is stored on the item itself, so a recycled holder redraws in the right state.
 * onBindViewHolder sets the expanded or collapsed look without animation, fills the text through
 * bindDetails, and installs a click listener that calls expand or collapse. Those flip the item's
 * flag and animate the details section, the icon scale and the background colour. Status and
 * process-type codes choose the status text, colour, icon and visible sections. Status 0 makes the
 * status area report the item to the TransactionItemListener.
 */
package ir.draritra.sadadMerchant.screens.Transactions.ItemViewBinders;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseTransactionDetails;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.ViewAnimations;

import me.drakeet.multitype.ItemViewBinder;

public class ItemViewBinderTransactionItem extends ItemViewBinder<ResponseTransactionDetails,ItemViewBinderTransactionItem.DetailHolder> {

  /**
   * The icon is drawn at full size (1) when a row is collapsed and at 0.75 when it is expanded.
   */
  float minScale=0.75f;
  float maxScale=1f;
  /**
   * Taken from the inflater on each holder creation and reused by every bind and animation call
   * for colours and amount formatting.
   */
  Context context;
  TransactionItemListener listener;

  public ItemViewBinderTransactionItem(TransactionItemListener listener) {
    this.listener=listener;
  }

  @Override
  protected DetailHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    DetailHolder holder= new DetailHolder(inflater.inflate(R.layout.item_transaction_detail,parent,false));
    // Set here because onBindViewHolder and the animations read colours through it.
    context=inflater.getContext();
    return holder;
  }

  @Override
  protected void onBindViewHolder(final DetailHolder holder, final ResponseTransactionDetails item) {
    // State comes from the item, not the holder, so a recycled holder is reset to match its new
    // item; animate is false so scrolling does not replay animations.
    if (item.isShowingDetails()){
      holder.holder_details.setVisibility(View.VISIBLE);
      holder.parent.setBackgroundColor(context.getResources().getColor(R.color.row_expanded));
      holder.arrow.setRotation(180);
      scaleIconDown(holder,false);
    }else {
      holder.holder_details.setVisibility(View.GONE);
      holder.parent.setBackgroundColor(context.getResources().getColor(R.color.white));
      holder.arrow.setRotation(0);
      scaleIconUp(holder,false);
    }
    bindDetails(holder,item);
    // A new listener is set on every bind, replacing the one left by the holder's previous item.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The item's flag is read at click time, so each tap toggles: collapsed rows expand and
        // expanded rows collapse.
        if (item.isShowingDetails())collapse(holder,item);
        else expand(holder,item);
      }

    });
  }

  /**
   * Sets the item flag first, then the arrow and visibility, then the animations; the background
   * fades from white to row_expanded over 200 ms.
   */
  private void expand(DetailHolder holder, final ResponseTransactionDetails item){
    item.setShowingDetails(true);
    holder.arrow.setRotation(180);
    holder.holder_details.setVisibility(View.VISIBLE);

    ViewAnimations.expand(holder.holder_details);
    scaleIconDown(holder,true);

    ObjectAnimator colorAnim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
        context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.row_expanded));
    colorAnim.setDuration(200);
    colorAnim.start();
  }

  /**
   * Mirror of expand: clears the flag, hides the details, grows the icon back to full size and
   * fades the background from row_expanded to white over 200 ms.
   */
  private void collapse(DetailHolder holder, ResponseTransactionDetails item){
    item.setShowingDetails(false);
    holder.arrow.setRotation(0);
    holder.holder_details.setVisibility(View.GONE);

    ViewAnimations.collapse(holder.holder_details);

    scaleIconUp(holder,true);

    ObjectAnimator colorAnim = ObjectAnimator.ofObject(holder.parent, "backgroundColor", new ArgbEvaluator(),
        context.getResources().getColor(R.color.row_expanded), context.getResources().getColor(R.color.white));
    colorAnim.setDuration(200);
    colorAnim.start();

  }



  /**
   * Status and amount are reset to visible first, because a recycled holder may have hidden them
   * for a type 3 item.
   */
  private void bindDetails(DetailHolder holder, final ResponseTransactionDetails item){
    holder.holder_status.setVisibility(View.VISIBLE);
    holder.holder_amount.setVisibility(View.VISIBLE);
    holder.tv_label.setText(item.getPocessTypeString());
    holder.tv_date.setText(item.getPersianDate());
    // The raw amount is formatted by AmountFormatter.format and then turned into display text
    // using context.
    holder.tv_amount.setText(AmountFormatter.toDisplayText(context,AmountFormatter.format(item.getAmount())));
    holder.tv_terminal.setText(item.getTerminal());
    holder.tv_merchant.setText(item.getCardAcq());
    holder.tv_card.setText(item.getCardNumber());
    // Shows a fixed Persian label when the bank name is null or empty; otherwise shows the bank
    // name followed by a colon.
    holder.tv_bank.setText( TextUtils.isEmpty( item.getBankName()) ? "شماره کارت:" : item.getBankName()+":");
    holder.tv_trace.setText(item.getFollowId());
    holder.tv_rrn.setText(item.getReferenceId());

    // Disabled by default and enabled only for status 0, so a click listener left from an earlier
    // status-0 item cannot fire for other statuses.
    holder.holder_status.setEnabled(false);
    // Status codes 1, 2 and 0 each pick a label and a text colour; other values leave tv_status
    // unchanged.
    if (item.getStatus()==1){
      holder.tv_status.setText("عملیات موفق");
      holder.tv_status.setTextColor(context.getResources().getColor(R.color.colorTextGreen));
    }else if (item.getStatus()==2){
      holder.tv_status.setText("عملیات ناموفق");
      holder.tv_status.setTextColor(context.getResources().getColor(R.color.colorTextRed));
    }else if (item.getStatus()==0){
      holder.tv_status.setText("اعلام مغایرت");
      holder.tv_status.setTextColor(context.getResources().getColor(R.color.status_conflict));

      holder.holder_status.setEnabled(true);
      // Only status 0 installs this listener, and it forwards the item only when a listener was
      // supplied.
      holder.holder_status.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener!=null)listener.onDetailSelected(item);
        }
      });
    }

    // The process type picks the icon; values other than 1 to 3 leave the icon unchanged.
    if (item.getProcessType()==1){
      holder.icon.setImageResource(R.drawable.ic_process_purchase);
    }else if (item.getProcessType()==2){
      holder.icon.setImageResource(R.drawable.ic_process_bill);
    }else if (item.getProcessType()==3){
      holder.icon.setImageResource(R.drawable.ic_process_balance);
      // Type 3 rows hide the status and amount sections entirely.
      holder.holder_status.setVisibility(View.GONE);
      holder.holder_amount.setVisibility(View.GONE);
    }
  }

  /**
   * Shrinks the icon from maxScale to minScale, over 200 ms when animate is true and at once when
   * it is false.
   */
  private void scaleIconDown(DetailHolder holder,boolean animate){
    ViewAnimations.scaleView(holder.icon,maxScale,minScale,animate,200);
  }


  /**
   * Reverse of scaleIconDown: grows the icon from minScale back to maxScale.
   */
  private void scaleIconUp(DetailHolder holder,boolean animate){
    ViewAnimations.scaleView(holder.icon,minScale,maxScale,animate,200);
  }


  /**
   * A non-static inner class, so each holder keeps a reference to its binder; ButterKnife.bind
   * fills its fields through the generated DetailHolder binding.
   */
  class DetailHolder extends RecyclerView.ViewHolder{

    ViewGroup   parent;
    ImageView   arrow;
    ImageView   icon;
    ViewGroup   holder_icon;
    TextView    tv_label;
    TextView    tv_date;
    ViewGroup   holder_amount;
    TextView    tv_amount;
    TextView    tv_terminal;
    TextView    tv_merchant;
    TextView    tv_card;
    TextView    tv_bank;
    TextView    tv_trace;
    TextView    tv_rrn;
    ViewGroup   holder_status;
    TextView    tv_status;
    ViewGroup   holder_details;

    public DetailHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this,itemView);
    }
  }

}
