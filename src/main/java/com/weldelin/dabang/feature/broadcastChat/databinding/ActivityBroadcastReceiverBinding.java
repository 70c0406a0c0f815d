/*
 * Wraps the activity_broadcast_receiver layout in an object with a typed, non-null field for its
 * top ConstraintLayout and for each of 11 views inside it. Both inflate methods end in bind, which
 * finds every view by id in a fixed order and then calls the constructor. If any view is missing,
 * bind throws instead of returning, so callers never see a partly filled instance. The fields are
 * final and set once, so one instance always refers to one view tree.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Exposes its root through getRoot, so code holding it as a ViewBinding can still reach the
 * layout.
 */
public final class ActivityBroadcastReceiverBinding implements ViewBinding {
  /**
   * bind fills this field from the view it was given, after casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView broadcastReceiverRecyclerView;

  @NonNull
  public final TextView descBroadcastReceiverTextView;

  @NonNull
  public final BasicIconCV informationIconCV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final TextView totalBroadcastReceiverTextView;

  @NonNull
  public final ConstraintLayout totalBroadcastReceiverTopView;

  @NonNull
  public final TextView totalBroadcastReceiverValueTextView;

  @NonNull
  public final ConstraintLayout totalBroadcastReceiverView;

  /**
   * Assigns each argument without null checks; bind is the path that supplies only views it has
   * already found.
   */
  public ActivityBroadcastReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView broadcastReceiverRecyclerView,
      @NonNull TextView descBroadcastReceiverTextView, @NonNull BasicIconCV informationIconCV,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleCollapsingToolbarTextView,
      @NonNull MamiToolbarView toolbarView, @NonNull TextView totalBroadcastReceiverTextView,
      @NonNull ConstraintLayout totalBroadcastReceiverTopView,
      @NonNull TextView totalBroadcastReceiverValueTextView,
      @NonNull ConstraintLayout totalBroadcastReceiverView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.broadcastReceiverRecyclerView = broadcastReceiverRecyclerView;
    this.descBroadcastReceiverTextView = descBroadcastReceiverTextView;
    this.informationIconCV = informationIconCV;
    this.nestedScrollView = nestedScrollView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
    this.totalBroadcastReceiverTextView = totalBroadcastReceiverTextView;
    this.totalBroadcastReceiverTopView = totalBroadcastReceiverTopView;
    this.totalBroadcastReceiverValueTextView = totalBroadcastReceiverValueTextView;
    this.totalBroadcastReceiverView = totalBroadcastReceiverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held by this instance, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given and nothing is attached, so the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false keeps control of attaching in the check below; the
    // parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_broadcast_receiver, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such a call needs a non-null parent or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastReceiverBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each break leaves this block with id set to the view that was not found, skipping the
    // return.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, only the earliest one
      // here, starting with appBar, is reported.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.broadcastReceiverRecyclerView;
      RecyclerView broadcastReceiverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastReceiverRecyclerView == null) {
        break missingId;
      }

      id = R.id.descBroadcastReceiverTextView;
      TextView descBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (descBroadcastReceiverTextView == null) {
        break missingId;
      }

      id = R.id.informationIconCV;
      BasicIconCV informationIconCV = ViewBindings.findChildViewById(rootView, id);
      if (informationIconCV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.totalBroadcastReceiverTextView;
      TextView totalBroadcastReceiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverTextView == null) {
        break missingId;
      }

      id = R.id.totalBroadcastReceiverTopView;
      ConstraintLayout totalBroadcastReceiverTopView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverTopView == null) {
        break missingId;
      }

      id = R.id.totalBroadcastReceiverValueTextView;
      TextView totalBroadcastReceiverValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverValueTextView == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 11 views were found.
      id = R.id.totalBroadcastReceiverView;
      ConstraintLayout totalBroadcastReceiverView = ViewBindings.findChildViewById(rootView, id);
      if (totalBroadcastReceiverView == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout fails this cast with ClassCastException, after
      // every lookup has already succeeded.
      return new ActivityBroadcastReceiverBinding((ConstraintLayout) rootView, appBar,
          broadcastReceiverRecyclerView, descBroadcastReceiverTextView, informationIconCV,
          nestedScrollView, titleCollapsingToolbarTextView, toolbarView, totalBroadcastReceiverTextView,
          totalBroadcastReceiverTopView, totalBroadcastReceiverValueTextView,
          totalBroadcastReceiverView);
    }
    // The resource name gives the message a readable package:type/entry string for the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it, and it reaches the caller at the point
    // where the layout is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
