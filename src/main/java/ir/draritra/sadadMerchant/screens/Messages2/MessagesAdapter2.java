/*
 * Binds message rows for a RecyclerView and keeps a list of per-row flags in step with the message
 * list. Each bind reads a row's flag and replays the expand or collapse animation. Tapping a row
 * toggles it and, when expanding, reports a read. The remove and share buttons forward to the
 * listener or to the share helper. Binding the last row calls the load-more listener. The messages
 * list is the caller's list, so the activity and the adapter see the same rows.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ir.draritra.sadadMerchant.PulseApplication;
import ir.draritra.sadadMerchant.R;
import ir.draritra.sadadMerchant.network.Models.Response.ResponseMessage;
import ir.draritra.sadadMerchant.utils.AmountFormatter;
import ir.draritra.sadadMerchant.utils.date.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter2 extends RecyclerView.Adapter<MessagesAdapter2.MessagesViewHolder> {
    Activity activity;
    public List<ResponseMessage> messages;
    ItemActionListener itemListener;
    LoadMoreListener loadMoreListener;

    /**
     * One flag per entry in messages, at the same index. expandItem sets it true, collapseItem
     * sets it false, and onBindViewHolder chooses between them from it. addMessage and removeItem
     * keep the two lists the same size.
     */
    public List<Boolean> readStates;

    public MessagesAdapter2(Activity context, List<ResponseMessage> messages, ItemActionListener itemListener, LoadMoreListener loadMoreListener) {
        this.activity = context;
        this.messages = messages;
        // The size only sets capacity; readStates starts empty. So the list passed in must be
        // empty, as the activity's list is, or get(position) would throw on the first bind.
        this.readStates = new ArrayList<>(this.messages.size());
        this.itemListener = itemListener;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    private void expandItem(MessagesViewHolder viewHolder, ResponseMessage message) {
        // The index comes from indexOf, so it is the first entry equal to message.
        readStates.set(messages.indexOf(message), true);
        // The background goes from tintMilkWhite to white_simple over 200 ms. collapseItem runs
        // the same colours in reverse.
        ObjectAnimator anim = ObjectAnimator.ofObject(viewHolder.content, "backgroundColor", new ArgbEvaluator(), PulseApplication.getInstance().getResources().getColor(R.color.tintMilkWhite), PulseApplication.getInstance().getResources().getColor(R.color.white_simple));
        anim.setDuration(200);
        anim.start();
        viewHolder.tv_messageDescriptionPreview.setMaxLines(Integer.MAX_VALUE);
        viewHolder.tv_messageDescriptionPreview.setSingleLine(false);
        // The new-message dot fades out only for messages whose status is not 1, which is the read
        // status.
        if (message.getStatus() != 1) {
            YoYo.AnimationComposer remover = YoYo.with(Techniques.FadeOut);
            remover.duration(300);
            remover.playOn(viewHolder.view_newCircle);
        }
    }

    @Override
    public void onBindViewHolder(final MessagesViewHolder holder, final int position) {
        final ResponseMessage message = getMessage(position);
        // The holder is kept out of RecyclerView's reuse pool, so its animated background and
        // click listeners are never moved to another row.
        holder.setIsRecyclable(false);
        // The dot is reset to VISIBLE first, so only this message's status decides whether it is
        // hidden.
        holder.view_newCircle.setVisibility(View.VISIBLE);

        String dateTime = DateUtils2.formatDateTimeWithSeconds(message.getCreationDate());
        holder.tv_dateTime.setText(dateTime);

        holder.tv_messageDescriptionPreview.setText(message.getMessageBody());
        holder.tv_messageTitle.setText(message.getMessageTitle());
        if (message.getStatus() == 1) {
            holder.view_newCircle.setVisibility(View.GONE);
        }

        if (readStates.get(position)) {
            expandItem(holder, message);
        } else {
            collapseItem(holder, message);
        }
        // The listener captures position at bind time. removeItem calls notifyDataSetChanged,
        // which rebinds every row with current positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (readStates.get(position)) {
                    collapseItem(holder, message);
                } else {
                    expandItem(holder, message);
                    // A read is reported on every expansion. The activity ignores messages that
                    // already have status 1.
                    itemListener.onMessageRead(message);
                }
            }
        });

        holder.ll_removeMessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.AnimationComposer animator = YoYo.with(Techniques.ZoomIn);
                animator.duration(300);
                animator.playOn(holder.ll_removeMessage);
                // The row is not removed here. The activity asks for confirmation and then calls
                // removeItem.
                itemListener.onMessageRemove(message);
            }
        });

        holder.ll_shareMessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YoYo.AnimationComposer animator = YoYo.with(Techniques.ZoomIn);
                animator.duration(300);
                animator.playOn(holder.ll_shareMessage);

                // Shares the title and the body, separated by a newline.
                AmountFormatter.share(message.getMessageTitle() + "\n" + message.getMessageBody(), activity.getString(R.string.action_share_via), activity, true);
            }
        });

        // reaching the last item asks for the next page
        if (position == messages.size() - 1) {
            // This can fire each time the last row binds. The activity's hasMore flag and footer
            // check decide whether a request is sent.
            loadMoreListener.onLoadMore();
        }

    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message3, parent, false);
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(80);
        // View.setBackground exists from API 16, so older versions keep the inflated background
        // instead of the rounded one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(gd);
        }

        return new MessagesViewHolder(view);
    }

    public void removeItem(int removeIndex) {
        // Both lists are cut at the same index. An invalid index such as -1 throws in
        // messages.remove before either list changes, and the exception is only logged.
        try {
            this.messages.remove(removeIndex);
            readStates.remove(removeIndex);
            // Every row rebinds, which refreshes the positions captured by the click listeners.
            notifyDataSetChanged();
        }catch (Exception e){
            Log.d("EXC", e.getMessage());
        }
    }

    private void collapseItem(MessagesViewHolder holder, ResponseMessage message) {
        readStates.set(messages.indexOf(message), false);
        ObjectAnimator anim = ObjectAnimator.ofObject(holder.content, "backgroundColor", new ArgbEvaluator(), PulseApplication.getInstance().getResources().getColor(R.color.white_simple), PulseApplication.getInstance().getResources().getColor(R.color.tintMilkWhite));
        anim.setDuration(200);
        anim.start();
        // A collapsed row shows only the first line of the body.
        holder.tv_messageDescriptionPreview.setMaxLines(1);
        holder.tv_messageDescriptionPreview.setSingleLine(true);
    }

    public void addMessage(ResponseMessage message) {
        messages.add(message);
        // A new row starts collapsed. Nothing is notified here; the activity calls
        // notifyItemRangeInserted after addMessages.
        readStates.add(false);
    }

    public void addMessages(List<ResponseMessage> messages) {
        for (ResponseMessage message : messages) {
            addMessage(message);
        }
    }

    public ResponseMessage getMessage(int position) {
        return messages.get(position);
    }

    public interface ItemActionListener {
        void onMessageRemove(ResponseMessage message);

        void onMessageRead(ResponseMessage message);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so it shifts when an earlier row is removed.
        return position;
    }

    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        ViewGroup content;
        TextView tv_messageTitle;
        TextView tv_dateTime;
        TextView tv_messageDescriptionPreview;
        View view_newCircle;
        LinearLayout ll_removeMessage;
        LinearLayout ll_shareMessage;

        public MessagesViewHolder(View itemView) {
            super(itemView);
            // Fills the fields below from itemView through the holder's view binding.
            ButterKnife.bind(this, itemView);
        }
    }

}
