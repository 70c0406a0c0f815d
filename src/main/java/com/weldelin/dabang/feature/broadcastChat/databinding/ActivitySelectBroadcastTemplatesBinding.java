/*
 * Inflates the template-selection screen layout and resolves its nine required children into final
 * typed fields; these include an AppBarLayout, a NestedScrollView and a RecyclerView. Both inflate
 * overloads pass the inflated root to bind. bind looks up each child by id and returns a populated
 * holder, or throws naming the first absent id. Beyond these view references the holder keeps no
 * state.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields are public and final and are set only by the constructor, which bind calls once per
 * successful binding.
 */
public final class ActivitySelectBroadcastTemplatesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView descSelectMessageTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ButtonCV selectMessageButtonCV;

  @NonNull
  public final RecyclerView selectMessagesRecyclerView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivitySelectBroadcastTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull DividerCV bottomDividerCV,
      @NonNull ConstraintLayout bottomView, @NonNull TextView descSelectMessageTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ButtonCV selectMessageButtonCV,
      @NonNull RecyclerView selectMessagesRecyclerView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomDividerCV = bottomDividerCV;
    this.bottomView = bottomView;
    this.descSelectMessageTextView = descSelectMessageTextView;
    this.nestedScrollView = nestedScrollView;
    this.selectMessageButtonCV = selectMessageButtonCV;
    this.selectMessagesRecyclerView = selectMessagesRecyclerView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no container supplies layout
   * params for the root.
   */
  @NonNull
  public static ActivitySelectBroadcastTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false, so the returned root is the inflated view, not
   * parent. attachToParent then requires a non-null parent, because it leads to parent.addView
   * before bind.
   */
  @NonNull
  public static ActivitySelectBroadcastTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_broadcast_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all nine ids among its descendants; the
   * cast happens only after every lookup succeeds.
   */
  @NonNull
  public static ActivitySelectBroadcastTemplatesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Order decides which id is reported: with appBar and toolbarView both absent, the exception
      // names appBar, because the search stops at the first null.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.descSelectMessageTextView;
      TextView descSelectMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (descSelectMessageTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selectMessageButtonCV;
      ButtonCV selectMessageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (selectMessageButtonCV == null) {
        break missingId;
      }

      id = R.id.selectMessagesRecyclerView;
      RecyclerView selectMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectMessagesRecyclerView == null) {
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

      // Only reachable when no lookup broke out of the block, so every argument here is non-null.
      return new ActivitySelectBroadcastTemplatesBinding((ConstraintLayout) rootView, appBar,
          bottomDividerCV, bottomView, descSelectMessageTextView, nestedScrollView,
          selectMessageButtonCV, selectMessagesRecyclerView, titleCollapsingToolbarTextView,
          toolbarView);
    }
    // After a break, id is the id whose lookup failed, and its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
