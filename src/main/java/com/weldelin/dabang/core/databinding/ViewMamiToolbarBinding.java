/*
 * Wraps the view_mami_toolbar layout, giving typed references to its back icon, several title and
 * step texts, two LinkCV views, a right-side icon with its title and divider, two plain helper
 * views and the RelativeLayout root. Each inflate overload builds the tree and hands it to bind,
 * which looks up twelve child views in a fixed order, fails on the first that is missing, then
 * casts the root. Callers may also pass a tree inflated elsewhere to bind, as long as its root is
 * a RelativeLayout holding all twelve ids.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ViewMamiToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final TextView centerTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final DividerCV lineViewForRightIcon;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final LinkCV optionLinkCV;

  @NonNull
  public final BasicIconCV rightSideIcon;

  @NonNull
  public final TextView stepTextAlternative;

  @NonNull
  public final TextView stepTitleTextView;

  @NonNull
  public final TextView titleBottomTextView;

  @NonNull
  public final TextView titleForRightIcon;

  @NonNull
  public final TextView titleTextView;

  /**
   * Also a plain View; bind looks it up last, so it is reported only when every earlier view was
   * found.
   */
  @NonNull
  public final View toolbarLineView;

  /**
   * Same RelativeLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Parameters follow the field order, with the root first and the root again as toolbarView at
   * the end.
   */
  public ViewMamiToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull TextView centerTitle,
      @NonNull View helperView, @NonNull DividerCV lineViewForRightIcon, @NonNull LinkCV linkCV,
      @NonNull LinkCV optionLinkCV, @NonNull BasicIconCV rightSideIcon,
      @NonNull TextView stepTextAlternative, @NonNull TextView stepTitleTextView,
      @NonNull TextView titleBottomTextView, @NonNull TextView titleForRightIcon,
      @NonNull TextView titleTextView, @NonNull View toolbarLineView,
      @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.centerTitle = centerTitle;
    this.helperView = helperView;
    this.lineViewForRightIcon = lineViewForRightIcon;
    this.linkCV = linkCV;
    this.optionLinkCV = optionLinkCV;
    this.rightSideIcon = rightSideIcon;
    this.stepTextAlternative = stepTextAlternative;
    this.stepTitleTextView = stepTitleTextView;
    this.titleBottomTextView = titleBottomTextView;
    this.titleForRightIcon = titleForRightIcon;
    this.titleTextView = titleTextView;
    this.toolbarLineView = toolbarLineView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMamiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMamiToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below, and attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_mami_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMamiToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so after a break id names the first missing view; for
    // example, if backImageView is found but centerTitle is not, id holds R.id.centerTitle and
    // later lookups are skipped.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // helperView and toolbarLineView are looked up as plain View, so any view type with these
      // ids passes.
      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.lineViewForRightIcon;
      DividerCV lineViewForRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineViewForRightIcon == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.optionLinkCV;
      LinkCV optionLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (optionLinkCV == null) {
        break missingId;
      }

      // A view with this id that is not a BasicIconCV is not reported as missing; the assignment
      // throws ClassCastException instead.
      id = R.id.rightSideIcon;
      BasicIconCV rightSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightSideIcon == null) {
        break missingId;
      }

      id = R.id.stepTextAlternative;
      TextView stepTextAlternative = ViewBindings.findChildViewById(rootView, id);
      if (stepTextAlternative == null) {
        break missingId;
      }

      id = R.id.stepTitleTextView;
      TextView stepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleBottomTextView;
      TextView titleBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomTextView == null) {
        break missingId;
      }

      id = R.id.titleForRightIcon;
      TextView titleForRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleForRightIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarLineView;
      View toolbarLineView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLineView == null) {
        break missingId;
      }

      // All twelve lookups have succeeded here; a root that is not a RelativeLayout still throws
      // ClassCastException.
      RelativeLayout toolbarView = (RelativeLayout) rootView;

      return new ViewMamiToolbarBinding((RelativeLayout) rootView, backImageView, centerTitle,
          helperView, lineViewForRightIcon, linkCV, optionLinkCV, rightSideIcon, stepTextAlternative,
          stepTitleTextView, titleBottomTextView, titleForRightIcon, titleTextView, toolbarLineView,
          toolbarView);
    }
    // Only the first missing id is reported; fixing it can expose the next missing view on the
    // following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
