/*
 * Turns the activity_broadcast_chat layout into one object that holds a typed, non-null reference
 * to its top ConstraintLayout and to each of 14 views inside it. The one-argument inflate
 * delegates to the three-argument inflate, which builds the view tree and hands its root to bind.
 * bind can also be called directly on a tree that already exists. It looks up every view by id and
 * calls the constructor only once all of them are found, so a returned instance never holds a null
 * field.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ActivityBroadcastChatBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts the view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout broadcastChatAppBar;

  @NonNull
  public final ConstraintLayout broadcastChatFooter;

  @NonNull
  public final RecyclerView broadcastChatRecyclerView;

  @NonNull
  public final TextView broadcastChatTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonCV createBroadcastButtonCV;

  @NonNull
  public final TextView descriptionEmptyChatTextView;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final ConstraintLayout emptyStateView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleEmptyChatTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores the references as given, without checking them; bind is the path that proves each one
   * is present, so a direct caller must supply views from one tree itself.
   */
  public ActivityBroadcastChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout broadcastChatAppBar, @NonNull ConstraintLayout broadcastChatFooter,
      @NonNull RecyclerView broadcastChatRecyclerView, @NonNull TextView broadcastChatTextView,
      @NonNull ConstraintLayout container, @NonNull ButtonCV createBroadcastButtonCV,
      @NonNull TextView descriptionEmptyChatTextView, @NonNull DividerCV divider,
      @NonNull ConstraintLayout emptyStateView, @NonNull TextView errorMessage,
      @NonNull IllustrationCV illustrationCV, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleEmptyChatTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.broadcastChatAppBar = broadcastChatAppBar;
    this.broadcastChatFooter = broadcastChatFooter;
    this.broadcastChatRecyclerView = broadcastChatRecyclerView;
    this.broadcastChatTextView = broadcastChatTextView;
    this.container = container;
    this.createBroadcastButtonCV = createBroadcastButtonCV;
    this.descriptionEmptyChatTextView = descriptionEmptyChatTextView;
    this.divider = divider;
    this.emptyStateView = emptyStateView;
    this.errorMessage = errorMessage;
    this.illustrationCV = illustrationCV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleEmptyChatTextView = titleEmptyChatTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top view that bind received, so placing it in a parent shows the whole
    // bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityBroadcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the tree without parent layout params and leaves it detached
    // until the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is wanted, so the root takes layout params
    // from parent but is only added by the explicit addView below. With attachToParent true the
    // parent must be non-null, or addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_broadcast_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadcastChatBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below, with id still holding the failing lookup's id.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the view not found; if
      // the app bar is found but the footer is not, id ends as R.id.broadcastChatFooter.
      id = R.id.broadcastChatAppBar;
      // findChildViewById returns null when no view with this id sits below rootView, and that
      // null is the only failure checked here.
      AppBarLayout broadcastChatAppBar = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChatAppBar == null) {
        break missingId;
      }

      id = R.id.broadcastChatFooter;
      ConstraintLayout broadcastChatFooter = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChatFooter == null) {
        break missingId;
      }

      id = R.id.broadcastChatRecyclerView;
      RecyclerView broadcastChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.broadcastChatTextView;
      TextView broadcastChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastChatTextView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createBroadcastButtonCV;
      ButtonCV createBroadcastButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (createBroadcastButtonCV == null) {
        break missingId;
      }

      id = R.id.descriptionEmptyChatTextView;
      TextView descriptionEmptyChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEmptyChatTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      ConstraintLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleEmptyChatTextView;
      TextView titleEmptyChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyChatTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child id was present.
      return new ActivityBroadcastChatBinding((ConstraintLayout) rootView, broadcastChatAppBar,
          broadcastChatFooter, broadcastChatRecyclerView, broadcastChatTextView, container,
          createBroadcastButtonCV, descriptionEmptyChatTextView, divider, emptyStateView,
          errorMessage, illustrationCV, swipeRefreshLayout, titleEmptyChatTextView, toolbarView);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, e.g.,
    // id/broadcastChatFooter, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
