/*
 * View binding for a layout whose root is a TenantRentInfoCV. Both public fields hold that single
 * root object. inflate creates the layout and can add it to a parent, and bind checks the view for
 * null and casts it before wrapping.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV;

public final class ViewStubTenantRentInfoBinding implements ViewBinding {
  @NonNull
  public final TenantRentInfoCV rootView;

  @NonNull
  public final TenantRentInfoCV inflateTenantRentInfoCV;

  public ViewStubTenantRentInfoBinding(@NonNull TenantRentInfoCV rootView,
      @NonNull TenantRentInfoCV inflateTenantRentInfoCV) {
    this.rootView = rootView;
    this.inflateTenantRentInfoCV = inflateTenantRentInfoCV;
  }

  @Override
  @NonNull
  public TenantRentInfoCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubTenantRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubTenantRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the root itself, because attach is false; the optional addView afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_stub_tenant_rent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubTenantRentInfoBinding bind(@NonNull View rootView) {
    // This rejects null explicitly, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, with no child lookup, so a root of any other type throws
    // ClassCastException.
    TenantRentInfoCV inflateTenantRentInfoCV = (TenantRentInfoCV) rootView;

    return new ViewStubTenantRentInfoBinding((TenantRentInfoCV) rootView, inflateTenantRentInfoCV);
  }
}
