/*
 * Wraps a layout with no bound child views and exposes only its LinearLayout root. inflate builds
 * the layout, and bind checks and casts the root.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormelor.pay.R;

public final class PartialShimmeringTenantContractSubmissionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PartialShimmeringTenantContractSubmissionListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; addView below attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.partial_shimmering_tenant_contract_submission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialShimmeringTenantContractSubmissionListBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter. No children are searched, so any
    // LinearLayout root passes, and a root of another class fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialShimmeringTenantContractSubmissionListBinding((LinearLayout) rootView);
  }
}
