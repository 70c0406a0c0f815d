/*
 * Wraps a layout with no bound child views and exposes only its LinearLayout root. inflate builds
 * it, and bind merely checks and casts the root.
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

public final class PartialShimmeringAddTenantKosListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PartialShimmeringAddTenantKosListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShimmeringAddTenantKosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialShimmeringAddTenantKosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below when requested, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.partial_shimmering_add_tenant_kos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialShimmeringAddTenantKosListBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails with a message naming the parameter. No
    // children are searched, so any LinearLayout root passes, and any other class fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialShimmeringAddTenantKosListBinding((LinearLayout) rootView);
  }
}
