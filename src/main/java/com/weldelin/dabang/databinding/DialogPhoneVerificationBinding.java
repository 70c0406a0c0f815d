/*
 * Wraps the dialog_phone_verification layout, a RelativeLayout root with one AppCompatButton, two
 * ImageViews and one TextView, as final fields set once in the constructor. Callers obtain an
 * instance through inflate, which inflates the layout and hands the root to bind, or through bind
 * on an existing root. bind resolves the four children by id one after another. A missing child
 * ends the lookup at once with a NullPointerException that carries the resource name of that id,
 * so no partly filled binding is ever built.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogPhoneVerificationBinding implements ViewBinding {
  /**
   * The view getRoot hands back. bind casts its argument to RelativeLayout, so passing a root of
   * another view type throws ClassCastException before the constructor runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOwnerPhoneVerification;

  @NonNull
  public final ImageView ivCloseOwnerVerified;

  @NonNull
  public final ImageView ivOwnerPhoneVerification;

  @NonNull
  public final TextView tvOwnerPhoneTitle;

  public DialogPhoneVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOwnerPhoneVerification,
      @NonNull ImageView ivCloseOwnerVerified, @NonNull ImageView ivOwnerPhoneVerification,
      @NonNull TextView tvOwnerPhoneTitle) {
    this.rootView = rootView;
    this.btnOwnerPhoneVerification = btnOwnerPhoneVerification;
    this.ivCloseOwnerVerified = ivCloseOwnerVerified;
    this.ivOwnerPhoneVerification = ivOwnerPhoneVerification;
    this.tvOwnerPhoneTitle = tvOwnerPhoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated layout itself;
    // with true it would return parent instead. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_phone_verification, parent, false);
    // Attaching is done here by hand, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneVerificationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The lookups run in field order, and each one that returns null breaks out with id left at
    // its own value. The return below is reached only when all four were found. For example, if
    // the button and the close image exist but ivOwnerPhoneVerification does not, id is
    // R.id.ivOwnerPhoneVerification on exit.
    missingId: {
      id = R.id.btnOwnerPhoneVerification;
      AppCompatButton btnOwnerPhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnOwnerPhoneVerification == null) {
        break missingId;
      }

      id = R.id.ivCloseOwnerVerified;
      ImageView ivCloseOwnerVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOwnerVerified == null) {
        break missingId;
      }

      id = R.id.ivOwnerPhoneVerification;
      ImageView ivOwnerPhoneVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerPhoneVerification == null) {
        break missingId;
      }

      id = R.id.tvOwnerPhoneTitle;
      TextView tvOwnerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhoneTitle == null) {
        break missingId;
      }

      return new DialogPhoneVerificationBinding((RelativeLayout) rootView,
          btnOwnerPhoneVerification, ivCloseOwnerVerified, ivOwnerPhoneVerification,
          tvOwnerPhoneTitle);
    }
    // getResourceName turns the int id into its full name, of the form package:type/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
