/*
 * Wraps the unpaid payment report layout, a FrameLayout holding one RecyclerView. inflate builds
 * the views from the resource, and bind requires only that RecyclerView beneath the root, throwing
 * a NullPointerException with its resource name otherwise. Neither path sets the fragment field;
 * it holds null until the code that shows this layout assigns it.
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

public final class FragmentUnpaidPaymentReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView unpaidPaymentReportRecyclerView;

  /**
   * The fragment that shows this layout; its fragment sets it after inflating (the layout binds no
   * expression to it).
   */
  @Nullable
  public Fragment fragment;

  public FragmentUnpaidPaymentReportBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView unpaidPaymentReportRecyclerView) {
    this.rootView = rootView;
    this.unpaidPaymentReportRecyclerView = unpaidPaymentReportRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, so the layout's root is returned; addView
    // attaches it on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_unpaid_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidPaymentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unpaidPaymentReportRecyclerView;
      RecyclerView unpaidPaymentReportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidPaymentReportRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a root of another type fails here with
      // ClassCastException.
      return new FragmentUnpaidPaymentReportBinding((FrameLayout) rootView,
          unpaidPaymentReportRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
