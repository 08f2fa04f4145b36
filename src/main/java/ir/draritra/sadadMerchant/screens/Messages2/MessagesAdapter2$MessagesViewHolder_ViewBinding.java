/*
 * Binds the seven view fields of a MessagesAdapter2 row holder to views found by id in the row,
 * and clears them again on unbind.
 */
package ir.draritra.sadadMerchant.screens.Messages2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.draritra.sadadMerchant.R;

public class MessagesAdapter2$MessagesViewHolder_ViewBinding implements Unbinder {
  private MessagesAdapter2.MessagesViewHolder target;

  public MessagesAdapter2$MessagesViewHolder_ViewBinding(MessagesAdapter2.MessagesViewHolder target,
      View source) {
    this.target = target;

    // The content container is looked up with an id from the Material library's R class, not from
    // the app's R class.
    target.content = Utils.findRequiredViewAsType(source, com.google.android.material.R.id.content, "field 'content'", ViewGroup.class);
    target.tv_messageTitle = Utils.findRequiredViewAsType(source, R.id.tv_messageTitle, "field 'tv_messageTitle'", TextView.class);
    target.tv_dateTime = Utils.findRequiredViewAsType(source, R.id.tv_dateTime, "field 'tv_dateTime'", TextView.class);
    target.tv_messageDescriptionPreview = Utils.findRequiredViewAsType(source, R.id.tv_messageDescriptionPreview, "field 'tv_messageDescriptionPreview'", TextView.class);
    // view_newCircle is fetched as a plain View, so no cast type is checked.
    target.view_newCircle = Utils.findRequiredView(source, R.id.view_newCircle, "field 'view_newCircle'");
    target.ll_removeMessage = Utils.findRequiredViewAsType(source, R.id.ll_removeMessage, "field 'll_removeMessage'", LinearLayout.class);
    target.ll_shareMessage = Utils.findRequiredViewAsType(source, R.id.ll_shareMessage, "field 'll_shareMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessagesAdapter2.MessagesViewHolder target = this.target;
    // unbind may run only once. A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.tv_messageTitle = null;
    target.tv_dateTime = null;
    target.tv_messageDescriptionPreview = null;
    target.view_newCircle = null;
    target.ll_removeMessage = null;
    target.ll_shareMessage = null;
  }
}
