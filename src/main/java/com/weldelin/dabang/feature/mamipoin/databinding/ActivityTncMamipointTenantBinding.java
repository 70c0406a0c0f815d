/*
 * Binds the activity_tnc_mamipoint_tenant layout to typed fields: a tab layout, a custom view
 * pager, a toolbar and the root container. inflate creates the tree and passes it to bind, which
 * looks up three children by id and stops at the first one missing. The root itself fills two
 * fields, root and myVoucherView, so both refer to the same ConstraintLayout.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTncMamipointTenantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final CustomViewPager tenantViewPager;

  @NonNull
  public final ToolbarView tncMamipointTenantToolbarView;

  public final ConstraintLayout root;

  /**
   * Takes the views without checking them; when called from bind, root and myVoucherView are the
   * same object.
   */
  public ActivityTncMamipointTenantBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout myVoucherView, @NonNull TabLayout tenantTabLayout,
      @NonNull CustomViewPager tenantViewPager, @NonNull ToolbarView tncMamipointTenantToolbarView) {
    this.root = root;
    this.myVoucherView = myVoucherView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
    this.tncMamipointTenantToolbarView = tncMamipointTenantToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here; parent, when given, only supplies layout params.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tnc_mamipoint_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This field gets no lookup: the root view is cast and used. rootView must be a
      // ConstraintLayout, or a ClassCastException is thrown before any id is checked.
      ConstraintLayout myVoucherView = (ConstraintLayout) rootView;

      id = R.id.tenantTabLayout;
      TabLayout tenantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenantTabLayout == null) {
        break missingId;
      }

      id = R.id.tenantViewPager;
      CustomViewPager tenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tenantViewPager == null) {
        break missingId;
      }

      id = R.id.tncMamipointTenantToolbarView;
      ToolbarView tncMamipointTenantToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (tncMamipointTenantToolbarView == null) {
        break missingId;
      }

      return new ActivityTncMamipointTenantBinding((ConstraintLayout) rootView, myVoucherView,
          tenantTabLayout, tenantViewPager, tncMamipointTenantToolbarView);
    }
    // id holds the last id assigned, which is that of the lookup that returned null. For example,
    // a missing tenantViewPager puts its resource name in the message, and the toolbar lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
