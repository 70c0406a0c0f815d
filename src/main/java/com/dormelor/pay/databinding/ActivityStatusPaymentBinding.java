/*
 * Binds the payment-status layout to typed fields: a loading view, an empty-state component, a
 * toolbar and a list. Callers get an instance from inflate, which creates the layout and forwards
 * its root to bind, or they call bind on a root they already hold. bind requires all four children
 * to exist and the root to be a ConstraintLayout. The result only holds references into that one
 * view tree.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class ActivityStatusPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiPayLoadingView billingLoadingView;

  @NonNull
  public final SimpleEmptyStateComponent emptyComponentView;

  @NonNull
  public final MamiToolbarView statusPaymentToolbar;

  @NonNull
  public final RecyclerView statusRecyclerView;

  public ActivityStatusPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView billingLoadingView,
      @NonNull SimpleEmptyStateComponent emptyComponentView,
      @NonNull MamiToolbarView statusPaymentToolbar, @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.billingLoadingView = billingLoadingView;
    this.emptyComponentView = emptyComponentView;
    this.statusPaymentToolbar = statusPaymentToolbar;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so bind always gets the layout root.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_status_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view in the
    // error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so later ids are not checked once
      // one is missing.
      id = R.id.billingLoadingView;
      MamiPayLoadingView billingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (billingLoadingView == null) {
        break missingId;
      }

      id = R.id.emptyComponentView;
      SimpleEmptyStateComponent emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.statusPaymentToolbar;
      MamiToolbarView statusPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentToolbar == null) {
        break missingId;
      }

      id = R.id.statusRecyclerView;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The cast fails with
      // ClassCastException if the root is some other layout type.
      return new ActivityStatusPaymentBinding((ConstraintLayout) rootView, billingLoadingView,
          emptyComponentView, statusPaymentToolbar, statusRecyclerView);
    }
    // Only the first missing view is reported. For example, if emptyComponentView is absent, the
    // message names that id and statusPaymentToolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
