/*
 * Holds typed references to the views of the activity_detail_report_click layout so callers reach
 * them without their own lookups. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands its root to bind. bind looks up sixteen child views by id in
 * a fixed order and passes them, with the root, to the constructor. A binding is built only when
 * every lookup succeeds; otherwise bind throws, naming the first id it could not find. Every field
 * is final and set once in the constructor, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDetailReportClickBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout clickOverviewCollapseView;

  @NonNull
  public final LinearLayout clickOverviewLayout;

  @NonNull
  public final AppBarLayout detailReportClickAppBar;

  @NonNull
  public final CollapsingToolbarLayout infoSectionCollapseView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final InputSelectCV inputSelectCV;

  @NonNull
  public final RecyclerView listTenantRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CollapsingToolbarLayout titleSectionCollapseView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final DividerCV toolbarDivider;

  @NonNull
  public final TitleNavBarCV toolbarView;

  @NonNull
  public final AppCompatTextView totalClickDetailTextView;

  @NonNull
  public final AppCompatTextView totalClickTextView;

  public ActivityDetailReportClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout clickOverviewCollapseView,
      @NonNull LinearLayout clickOverviewLayout, @NonNull AppBarLayout detailReportClickAppBar,
      @NonNull CollapsingToolbarLayout infoSectionCollapseView, @NonNull TextView infoTextView,
      @NonNull LinearLayout infoView, @NonNull InputSelectCV inputSelectCV,
      @NonNull RecyclerView listTenantRecyclerView, @NonNull LoadingView loadingView,
      @NonNull CollapsingToolbarLayout titleSectionCollapseView, @NonNull TextView titleTextView,
      @NonNull FrameLayout titleView, @NonNull DividerCV toolbarDivider,
      @NonNull TitleNavBarCV toolbarView, @NonNull AppCompatTextView totalClickDetailTextView,
      @NonNull AppCompatTextView totalClickTextView) {
    this.rootView = rootView;
    this.clickOverviewCollapseView = clickOverviewCollapseView;
    this.clickOverviewLayout = clickOverviewLayout;
    this.detailReportClickAppBar = detailReportClickAppBar;
    this.infoSectionCollapseView = infoSectionCollapseView;
    this.infoTextView = infoTextView;
    this.infoView = infoView;
    this.inputSelectCV = inputSelectCV;
    this.listTenantRecyclerView = listTenantRecyclerView;
    this.loadingView = loadingView;
    this.titleSectionCollapseView = titleSectionCollapseView;
    this.titleTextView = titleTextView;
    this.titleView = titleView;
    this.toolbarDivider = toolbarDivider;
    this.toolbarView = toolbarView;
    this.totalClickDetailTextView = totalClickDetailTextView;
    this.totalClickTextView = totalClickTextView;
  }

  /**
   * Satisfies ViewBinding, so code that holds only the interface can still reach the root, for
   * example to pass it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDetailReportClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityDetailReportClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_detail_report_click, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same attached result while root keeps pointing at the
      // layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id; a wrong root type only fails at
   * the cast, after all lookups have passed.
   */
  @NonNull
  public static ActivityDetailReportClickBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    // Each step writes id before its lookup, so after a break id holds the id that failed; the
    // block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.clickOverviewCollapseView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when nothing matches.
      CollapsingToolbarLayout clickOverviewCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (clickOverviewCollapseView == null) {
        break missingId;
      }

      id = R.id.clickOverviewLayout;
      LinearLayout clickOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickOverviewLayout == null) {
        break missingId;
      }

      id = R.id.detailReportClickAppBar;
      AppBarLayout detailReportClickAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailReportClickAppBar == null) {
        break missingId;
      }

      id = R.id.infoSectionCollapseView;
      CollapsingToolbarLayout infoSectionCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionCollapseView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both infoView and toolbarView are missing,
      // the message names infoView, because it is checked first.
      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.inputSelectCV;
      InputSelectCV inputSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectCV == null) {
        break missingId;
      }

      id = R.id.listTenantRecyclerView;
      RecyclerView listTenantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listTenantRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titleSectionCollapseView;
      CollapsingToolbarLayout titleSectionCollapseView = ViewBindings.findChildViewById(rootView, id);
      if (titleSectionCollapseView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleView;
      FrameLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      DividerCV toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      TitleNavBarCV toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.totalClickDetailTextView;
      AppCompatTextView totalClickDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalClickDetailTextView == null) {
        break missingId;
      }

      id = R.id.totalClickTextView;
      AppCompatTextView totalClickTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalClickTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null, so every field of the new binding
      // holds a found view.
      return new ActivityDetailReportClickBinding((ConstraintLayout) rootView,
          clickOverviewCollapseView, clickOverviewLayout, detailReportClickAppBar,
          infoSectionCollapseView, infoTextView, infoView, inputSelectCV, listTenantRecyclerView,
          loadingView, titleSectionCollapseView, titleTextView, titleView, toolbarDivider,
          toolbarView, totalClickDetailTextView, totalClickTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so a missing
    // loading view yields a message ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
