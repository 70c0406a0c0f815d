/*
 * Gives typed access to the two required children of the activity_landing_page_mamipoint_tenant
 * layout, a TransparentLoadingView and a FragmentContainerView, and to its FrameLayout root. Both
 * inflate methods end in bind, which resolves the two ids in turn and throws with the name of the
 * first one missing.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.TransparentLoadingView;
import com.weldelin.dabang.feature.mamipoin.R;

public final class ActivityLandingPageMamipointTenantBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final TransparentLoadingView loadingView;

  @NonNull
  public final FragmentContainerView mainFragmentContainerView;

  public ActivityLandingPageMamipointTenantBinding(@NonNull FrameLayout rootView,
      @NonNull TransparentLoadingView loadingView,
      @NonNull FragmentContainerView mainFragmentContainerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mainFragmentContainerView = mainFragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. Attaching is left
    // to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_page_mamipoint_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      // Here R.id.loadingView must be a TransparentLoadingView. The generic lookup casts on
      // assignment, so another view class under this id throws ClassCastException.
      TransparentLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainerView;
      FragmentContainerView mainFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast, and both children are known to be present by
      // this point.
      return new ActivityLandingPageMamipointTenantBinding((FrameLayout) rootView, loadingView,
          mainFragmentContainerView);
    }
    // If only the container is absent, id is R.id.mainFragmentContainerView and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
