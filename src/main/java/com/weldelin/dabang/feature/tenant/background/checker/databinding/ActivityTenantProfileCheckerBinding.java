/*
 * Holds typed references to the views of the tenant profile checker screen layout, so callers can
 * reach them without doing their own id lookups. Both inflate overloads create the layout and pass
 * its root to bind, and bind can also be called directly on an already inflated view. bind finds
 * the six required children by id and builds the binding. If any child is missing, it throws a
 * NullPointerException naming that id instead, so a binding returned by bind has every field set.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

/**
 * A view binding class for the layout file {@code res/layout/activity_tenant_profile_checker.xml}.<br>
 * To access the root view, use the {@link #getRoot()} method.<br>
 * To inflate, use {@link #inflate(LayoutInflater)}.
 */
public final class ActivityTenantProfileCheckerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives to this type. A root of
   * another type fails with a ClassCastException, but only after all six children have been found.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerCV buttonDividerCV;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView tenantCheckRecyclerView;

  @NonNull
  public final TitleNavBarCV titleNavBarCV;

  @NonNull
  public final ButtonCV upgradeButtonCV;

  public ActivityTenantProfileCheckerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerCV buttonDividerCV, @NonNull FrameLayout buttonFrame,
      @NonNull LoadingView loadingView, @NonNull RecyclerView tenantCheckRecyclerView,
      @NonNull TitleNavBarCV titleNavBarCV, @NonNull ButtonCV upgradeButtonCV) {
    this.rootView = rootView;
    this.buttonDividerCV = buttonDividerCV;
    this.buttonFrame = buttonFrame;
    this.loadingView = loadingView;
    this.tenantCheckRecyclerView = tenantCheckRecyclerView;
    this.titleNavBarCV = titleNavBarCV;
    this.upgradeButtonCV = upgradeButtonCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantProfileCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root is left detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantProfileCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that
    // container and leaves attaching to the explicit check below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tenant_profile_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantProfileCheckerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Each lookup writes its id into the shared variable before searching. After a break the
    // variable therefore holds exactly the id that failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.buttonDividerCV;
      DividerCV buttonDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerCV == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tenantCheckRecyclerView;
      RecyclerView tenantCheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tenantCheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleNavBarCV;
      TitleNavBarCV titleNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBarCV == null) {
        break missingId;
      }

      id = R.id.upgradeButtonCV;
      ButtonCV upgradeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButtonCV == null) {
        break missingId;
      }

      return new ActivityTenantProfileCheckerBinding((ConstraintLayout) rootView, buttonDividerCV,
          buttonFrame, loadingView, tenantCheckRecyclerView, titleNavBarCV, upgradeButtonCV);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
