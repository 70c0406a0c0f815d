/*
 * Wraps the views of the cv_nav_bar_title layout: a back icon, a menu icon, a bottom divider, a
 * right guideline, the title text and the root. inflate inflates the layout and passes its root to
 * bind. bind resolves each child in a fixed order and throws, naming the first missing id. The
 * root is stored as both rootView and titleNavBar, and the two fields always refer to the same
 * object. All five child lookups are required.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvNavBarTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIcon;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final BasicIconCV menuIcon;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ConstraintLayout titleNavBar;

  @NonNull
  public final TextView titleTextView;

  public CvNavBarTitleBinding(@NonNull ConstraintLayout rootView, @NonNull BasicIconCV backIcon,
      @NonNull DividerCV bottomDivider, @NonNull BasicIconCV menuIcon,
      @NonNull Guideline rightLine, @NonNull ConstraintLayout titleNavBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomDivider = bottomDivider;
    this.menuIcon = menuIcon;
    this.rightLine = rightLine;
    this.titleNavBar = titleNavBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvNavBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with its layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvNavBarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only builds layout params; adding the view manually
    // afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cv_nav_bar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvNavBarTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order decides which id the error reports; with both menuIcon and titleTextView
      // missing, the message names menuIcon.
      id = R.id.backIcon;
      BasicIconCV backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      BasicIconCV menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the search covers only its descendants.
      // Since this comes before the titleTextView check, a non-ConstraintLayout root throws
      // ClassCastException even when that text view is also missing.
      ConstraintLayout titleNavBar = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      // The variable is a plain TextView, so any TextView subclass carrying this id is accepted.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvNavBarTitleBinding((ConstraintLayout) rootView, backIcon, bottomDivider,
          menuIcon, rightLine, titleNavBar, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries a package:id/name string, so the missing view can be found in the layout
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
