/*
 * Binds the views of the activity_gold_plus_package layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up each of the eight child views by id in a fixed order and builds the
 * binding only when all of them are present. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException naming its resource, so a returned binding never holds a
 * null child field.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusHelpSelectPackageCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

public final class ActivityGoldPlusPackageBinding implements ViewBinding {

  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final GridLayout goldPlusGridLayout;

  @NonNull
  public final NestedScrollView goldPlusPackageScrollView;

  @NonNull
  public final ListItemTwoRowCV helpGpTitleItem;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView messageGoldPlusPackageTextView;

  @NonNull
  public final GoldPlusHelpSelectPackageCV readAboutGpCV;

  @NonNull
  public final TitleNavBarCV titleNavBarView;

  /**
   * Set once from the view passed to bind, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  public final ConstraintLayout root;

  public ActivityGoldPlusPackageBinding(@NonNull ConstraintLayout root,
      @NonNull DividerCV bottomDividerCV, @NonNull GridLayout goldPlusGridLayout,
      @NonNull NestedScrollView goldPlusPackageScrollView,
      @NonNull ListItemTwoRowCV helpGpTitleItem, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView messageGoldPlusPackageTextView,
      @NonNull GoldPlusHelpSelectPackageCV readAboutGpCV,
      @NonNull TitleNavBarCV titleNavBarView) {
    this.root = root;
    this.bottomDividerCV = bottomDividerCV;
    this.goldPlusGridLayout = goldPlusGridLayout;
    this.goldPlusPackageScrollView = goldPlusPackageScrollView;
    this.helpGpTitleItem = helpGpTitleItem;
    this.loadingView = loadingView;
    this.messageGoldPlusPackageTextView = messageGoldPlusPackageTextView;
    this.readAboutGpCV = readAboutGpCV;
    this.titleNavBarView = titleNavBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params;
    // attaching by hand below keeps root as the layout's own view rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_gold_plus_package, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusPackageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // The labeled block holds the success path: each failed lookup breaks out to the error code
    // after the closing brace, and only a full set of views reaches the return inside.
    missingId: {
      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.goldPlusGridLayout;
      GridLayout goldPlusGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusGridLayout == null) {
        break missingId;
      }

      id = R.id.goldPlusPackageScrollView;
      NestedScrollView goldPlusPackageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusPackageScrollView == null) {
        break missingId;
      }

      id = R.id.helpGpTitleItem;
      ListItemTwoRowCV helpGpTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (helpGpTitleItem == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageGoldPlusPackageTextView;
      AppCompatTextView messageGoldPlusPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageGoldPlusPackageTextView == null) {
        break missingId;
      }

      id = R.id.readAboutGpCV;
      GoldPlusHelpSelectPackageCV readAboutGpCV = ViewBindings.findChildViewById(rootView, id);
      if (readAboutGpCV == null) {
        break missingId;
      }

      id = R.id.titleNavBarView;
      TitleNavBarCV titleNavBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBarView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; a view of any other
      // type makes it throw ClassCastException.
      return new ActivityGoldPlusPackageBinding((ConstraintLayout) rootView, bottomDividerCV,
          goldPlusGridLayout, goldPlusPackageScrollView, helpGpTitleItem, loadingView,
          messageGoldPlusPackageTextView, readAboutGpCV, titleNavBarView);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; for
    // example, if bottomDividerCV is found but goldPlusGridLayout is not, the message names
    // goldPlusGridLayout and the six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:type/entry name, so the message identifies exactly
    // which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
