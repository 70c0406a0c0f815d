/*
 * Binds the view_bottom_message layout, a LinearLayout with a close icon, a title, a success
 * message and a confirm text. inflate builds the tree and passes it to bind, which requires all
 * four children and throws NullPointerException naming the first one absent; the constructor only
 * stores what bind found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ViewBottomMessageBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * BasicIconCV is the app's own view type, so the lookup also needs the view under this id to be
   * of that type.
   */
  @NonNull
  public final BasicIconCV closeSuccessImageView;

  @NonNull
  public final TextView messageSuccessTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView verificationOkTextVIew;

  /**
   * No checks here, so a caller that skips bind must supply four non-null views of the same layout
   * itself.
   */
  public ViewBottomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BasicIconCV closeSuccessImageView, @NonNull TextView messageSuccessTextView,
      @NonNull TextView titleTextView, @NonNull TextView verificationOkTextVIew) {
    this.rootView = rootView;
    this.closeSuccessImageView = closeSuccessImageView;
    this.messageSuccessTextView = messageSuccessTextView;
    this.titleTextView = titleTextView;
    this.verificationOkTextVIew = verificationOkTextVIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root and not the parent; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_bottom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks the four ids in this order, and the first null breaks out of the block, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.closeSuccessImageView;
      BasicIconCV closeSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeSuccessImageView == null) {
        break missingId;
      }

      id = R.id.messageSuccessTextView;
      TextView messageSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageSuccessTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.verificationOkTextVIew;
      TextView verificationOkTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (verificationOkTextVIew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewBottomMessageBinding((LinearLayout) rootView, closeSuccessImageView,
          messageSuccessTextView, titleTextView, verificationOkTextVIew);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name, for example
    // "com.weldelin.dabang:id/titleTextView" when the title is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
