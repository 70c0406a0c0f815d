/*
 * Gives typed access to the view_stub_tenant_profile layout, whose root view is a TenantProfileCV.
 * Because the root is the only bound view, bind skips all id lookups: it casts rootView once and
 * stores it in both fields. getRoot returns that same instance.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantProfileCV;

/**
 * Binding for {@link R.layout#view_stub_tenant_profile
 * view_stub_tenant_profile}.
 */

/**
 * ViewBinding class for R.layout.view_stub_tenant_profile
 *
 */
public final class ViewStubTenantProfileBinding implements ViewBinding {
  /**
   * This always refers to the same TenantProfileCV as rootTenantProfileCV, since bind passes the
   * cast root for both.
   */
  @NonNull
  public final TenantProfileCV inflateTenantProfileCV;

  public final TenantProfileCV rootTenantProfileCV;

  public ViewStubTenantProfileBinding(TenantProfileCV rootTenantProfileCV,
      TenantProfileCV inflateTenantProfileCV) {
    this.rootTenantProfileCV = rootTenantProfileCV;
    this.inflateTenantProfileCV = inflateTenantProfileCV;
  }


  @NonNull
  public static ViewStubTenantProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static ViewStubTenantProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches here so that root is the inflated TenantProfileCV. When
    // attachToParent is true the view is added to the parent on the next line.
    final View root = inflater.inflate(R.layout.view_stub_tenant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  
  @NonNull
  public static ViewStubTenantProfileBinding bind(@NonNull View rootView) {
    // The explicit null check fails fast with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a TenantProfileCV.
    final TenantProfileCV inflateTenantProfileCV = (TenantProfileCV) rootView;
    return new ViewStubTenantProfileBinding((TenantProfileCV) rootView, inflateTenantProfileCV);
  }

  @Override
  @NonNull
  public TenantProfileCV getRoot() {
    return rootTenantProfileCV;
  }
}
