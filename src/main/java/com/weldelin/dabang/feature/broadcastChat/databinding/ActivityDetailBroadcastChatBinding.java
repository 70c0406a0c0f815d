/*
 * Holds typed references to the ID-bearing views of the broadcast detail screen layout, so each
 * view is looked up once rather than on every use. Both inflate overloads build the view tree and
 * then hand it to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * resolves twenty required children in a fixed order and calls the constructor only when all of
 * them are found. The first missing view stops the process with an exception that names its
 * resource. Every field is final and assigned once, so an instance never changes after bind
 * returns it.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.feature.broadcastChat.ui.components.KostBroadcastItemCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.google.android.material.appbar.AppBarLayout;

/**
 * ViewBinding for activity_detail_broadcast_chat.xml.
 *
 * Broadcast detail screen layout:
 * - Toolbar
 * - AppBarLayout + SwipeRefreshLayout
 * - Kost information section (KostBroadcastItemCV)
 * - Sent date section (title + value)
 * - Created date section (title + value)
 * - Message sent count section (title + value + shimmer)
 * - Broadcast message section (title + message content)
 */
public final class ActivityDetailBroadcastChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the root to that type
   * before constructing; getRoot hands it back to the caller.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout broadcastContentSection;

  @NonNull
  public final TextView broadcastMessage;

  @NonNull
  public final TextView broadcastMessageTitle;

  @NonNull
  public final LabelCV broadcastStatus;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout createdDateSection;

  @NonNull
  public final TextView createdDateTitle;

  @NonNull
  public final TextView createdDateValue;

  @NonNull
  public final AppBarLayout detailBroadcastAppBar;

  @NonNull
  public final SwipeRefreshLayout detailBroadcastSwipeRefresh;

  @NonNull
  public final MamiToolbarView detailBroadcastToolbar;

  @NonNull
  public final KostBroadcastItemCV detailKostSection;

  @NonNull
  public final ConstraintLayout messageSentCountSection;

  @NonNull
  public final RectangleSkeletonCV messageSentCountShimmer;

  @NonNull
  public final TextView messageSentTitle;

  @NonNull
  public final TextView messageSentValue;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final ConstraintLayout sentDateSection;

  @NonNull
  public final TextView sentDateTitle;

  @NonNull
  public final TextView sentDateValue;

  /**
   * Assigns fields only and does no null checks, so it relies on bind having resolved every view.
   * Many parameters share the type TextView or ConstraintLayout, so a swapped pair would still
   * compile but would wire the wrong views into the wrong fields.
   */
  public ActivityDetailBroadcastChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout broadcastContentSection, @NonNull TextView broadcastMessage,
      @NonNull TextView broadcastMessageTitle, @NonNull LabelCV broadcastStatus,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout createdDateSection,
      @NonNull TextView createdDateTitle, @NonNull TextView createdDateValue,
      @NonNull AppBarLayout detailBroadcastAppBar,
      @NonNull SwipeRefreshLayout detailBroadcastSwipeRefresh,
      @NonNull MamiToolbarView detailBroadcastToolbar, @NonNull KostBroadcastItemCV detailKostSection,
      @NonNull ConstraintLayout messageSentCountSection,
      @NonNull RectangleSkeletonCV messageSentCountShimmer, @NonNull TextView messageSentTitle,
      @NonNull TextView messageSentValue, @NonNull TextView screenTitle,
      @NonNull ConstraintLayout sentDateSection, @NonNull TextView sentDateTitle,
      @NonNull TextView sentDateValue) {
    this.rootLayout = rootView;
    this.broadcastContentSection = broadcastContentSection;
    this.broadcastMessage = broadcastMessage;
    this.broadcastMessageTitle = broadcastMessageTitle;
    this.broadcastStatus = broadcastStatus;
    this.container = container;
    this.createdDateSection = createdDateSection;
    this.createdDateTitle = createdDateTitle;
    this.createdDateValue = createdDateValue;
    this.detailBroadcastAppBar = detailBroadcastAppBar;
    this.detailBroadcastSwipeRefresh = detailBroadcastSwipeRefresh;
    this.detailBroadcastToolbar = detailBroadcastToolbar;
    this.detailKostSection = detailKostSection;
    this.messageSentCountSection = messageSentCountSection;
    this.messageSentCountShimmer = messageSentCountShimmer;
    this.messageSentTitle = messageSentTitle;
    this.messageSentValue = messageSentValue;
    this.screenTitle = screenTitle;
    this.sentDateSection = sentDateSection;
    this.sentDateTitle = sentDateTitle;
    this.sentDateValue = sentDateValue;
  }

  /**
   * Returns the same root instance on every call, which the caller displays or attaches.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and attachToParent false. LayoutInflater therefore has no parent
   * to build layout params from, so the root's own layout_ attributes are ignored until the caller
   * adds the root somewhere.
   */
  @NonNull
  public static ActivityDetailBroadcastChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBroadcastChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the layout's root, and bind would then
    // search and cast the wrong view. Passing the parent still lets the root receive layout params
    // generated from it.
    android.view.View root = inflater.inflate(R.layout.activity_detail_broadcast_chat, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and either returns a fully populated binding or
   * throws. Nothing is cached, so each call repeats all twenty lookups.
   */
  @NonNull
  public static ActivityDetailBroadcastChatBinding bind(@NonNull android.view.View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below reports.
    int id;
    // The labeled block is the single failure exit: each step sets id, looks the view up, and
    // breaks out on null, which skips the return. Because the checks run in the order listed, only
    // the first absent view is reported; with both createdDateTitle and sentDateValue missing, the
    // break happens at createdDateTitle.
    missingId: {
      id = R.id.broadcastContentSection;
      // The generic lookup result is cast at this assignment, so a view with this ID but of
      // another type throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout broadcastContentSection = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContentSection == null) {
        break missingId;
      }

      id = R.id.broadcastMessage;
      TextView broadcastMessage = ViewBindings.findChildViewById(rootView, id);
      if (broadcastMessage == null) {
        break missingId;
      }

      id = R.id.broadcastMessageTitle;
      TextView broadcastMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (broadcastMessageTitle == null) {
        break missingId;
      }

      id = R.id.broadcastStatus;
      LabelCV broadcastStatus = ViewBindings.findChildViewById(rootView, id);
      if (broadcastStatus == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createdDateSection;
      ConstraintLayout createdDateSection = ViewBindings.findChildViewById(rootView, id);
      if (createdDateSection == null) {
        break missingId;
      }

      id = R.id.createdDateTitle;
      TextView createdDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTitle == null) {
        break missingId;
      }

      id = R.id.createdDateValue;
      TextView createdDateValue = ViewBindings.findChildViewById(rootView, id);
      if (createdDateValue == null) {
        break missingId;
      }

      id = R.id.detailBroadcastAppBar;
      AppBarLayout detailBroadcastAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBroadcastAppBar == null) {
        break missingId;
      }

      id = R.id.detailBroadcastSwipeRefresh;
      SwipeRefreshLayout detailBroadcastSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (detailBroadcastSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.detailBroadcastToolbar;
      MamiToolbarView detailBroadcastToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailBroadcastToolbar == null) {
        break missingId;
      }

      id = R.id.detailKostSection;
      KostBroadcastItemCV detailKostSection = ViewBindings.findChildViewById(rootView, id);
      if (detailKostSection == null) {
        break missingId;
      }

      id = R.id.messageSentCountSection;
      ConstraintLayout messageSentCountSection = ViewBindings.findChildViewById(rootView, id);
      if (messageSentCountSection == null) {
        break missingId;
      }

      id = R.id.messageSentCountShimmer;
      RectangleSkeletonCV messageSentCountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (messageSentCountShimmer == null) {
        break missingId;
      }

      id = R.id.messageSentTitle;
      TextView messageSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageSentTitle == null) {
        break missingId;
      }

      id = R.id.messageSentValue;
      TextView messageSentValue = ViewBindings.findChildViewById(rootView, id);
      if (messageSentValue == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.sentDateSection;
      ConstraintLayout sentDateSection = ViewBindings.findChildViewById(rootView, id);
      if (sentDateSection == null) {
        break missingId;
      }

      id = R.id.sentDateTitle;
      TextView sentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (sentDateTitle == null) {
        break missingId;
      }

      id = R.id.sentDateValue;
      TextView sentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (sentDateValue == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup has succeeded.
      return new ActivityDetailBroadcastChatBinding((ConstraintLayout) rootView,
          broadcastContentSection, broadcastMessage, broadcastMessageTitle, broadcastStatus,
          container, createdDateSection, createdDateTitle, createdDateValue,
          detailBroadcastAppBar, detailBroadcastSwipeRefresh, detailBroadcastToolbar,
          detailKostSection, messageSentCountSection, messageSentCountShimmer, messageSentTitle,
          messageSentValue, screenTitle, sentDateSection, sentDateTitle, sentDateValue);
    }
    // Reached only through a break. getResourceName yields the form package:id/entry, so the
    // message ends with something like package:id/createdDateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception surfaces at bind time, not later when a field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
