/*
 * Binds the contract-submission process layout: a constraint-layout root with a loading view, a
 * toolbar and a swipe-lockable view pager. inflate builds the tree and passes its root to bind.
 * bind finds the three children in that order and constructs the binding only if all exist.
 * Otherwise it throws, naming the one that was missing.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityProcessTenantContractSubmissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MamiToolbarView processContractToolbar;

  @NonNull
  public final SwipeLockableViewPager processContractViewPager;

  public ActivityProcessTenantContractSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView loadingView, @NonNull MamiToolbarView processContractToolbar,
      @NonNull SwipeLockableViewPager processContractViewPager) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.processContractToolbar = processContractToolbar;
    this.processContractViewPager = processContractViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessTenantContractSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessTenantContractSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.activity_process_tenant_contract_submission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessTenantContractSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.processContractToolbar;
      MamiToolbarView processContractToolbar = ViewBindings.findChildViewById(rootView, id);
      if (processContractToolbar == null) {
        break missingId;
      }

      id = R.id.processContractViewPager;
      // The view pager is checked last, so it is reported only when the loading view and toolbar
      // were both found.
      SwipeLockableViewPager processContractViewPager = ViewBindings.findChildViewById(rootView, id);
      if (processContractViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ActivityProcessTenantContractSubmissionBinding((ConstraintLayout) rootView,
          loadingView, processContractToolbar, processContractViewPager);
    }
    // Converts the failing id into its resource name, so a missing toolbar is reported by the name
    // of R.id.processContractToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
