/*
 * Binds the required children of the view_bottom_navigation_owner layout to typed final fields, so
 * callers reach them without repeated lookups. Control runs inflate, then bind, then the
 * constructor. inflate builds the view tree and optionally adds it to a parent, then hands the
 * root to bind. bind looks up each child by resource id and constructs the binding only once all
 * of them are found. A missing child stops the search at that id and throws with its resource
 * name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;

/**
 * Five name prefixes (chatOwner, homeOwner, ownerManage, ownerStatistic, profileOwner) each
 * contribute a Group, an ImageView and a TextView, plus one BadgeCounterCV, all under a
 * ConstraintLayout root; bind is the path that verifies every reference.
 */
public final class ViewBottomNavigationOwnerBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it, and it is the
   * view to add to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group chatOwnerGroup;

  @NonNull
  public final ImageView chatOwnerImageView;

  @NonNull
  public final TextView chatOwnerTextView;

  @NonNull
  public final Group homeOwnerGroup;

  @NonNull
  public final ImageView homeOwnerImageView;

  @NonNull
  public final TextView homeOwnerTextView;

  @NonNull
  public final Group ownerManageGroup;

  @NonNull
  public final ImageView ownerManageImageView;

  @NonNull
  public final TextView ownerManageTextView;

  @NonNull
  public final Group ownerStatisticGroup;

  @NonNull
  public final ImageView ownerStatisticImageView;

  @NonNull
  public final TextView ownerStatisticTextView;

  @NonNull
  public final Group profileOwnerGroup;

  @NonNull
  public final ImageView profileOwnerImageView;

  @NonNull
  public final TextView profileOwnerTextView;

  /**
   * bind checks this last, so it is reported missing only after all fifteen earlier lookups have
   * succeeded.
   */
  @NonNull
  public final BadgeCounterCV unreadChatBadgeCounterCV;

  public ViewBottomNavigationOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group chatOwnerGroup, @NonNull ImageView chatOwnerImageView,
      @NonNull TextView chatOwnerTextView, @NonNull Group homeOwnerGroup,
      @NonNull ImageView homeOwnerImageView, @NonNull TextView homeOwnerTextView,
      @NonNull Group ownerManageGroup, @NonNull ImageView ownerManageImageView,
      @NonNull TextView ownerManageTextView, @NonNull Group ownerStatisticGroup,
      @NonNull ImageView ownerStatisticImageView, @NonNull TextView ownerStatisticTextView,
      @NonNull Group profileOwnerGroup, @NonNull ImageView profileOwnerImageView,
      @NonNull TextView profileOwnerTextView, @NonNull BadgeCounterCV unreadChatBadgeCounterCV) {
    this.rootView = rootView;
    this.chatOwnerGroup = chatOwnerGroup;
    this.chatOwnerImageView = chatOwnerImageView;
    this.chatOwnerTextView = chatOwnerTextView;
    this.homeOwnerGroup = homeOwnerGroup;
    this.homeOwnerImageView = homeOwnerImageView;
    this.homeOwnerTextView = homeOwnerTextView;
    this.ownerManageGroup = ownerManageGroup;
    this.ownerManageImageView = ownerManageImageView;
    this.ownerManageTextView = ownerManageTextView;
    this.ownerStatisticGroup = ownerStatisticGroup;
    this.ownerStatisticImageView = ownerStatisticImageView;
    this.ownerStatisticTextView = ownerStatisticTextView;
    this.profileOwnerGroup = profileOwnerGroup;
    this.profileOwnerImageView = profileOwnerImageView;
    this.profileOwnerTextView = profileOwnerTextView;
    this.unreadChatBadgeCounterCV = unreadChatBadgeCounterCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ViewBottomNavigationOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView on it.
   */
  @NonNull
  public static ViewBottomNavigationOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false while parent is still passed. LayoutInflater can then build the
    // root's layout params from parent, and it returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_bottom_navigation_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen children in a fixed order and stops at the first null. If chatOwnerTextView
   * and profileOwnerGroup are both absent, the exception names only chatOwnerTextView. The root
   * must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ViewBottomNavigationOwnerBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it holds exactly the id of the child that was
    // not found.
    int id;
    // Labeled block that gives every failed check one exit: a break jumps past the return to the
    // error path below.
    missingId: {
      id = R.id.chatOwnerGroup;
      Group chatOwnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerGroup == null) {
        break missingId;
      }

      id = R.id.chatOwnerImageView;
      ImageView chatOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerImageView == null) {
        break missingId;
      }

      id = R.id.chatOwnerTextView;
      TextView chatOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatOwnerTextView == null) {
        break missingId;
      }

      id = R.id.homeOwnerGroup;
      Group homeOwnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeOwnerGroup == null) {
        break missingId;
      }

      id = R.id.homeOwnerImageView;
      ImageView homeOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeOwnerImageView == null) {
        break missingId;
      }

      id = R.id.homeOwnerTextView;
      TextView homeOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeOwnerTextView == null) {
        break missingId;
      }

      id = R.id.ownerManageGroup;
      Group ownerManageGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageGroup == null) {
        break missingId;
      }

      id = R.id.ownerManageImageView;
      ImageView ownerManageImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageImageView == null) {
        break missingId;
      }

      id = R.id.ownerManageTextView;
      TextView ownerManageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerManageTextView == null) {
        break missingId;
      }

      id = R.id.ownerStatisticGroup;
      Group ownerStatisticGroup = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatisticGroup == null) {
        break missingId;
      }

      id = R.id.ownerStatisticImageView;
      ImageView ownerStatisticImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatisticImageView == null) {
        break missingId;
      }

      id = R.id.ownerStatisticTextView;
      TextView ownerStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatisticTextView == null) {
        break missingId;
      }

      id = R.id.profileOwnerGroup;
      Group profileOwnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerGroup == null) {
        break missingId;
      }

      id = R.id.profileOwnerImageView;
      ImageView profileOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerImageView == null) {
        break missingId;
      }

      id = R.id.profileOwnerTextView;
      TextView profileOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileOwnerTextView == null) {
        break missingId;
      }

      id = R.id.unreadChatBadgeCounterCV;
      BadgeCounterCV unreadChatBadgeCounterCV = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatBadgeCounterCV == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass, so every argument here is non-null.
      return new ViewBottomNavigationOwnerBinding((ConstraintLayout) rootView, chatOwnerGroup,
          chatOwnerImageView, chatOwnerTextView, homeOwnerGroup, homeOwnerImageView,
          homeOwnerTextView, ownerManageGroup, ownerManageImageView, ownerManageTextView,
          ownerStatisticGroup, ownerStatisticImageView, ownerStatisticTextView, profileOwnerGroup,
          profileOwnerImageView, profileOwnerTextView, unreadChatBadgeCounterCV);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message identifies the child by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives one with an unresolved
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
