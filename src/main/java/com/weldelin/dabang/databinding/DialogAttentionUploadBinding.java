/*
 * Binds the attention-upload dialog layout to typed fields: a CardView root holding one required
 * TextView. Both inflate overloads end in bind, which finds the text view and either builds the
 * binding or throws, naming the missing view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogAttentionUploadBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final TextView messageTextView;

  public DialogAttentionUploadBinding(CardView rootView, TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build the root's layout params, because
   * attachToRoot is false. The root is then added by hand, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static DialogAttentionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_attention_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionUploadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below. id still
    // holds the id that failed, so the message names that view.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a CardView, so bind needs
      // this layout's own root.
      return new DialogAttentionUploadBinding((CardView) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
