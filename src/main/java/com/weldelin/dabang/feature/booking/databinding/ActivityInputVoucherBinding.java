/*
 * Binds the voucher input screen layout to typed references for its five child views plus the root
 * ConstraintLayout. The inflate overloads inflate the layout, optionally add it to a parent, and
 * then pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding through the constructor, whose final fields are set once. If any view is absent, bind
 * stops at the first missing one and throws a NullPointerException naming its resource id.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityInputVoucherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeVoucher;

  @NonNull
  public final ButtonCV inputButton;

  @NonNull
  public final TextViewCV tvInputVoucherBodyCV;

  @NonNull
  public final TextViewCV tvInputVoucherTitleCV;

  @NonNull
  public final InputFieldCV voucherInputFieldCV;

  public ActivityInputVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV closeVoucher, @NonNull ButtonCV inputButton,
      @NonNull TextViewCV tvInputVoucherBodyCV, @NonNull TextViewCV tvInputVoucherTitleCV,
      @NonNull InputFieldCV voucherInputFieldCV) {
    this.rootView = rootView;
    this.closeVoucher = closeVoucher;
    this.inputButton = inputButton;
    this.tvInputVoucherBodyCV = tvInputVoucherBodyCV;
    this.tvInputVoucherTitleCV = tvInputVoucherTitleCV;
    this.voucherInputFieldCV = voucherInputFieldCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned view is not attached anywhere, and the caller must place
    // it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. The parent
    // still supplies layout params, and the view is then added by hand; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_input_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVoucherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each null lookup breaks out with id still holding that view's id, so only the first missing
    // view is reported. For example, a missing inputButton leaves id as R.id.inputButton, and the
    // later views are never searched.
    missingId: {
      id = R.id.closeVoucher;
      BasicIconCV closeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (closeVoucher == null) {
        break missingId;
      }

      id = R.id.inputButton;
      ButtonCV inputButton = ViewBindings.findChildViewById(rootView, id);
      if (inputButton == null) {
        break missingId;
      }

      id = R.id.tvInputVoucherBodyCV;
      TextViewCV tvInputVoucherBodyCV = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVoucherBodyCV == null) {
        break missingId;
      }

      id = R.id.tvInputVoucherTitleCV;
      TextViewCV tvInputVoucherTitleCV = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVoucherTitleCV == null) {
        break missingId;
      }

      id = R.id.voucherInputFieldCV;
      InputFieldCV voucherInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (voucherInputFieldCV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is why every constructor argument can
      // be @NonNull.
      return new ActivityInputVoucherBinding((ConstraintLayout) rootView, closeVoucher,
          inputButton, tvInputVoucherBodyCV, tvInputVoucherTitleCV, voucherInputFieldCV);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
