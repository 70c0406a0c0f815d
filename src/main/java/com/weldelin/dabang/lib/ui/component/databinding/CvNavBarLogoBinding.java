/*
 * Wraps the views of the cv_nav_bar_logo layout: an action button, an action icon, a badge
 * counter, a bottom divider, the logo icon, two guidelines and the root. inflate inflates the
 * layout and passes its root to bind, which looks up each child in a fixed order. It stops at the
 * first absent one with a NullPointerException naming that id. The root fills both rootView and
 * logoNavBar with the same object. Every field is required, so a layout lacking any of these views
 * cannot be bound at all.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvNavBarLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButtonCv;

  @NonNull
  public final BasicIconCV actionIconCv;

  @NonNull
  public final BadgeCounterCV badgeActionIconCv;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final BasicIconCV logoIconCv;

  @NonNull
  public final ConstraintLayout logoNavBar;

  @NonNull
  public final Guideline rightLine;

  public CvNavBarLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonCV actionButtonCv,
      @NonNull BasicIconCV actionIconCv, @NonNull BadgeCounterCV badgeActionIconCv,
      @NonNull DividerCV bottomDivider, @NonNull Guideline leftLine,
      @NonNull BasicIconCV logoIconCv, @NonNull ConstraintLayout logoNavBar,
      @NonNull Guideline rightLine) {
    this.rootView = rootView;
    this.actionButtonCv = actionButtonCv;
    this.actionIconCv = actionIconCv;
    this.badgeActionIconCv = badgeActionIconCv;
    this.bottomDivider = bottomDivider;
    this.leftLine = leftLine;
    this.logoIconCv = logoIconCv;
    this.logoNavBar = logoNavBar;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvNavBarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, and its layout attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvNavBarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding the view by hand
    // afterwards makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_nav_bar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvNavBarLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; with actionIconCv and rightLine both absent it names actionIconCv.
      id = R.id.actionButtonCv;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      ButtonCV actionButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCv == null) {
        break missingId;
      }

      id = R.id.actionIconCv;
      BasicIconCV actionIconCv = ViewBindings.findChildViewById(rootView, id);
      if (actionIconCv == null) {
        break missingId;
      }

      id = R.id.badgeActionIconCv;
      BadgeCounterCV badgeActionIconCv = ViewBindings.findChildViewById(rootView, id);
      if (badgeActionIconCv == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.logoIconCv;
      BasicIconCV logoIconCv = ViewBindings.findChildViewById(rootView, id);
      if (logoIconCv == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the lookup covers only descendants. The
      // cast comes before the rightLine check, so a root that is not a ConstraintLayout throws
      // ClassCastException even if rightLine is also missing.
      ConstraintLayout logoNavBar = (ConstraintLayout) rootView;

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      return new CvNavBarLogoBinding((ConstraintLayout) rootView, actionButtonCv, actionIconCv,
          badgeActionIconCv, bottomDivider, leftLine, logoIconCv, logoNavBar, rightLine);
    }
    // getResourceName yields a string of the form package:id/name, and itself throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
