/*
 * Binds the booking activation dialog layout, whose LinearLayout root contains a button view and a
 * toolbar view. inflate builds the root, optionally attaches it, and passes it to bind. bind
 * resolves the two child ids and reuses the root itself for the rootDialogView field.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;

public final class DialogBookingActivationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MamiButtonView okButton;

  /**
   * Refers to the very same LinearLayout as rootView; bind fills both fields from one reference.
   */
  @NonNull
  public final LinearLayout rootDialogView;

  @NonNull
  public final MamiToolbarView toolbarView;

  public DialogBookingActivationBinding(@NonNull LinearLayout rootView,
      @NonNull MamiButtonView okButton, @NonNull LinearLayout rootDialogView,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.rootDialogView = rootDialogView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // below then attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingActivationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okButton;
      MamiButtonView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by a cast
      // instead of a lookup. No id is set here, so a later failure still reports toolbarView.
      LinearLayout rootDialogView = (LinearLayout) rootView;

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new DialogBookingActivationBinding((LinearLayout) rootView, okButton, rootDialogView,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
