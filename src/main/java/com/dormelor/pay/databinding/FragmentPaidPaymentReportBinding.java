/*
 * Wraps the paid payment report layout, a FrameLayout holding one RecyclerView. inflate turns the
 * layout resource into views and bind finds the RecyclerView beneath the root, throwing a
 * NullPointerException with its resource name when it is absent. The fragment field is left null
 * by both paths until the owning code assigns it.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class FragmentPaidPaymentReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView paidPaymentReportRecyclerView;

  /**
   * The fragment that shows this layout; its fragment sets it after inflating (the layout binds no
   * expression to it).
   */
  @Nullable
  public Fragment fragment;

  public FragmentPaidPaymentReportBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView paidPaymentReportRecyclerView) {
    this.rootView = rootView;
    this.paidPaymentReportRecyclerView = paidPaymentReportRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not parent, is returned; addView attaches it when asked and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_paid_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidPaymentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paidPaymentReportRecyclerView;
      // Only the RecyclerView is required, so other views in the layout do not affect whether bind
      // succeeds.
      RecyclerView paidPaymentReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paidPaymentReportRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new FragmentPaidPaymentReportBinding((FrameLayout) rootView,
          paidPaymentReportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
