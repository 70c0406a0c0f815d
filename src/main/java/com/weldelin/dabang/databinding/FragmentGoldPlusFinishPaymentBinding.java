/*
 * Binds the fragment_gold_plus_finish_payment layout, a FrameLayout root with an empty-state
 * component, a BillingLoadingCV and a RecyclerView, to typed final fields. inflate builds the tree
 * and passes it to bind. bind looks up the three children in order and either constructs the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class FragmentGoldPlusFinishPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleEmptyStateComponent gpEmptyView;

  @NonNull
  public final BillingLoadingCV gpLoadingView;

  @NonNull
  public final RecyclerView gpRecyclerView;

  public FragmentGoldPlusFinishPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleEmptyStateComponent gpEmptyView, @NonNull BillingLoadingCV gpLoadingView,
      @NonNull RecyclerView gpRecyclerView) {
    this.rootView = rootView;
    this.gpEmptyView = gpEmptyView;
    this.gpLoadingView = gpLoadingView;
    this.gpRecyclerView = gpRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPlusFinishPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldPlusFinishPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_gold_plus_finish_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPlusFinishPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so reaching the throw means the last id assigned had no view.
    // For example, with gpEmptyView found and gpLoadingView missing, R.id.gpLoadingView is
    // reported.
    missingId: {
      id = R.id.gpEmptyView;
      SimpleEmptyStateComponent gpEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gpEmptyView == null) {
        break missingId;
      }

      id = R.id.gpLoadingView;
      BillingLoadingCV gpLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gpLoadingView == null) {
        break missingId;
      }

      id = R.id.gpRecyclerView;
      RecyclerView gpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gpRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout root must be a FrameLayout.
      return new FragmentGoldPlusFinishPaymentBinding((FrameLayout) rootView, gpEmptyView,
          gpLoadingView, gpRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
