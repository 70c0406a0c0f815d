/*
 * Gathers the scanner layout's views into one object: a loading view, a toolbar, a SurfaceView and
 * the root. inflate builds the layout and calls bind. bind checks loadingView, then
 * potsToolbarView, then scannerView, and the first one not found ends the lookup with a
 * NullPointerException naming its ID. mainLayout is the root cast rather than a child, so it
 * shares identity with rootView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.DetailToolbarView;

public final class ActivityPotsTenantScannerBinding implements ViewBinding {
  /**
   * Also referenced by mainLayout: both fields hold the same ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final DetailToolbarView potsToolbarView;

  @NonNull
  public final SurfaceView scannerView;

  public ActivityPotsTenantScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout mainLayout,
      @NonNull DetailToolbarView potsToolbarView, @NonNull SurfaceView scannerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.potsToolbarView = potsToolbarView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsTenantScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsTenantScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent's layout params are used while
    // the view is added only once.
    View root = inflater.inflate(R.layout.activity_pots_tenant_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsTenantScannerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception below can name the ID that broke the block.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Set between two lookups, yet it cannot fail a null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.potsToolbarView;
      DetailToolbarView potsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (potsToolbarView == null) {
        break missingId;
      }

      id = R.id.scannerView;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityPotsTenantScannerBinding((ConstraintLayout) rootView, loadingView,
          mainLayout, potsToolbarView, scannerView);
    }
    // With scannerView missing, id is R.id.scannerView and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
