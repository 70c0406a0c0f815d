/*
 * Binds the views of the activity_financial_report_filter_kos layout to typed, final fields. The
 * inflate methods build the view tree and pass its root to bind, which looks up each required
 * child by id and hands them all to the constructor. getRoot then exposes the top
 * ConstraintLayout. No state is shared beyond the fields, which are set once and never change.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.dynamic.feature.financial.report.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

/**
 * Any instance built through bind has every field non-null, because bind throws before
 * construction if a child is absent.
 */
public final class ActivityFinancialReportFilterKosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomButtonView;

  @NonNull
  public final LinearLayout childNestScrollView;

  @NonNull
  public final BasicIconCV closeButton;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final TitleNavBarCV frFilterToolbar;

  @NonNull
  public final RecyclerView kosRecyclerView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ButtonCV saveButtonCV;

  public ActivityFinancialReportFilterKosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomButtonView, @NonNull LinearLayout childNestScrollView,
      @NonNull BasicIconCV closeButton, @NonNull DividerCV dividerToolbarView,
      @NonNull EmptyStateCV emptyStateCV, @NonNull TitleNavBarCV frFilterToolbar,
      @NonNull RecyclerView kosRecyclerView, @NonNull MamiPayLoadingView loadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ButtonCV saveButtonCV) {
    // Stores the given views without checking them. Only bind guarantees they were all found under
    // the same rootView.
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.childNestScrollView = childNestScrollView;
    this.closeButton = closeButton;
    this.dividerToolbarView = dividerToolbarView;
    this.emptyStateCV = emptyStateCV;
    this.frFilterToolbar = frFilterToolbar;
    this.kosRecyclerView = kosRecyclerView;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.saveButtonCV = saveButtonCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFinancialReportFilterKosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere and the caller must add
    // it, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialReportFilterKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false even when attaching, so the result is the layout's own root and not
    // the parent. Passing parent still lets its layout params be generated. If attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_financial_report_filter_kos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialReportFilterKosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the last id tried.
    // Checks run in field order, so if both loadingView and saveButtonCV are absent, only
    // loadingView is reported.
    missingId: {
      id = R.id.bottomButtonView;
      // The search covers rootView's children and their subtrees, and each result is cast to the
      // declared field type.
      FrameLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.childNestScrollView;
      LinearLayout childNestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (childNestScrollView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      BasicIconCV closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.frFilterToolbar;
      TitleNavBarCV frFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frFilterToolbar == null) {
        break missingId;
      }

      id = R.id.kosRecyclerView;
      RecyclerView kosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.saveButtonCV;
      ButtonCV saveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityFinancialReportFilterKosBinding((ConstraintLayout) rootView,
          bottomButtonView, childNestScrollView, closeButton, dividerToolbarView, emptyStateCV,
          frFilterToolbar, kosRecyclerView, loadingView, nestedScrollView, saveButtonCV);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full "package:id/name" string, for example one ending in id/closeButton when that view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying that resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
