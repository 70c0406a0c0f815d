/*
 * Binds the chat warning item layout, a ConstraintLayout root holding a BasicIconCV and a warning
 * TextView. inflate inflates the layout resource and passes its root to bind, which looks up the
 * icon and then the text view, throwing a NullPointerException that names the first missing id.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemChatWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BasicIconCV securePaymentIcon;

  @NonNull
  public final TextView warningTextView;

  /**
   * Unlike the field order, the text view comes first and the root second; bind passes its
   * arguments in this order, and because the two have different types a swap would not compile.
   */
  public ItemChatWarningBinding(@NonNull TextView warningTextView,
      @NonNull ConstraintLayout root, @NonNull BasicIconCV securePaymentIcon) {
    this.root = root;
    this.securePaymentIcon = securePaymentIcon;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root itself; the addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWarningBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names securePaymentIcon.
      id = R.id.securePaymentIcon;
      BasicIconCV securePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentIcon == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The layout's outer element must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemChatWarningBinding(warningTextView, (ConstraintLayout) rootView,
          securePaymentIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
