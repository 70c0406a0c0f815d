/*
 * Gives typed access to the views of the owner badges section, whose root is a RelativeLayout.
 * inflate builds the layout and passes it to bind, and bind can also be called directly on a view
 * already inflated from the same layout. bind looks up all seventeen child views by id in a fixed
 * order and builds the binding only when each lookup succeeds, so every field of a built instance
 * is non-null. The first missing id stops the lookup and causes a NullPointerException that names
 * that id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Instances are fixed holders: every field is final and is set once by the constructor, so a
 * binding never tracks later changes to the view tree.
 */
public final class ViewOwnerBadgesSectionBinding implements ViewBinding {
  /**
   * Is the same object that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView ownerBadgesAboutKosTextView;

  @NonNull
  public final LinearLayout ownerBadgesAboutKosView;

  @NonNull
  public final AvatarCV ownerBadgesAvatarCV;

  @NonNull
  public final TextView ownerBadgesBlackOnlineTextView;

  @NonNull
  public final LinearLayout ownerBadgesBlackOnlineView;

  @NonNull
  public final TextView ownerBadgesGreenDotOnlineTextView;

  @NonNull
  public final TextView ownerBadgesGreenOnlineTextView;

  @NonNull
  public final LinearLayout ownerBadgesGreenOnlineView;

  @NonNull
  public final RectangleSkeletonCV ownerBadgesLastOnlineShimmerView;

  @NonNull
  public final FrameLayout ownerBadgesLastOnlineView;

  @NonNull
  public final TextView ownerBadgesNameTextView;

  @NonNull
  public final ConstraintLayout ownerBadgesProfileView;

  /**
   * Typed as ViewStub. Once the stub is inflated it removes itself from the hierarchy, so this
   * field keeps pointing at the detached stub and not at the view that replaced it.
   */
  @NonNull
  public final ViewStub ownerBadgesShimmerView;

  @NonNull
  public final BasicIconCV ownerBadgesVerifiedKosIconCV;

  @NonNull
  public final LinearLayout ownerBadgesVerifiedKosView;

  @NonNull
  public final LinearLayout ownerBadgesView;

  @NonNull
  public final DividerCV ownerBadgesViewTopDividerCV;

