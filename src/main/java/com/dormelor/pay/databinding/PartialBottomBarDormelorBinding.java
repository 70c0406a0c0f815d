/*
 * Binds the partial_bottom_bar_dormelor layout, whose ConstraintLayout root holds five
 * ImageButtons, five TextViews and one plain View. The inflate overloads create the view tree from
 * the layout resource and delegate to bind. bind walks eleven ids in a fixed order, returning a
 * binding when all resolve and throwing with the first unresolved id otherwise. The binding adds
 * no state beyond these view references.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

/**
 * Holds the views of the partial_bottom_bar_dormelor layout; every field is set once in the
 * constructor and is never null.
 */
public final class PartialBottomBarDormelorBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed back by getRoot; it is the view a caller attaches or sets as
   * content, and every other field is one of its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bookingButton;

  @NonNull
  public final TextView bookingTextView;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final TextView chatTextView;

  @NonNull
  public final ImageButton homeButton;

  @NonNull
  public final TextView homeTextView;

  /**
   * The only field typed as a plain View, so its lookup cannot fail on type; any view class under
   * lineBottomView is accepted.
   */
  @NonNull
  public final View lineBottomView;

  @NonNull
  public final ImageButton notificationButton;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final TextView profileTextView;

  public PartialBottomBarDormelorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bookingButton, @NonNull TextView bookingTextView,
      @NonNull ImageButton chatButton, @NonNull TextView chatTextView,
      @NonNull ImageButton homeButton, @NonNull TextView homeTextView,
      @NonNull View lineBottomView, @NonNull ImageButton notificationButton,
      @NonNull TextView notificationTextView, @NonNull ImageButton profileButton,
      @NonNull TextView profileTextView) {
    this.rootView = rootView;
    this.bookingButton = bookingButton;
    this.bookingTextView = bookingTextView;
    this.chatButton = chatButton;
    this.chatTextView = chatTextView;
    this.homeButton = homeButton;
    this.homeTextView = homeTextView;
    this.lineBottomView = lineBottomView;
    this.notificationButton = notificationButton;
    this.notificationTextView = notificationTextView;
    this.profileButton = profileButton;
    this.profileTextView = profileTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBottomBarDormelorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach getRoot somewhere for it to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBottomBarDormelorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent. parent is
    // passed only so the root's layout_ attributes become layout params fitted to that container.
    View root = inflater.inflate(R.layout.partial_bottom_bar_dormelor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If a child is missing after a true
    // attachToParent, the exception comes after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PartialBottomBarDormelorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. When both chatButton and
      // profileButton are absent, only chatButton is reported.
      id = R.id.bookingButton;
      ImageButton bookingButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingButton == null) {
        break missingId;
      }

      id = R.id.bookingTextView;
      TextView bookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTextView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      ImageButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatTextView;
      TextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.homeButton;
      ImageButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.lineBottomView;
      View lineBottomView = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomView == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      ImageButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.profileButton;
      ImageButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new PartialBottomBarDormelorBinding((ConstraintLayout) rootView, bookingButton,
          bookingTextView, chatButton, chatTextView, homeButton, homeTextView, lineBottomView,
          notificationButton, notificationTextView, profileButton, profileTextView);
    }
    // getResourceName renders the numeric id as package:id/name text. The exception then reads
    // Missing required view with ID: followed by, for example, the profileTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
