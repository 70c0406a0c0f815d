/*
 * Binds the fragment_old_mamipoin_tenant layout: a ConstraintLayout root holding a ToolbarView,
 * four TextViews, an ImageView, three LinearLayouts and a TransparentLoadingView. inflate creates
 * the layout and hands its root to bind. bind looks up ten required views by ID in a fixed order
 * and, once all are present, passes them with the root to the constructor. The first absent ID
 * stops the lookups and is reported in a NullPointerException; no binding is built in that case.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.TransparentLoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class FragmentOldMamipoinTenantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expiredMamipoinTenantTextView;

  @NonNull
  public final LinearLayout historyPointTenantView;

  @NonNull
  public final LinearLayout infoPointView;

  @NonNull
  public final ToolbarView landingMamipointTenantToolbar;

  @NonNull
  public final TransparentLoadingView loadingView;

  /**
   * Typed as TextView in both the field and the lookup, so the layout's view under this ID must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView mamipointButton;

  @NonNull
  public final ImageView mamipointImageView;

  @NonNull
  public final TextView mamipointTenantTextView;

  @NonNull
  public final TextView mamipointTextView;

  @NonNull
  public final LinearLayout tncMamipointView;

  /**
   * Takes eleven views in the same order as the field declarations and bind's lookups. Several
   * parameters share a type, so swapping two TextView or LinearLayout arguments would still
   * compile but would attach the views to the wrong fields.
   */
  public FragmentOldMamipoinTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expiredMamipoinTenantTextView,
      @NonNull LinearLayout historyPointTenantView, @NonNull LinearLayout infoPointView,
      @NonNull ToolbarView landingMamipointTenantToolbar,
      @NonNull TransparentLoadingView loadingView, @NonNull TextView mamipointButton,
      @NonNull ImageView mamipointImageView, @NonNull TextView mamipointTenantTextView,
      @NonNull TextView mamipointTextView, @NonNull LinearLayout tncMamipointView) {
    this.rootView = rootView;
    this.expiredMamipoinTenantTextView = expiredMamipoinTenantTextView;
    this.historyPointTenantView = historyPointTenantView;
    this.infoPointView = infoPointView;
    this.landingMamipointTenantToolbar = landingMamipointTenantToolbar;
    this.loadingView = loadingView;
    this.mamipointButton = mamipointButton;
    this.mamipointImageView = mamipointImageView;
    this.mamipointTenantTextView = mamipointTenantTextView;
    this.mamipointTextView = mamipointTextView;
    this.tncMamipointView = tncMamipointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldMamipoinTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no layout parameters from a
    // container until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldMamipoinTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root instead of parent, which bind
    // requires. The parent is still used to derive layout parameters.
    View root = inflater.inflate(R.layout.fragment_old_mamipoin_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldMamipoinTenantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below skips every later lookup and the return, landing on the error
    // path after the block. For example, if landingMamipointTenantToolbar is absent, id still
    // holds its value and the loadingView lookup never runs.
    missingId: {
      id = R.id.expiredMamipoinTenantTextView;
      TextView expiredMamipoinTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredMamipoinTenantTextView == null) {
        break missingId;
      }

      id = R.id.historyPointTenantView;
      LinearLayout historyPointTenantView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointTenantView == null) {
        break missingId;
      }

      id = R.id.infoPointView;
      LinearLayout infoPointView = ViewBindings.findChildViewById(rootView, id);
      if (infoPointView == null) {
        break missingId;
      }

      id = R.id.landingMamipointTenantToolbar;
      ToolbarView landingMamipointTenantToolbar = ViewBindings.findChildViewById(rootView, id);
      if (landingMamipointTenantToolbar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      TransparentLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamipointButton;
      TextView mamipointButton = ViewBindings.findChildViewById(rootView, id);
      if (mamipointButton == null) {
        break missingId;
      }

      id = R.id.mamipointImageView;
      ImageView mamipointImageView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointImageView == null) {
        break missingId;
      }

      id = R.id.mamipointTenantTextView;
      TextView mamipointTenantTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTenantTextView == null) {
        break missingId;
      }

      id = R.id.mamipointTextView;
      TextView mamipointTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTextView == null) {
        break missingId;
      }

      id = R.id.tncMamipointView;
      LinearLayout tncMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (tncMamipointView == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout. It can arise
      // only after all ten lookups succeed.
      return new FragmentOldMamipoinTenantBinding((ConstraintLayout) rootView,
          expiredMamipoinTenantTextView, historyPointTenantView, infoPointView,
          landingMamipointTenantToolbar, loadingView, mamipointButton, mamipointImageView,
          mamipointTenantTextView, mamipointTextView, tncMamipointView);
    }
    // id is always assigned when this line runs, since every break follows an assignment. The name
    // reported is therefore that of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