  /**
   * The constructor stores its arguments without checks. bind is the path that confirms each one
   * is non-null and was found under one root view.
   */
  public ViewOwnerBadgesSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ownerBadgesAboutKosTextView,
      @NonNull LinearLayout ownerBadgesAboutKosView,
      @NonNull AvatarCV ownerBadgesAvatarCV,
      @NonNull TextView ownerBadgesBlackOnlineTextView,
      @NonNull LinearLayout ownerBadgesBlackOnlineView,
      @NonNull TextView ownerBadgesGreenDotOnlineTextView,
      @NonNull TextView ownerBadgesGreenOnlineTextView,
      @NonNull LinearLayout ownerBadgesGreenOnlineView,
      @NonNull RectangleSkeletonCV ownerBadgesLastOnlineShimmerView,
      @NonNull FrameLayout ownerBadgesLastOnlineView, @NonNull TextView ownerBadgesNameTextView,
      @NonNull ConstraintLayout ownerBadgesProfileView, @NonNull ViewStub ownerBadgesShimmerView,
      @NonNull BasicIconCV ownerBadgesVerifiedKosIconCV,
      @NonNull LinearLayout ownerBadgesVerifiedKosView, @NonNull LinearLayout ownerBadgesView,
      @NonNull DividerCV ownerBadgesViewTopDividerCV) {
    this.rootView = rootView;
    this.ownerBadgesAboutKosTextView = ownerBadgesAboutKosTextView;
    this.ownerBadgesAboutKosView = ownerBadgesAboutKosView;
    this.ownerBadgesAvatarCV = ownerBadgesAvatarCV;
    this.ownerBadgesBlackOnlineTextView = ownerBadgesBlackOnlineTextView;
    this.ownerBadgesBlackOnlineView = ownerBadgesBlackOnlineView;
    this.ownerBadgesGreenDotOnlineTextView = ownerBadgesGreenDotOnlineTextView;
    this.ownerBadgesGreenOnlineTextView = ownerBadgesGreenOnlineTextView;
    this.ownerBadgesGreenOnlineView = ownerBadgesGreenOnlineView;
    this.ownerBadgesLastOnlineShimmerView = ownerBadgesLastOnlineShimmerView;
    this.ownerBadgesLastOnlineView = ownerBadgesLastOnlineView;
    this.ownerBadgesNameTextView = ownerBadgesNameTextView;
    this.ownerBadgesProfileView = ownerBadgesProfileView;
    this.ownerBadgesShimmerView = ownerBadgesShimmerView;
    this.ownerBadgesVerifiedKosIconCV = ownerBadgesVerifiedKosIconCV;
    this.ownerBadgesVerifiedKosView = ownerBadgesVerifiedKosView;
    this.ownerBadgesView = ownerBadgesView;
    this.ownerBadgesViewTopDividerCV = ownerBadgesViewTopDividerCV;
  }

  /**
   * Returns RelativeLayout, which narrows the View type that ViewBinding declares, so callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params from the
   * layout resource are not applied, and the caller must add the view to a hierarchy.
   */
  @NonNull
  public static ViewOwnerBadgesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOwnerBadgesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout params
    // here; the attach decision is made on the next lines.
    View root = inflater.inflate(R.layout.view_owner_badges_section, parent, false);
    // attachToParent set to true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOwnerBadgesSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it and skip
    // the constructor call. Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.ownerBadgesAboutKosTextView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // layout change that gives this id a different view class fails with ClassCastException
      // rather than a null check.
      TextView ownerBadgesAboutKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesAboutKosTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesAboutKosView;
      LinearLayout ownerBadgesAboutKosView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesAboutKosView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesAvatarCV;
      AvatarCV ownerBadgesAvatarCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesAvatarCV == null) {
        break missingId;
      }

      id = R.id.ownerBadgesBlackOnlineTextView;
      TextView ownerBadgesBlackOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesBlackOnlineTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesBlackOnlineView;
      LinearLayout ownerBadgesBlackOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesBlackOnlineView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesGreenDotOnlineTextView;
      TextView ownerBadgesGreenDotOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesGreenDotOnlineTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesGreenOnlineTextView;
      TextView ownerBadgesGreenOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesGreenOnlineTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesGreenOnlineView;
      LinearLayout ownerBadgesGreenOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesGreenOnlineView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesLastOnlineShimmerView;
      RectangleSkeletonCV ownerBadgesLastOnlineShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesLastOnlineShimmerView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesLastOnlineView;
      FrameLayout ownerBadgesLastOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesLastOnlineView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesNameTextView;
      TextView ownerBadgesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesNameTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesProfileView;
      ConstraintLayout ownerBadgesProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesProfileView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesShimmerView;
      ViewStub ownerBadgesShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesShimmerView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesVerifiedKosIconCV;
      BasicIconCV ownerBadgesVerifiedKosIconCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesVerifiedKosIconCV == null) {
        break missingId;
      }

      id = R.id.ownerBadgesVerifiedKosView;
      LinearLayout ownerBadgesVerifiedKosView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesVerifiedKosView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesView;
      LinearLayout ownerBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesViewTopDividerCV;
      DividerCV ownerBadgesViewTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesViewTopDividerCV == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ViewOwnerBadgesSectionBinding((RelativeLayout) rootView, ownerBadgesAboutKosTextView,
          ownerBadgesAboutKosView, ownerBadgesAvatarCV, ownerBadgesBlackOnlineTextView,
          ownerBadgesBlackOnlineView, ownerBadgesGreenDotOnlineTextView,
          ownerBadgesGreenOnlineTextView, ownerBadgesGreenOnlineView,
          ownerBadgesLastOnlineShimmerView, ownerBadgesLastOnlineView, ownerBadgesNameTextView,
          ownerBadgesProfileView, ownerBadgesShimmerView, ownerBadgesVerifiedKosIconCV,
          ownerBadgesVerifiedKosView, ownerBadgesView, ownerBadgesViewTopDividerCV);
    }
    // For example, if both ownerBadgesProfileView and ownerBadgesView are absent, the eleven
    // earlier lookups succeed, the break happens at the profile view, and the message names only
    // ownerBadgesProfileView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return honest. A caller that wants to accept a layout without
    // one of these views must catch this exception, because no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
