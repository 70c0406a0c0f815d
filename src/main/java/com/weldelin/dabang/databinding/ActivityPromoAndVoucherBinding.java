/*
 * Binds the activity_promo_and_voucher layout to four typed child fields and its ConstraintLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind finds each child
 * by id, in a fixed order, and throws NullPointerException naming the first one that is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

public final class ActivityPromoAndVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CloseNavBarCV closeNavBarCV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final CoordinatorLayout toastContainerView;

  @NonNull
  public final ToastCV toastVoucherCV;

  /**
   * Stores the references only; no lookup or null check happens here.
   */
  public ActivityPromoAndVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloseNavBarCV closeNavBarCV, @NonNull RecyclerView contentRV,
      @NonNull CoordinatorLayout toastContainerView, @NonNull ToastCV toastVoucherCV) {
    this.rootView = rootView;
    this.closeNavBarCV = closeNavBarCV;
    this.contentRV = contentRV;
    this.toastContainerView = toastContainerView;
    this.toastVoucherCV = toastVoucherCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoAndVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoAndVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; when attachToParent is
    // true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promo_and_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoAndVoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break skips the return below and reaches the throw, with id still set to the resource id
    // that was not found.
    missingId: {
      id = R.id.closeNavBarCV;
      CloseNavBarCV closeNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (closeNavBarCV == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.toastContainerView;
      CoordinatorLayout toastContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toastContainerView == null) {
        break missingId;
      }

      id = R.id.toastVoucherCV;
      ToastCV toastVoucherCV = ViewBindings.findChildViewById(rootView, id);
      if (toastVoucherCV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new ActivityPromoAndVoucherBinding((ConstraintLayout) rootView, closeNavBarCV,
          contentRV, toastContainerView, toastVoucherCV);
    }
    // The resource name of the failed id goes into the message, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
