/*
 * Binds the activity_preview_create_kost layout, whose root is a CoordinatorLayout, to typed
 * fields. inflate builds the tree and calls bind. bind looks up thirteen child views by id in a
 * fixed order and stops at the first absent one. If all are found, bind passes them to the
 * constructor. The root is stored twice, as rootView and as coordinatorLayout, so both fields
 * refer to the same object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;

@SuppressWarnings("unused")
public final class ActivityPreviewCreateKostBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind supplies the same object for coordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View activeStepIndicatorView;

  @NonNull
  public final CheckBoxCV checkboxCV;

  /**
   * Not looked up by id: bind fills it with the root itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionPreviewTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final RelativeLayout mainStepIndicatorView;

  @NonNull
  public final ConstraintLayout nextActionView;

  @NonNull
  public final ButtonCV nextButton;

  @NonNull
  public final RecyclerView previewStepRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView titlePreviewTextView;

  @NonNull
  public final ToolbarView toolbarView;

  public ActivityPreviewCreateKostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View activeStepIndicatorView, @NonNull CheckBoxCV checkboxCV,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView descriptionPreviewTextView, @NonNull LoadingView loadingView,
      @NonNull NestedScrollView mainLayout,
      @NonNull RelativeLayout mainStepIndicatorView,
      @NonNull ConstraintLayout nextActionView, @NonNull ButtonCV nextButton,
      @NonNull RecyclerView previewStepRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView termsTextView,
      @NonNull TextView titlePreviewTextView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activeStepIndicatorView = activeStepIndicatorView;
    this.checkboxCV = checkboxCV;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionPreviewTextView = descriptionPreviewTextView;
    this.loadingView = loadingView;
    this.mainLayout = mainLayout;
    this.mainStepIndicatorView = mainStepIndicatorView;
    this.nextActionView = nextActionView;
    this.nextButton = nextButton;
    this.previewStepRecyclerView = previewStepRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.termsTextView = termsTextView;
    this.titlePreviewTextView = titlePreviewTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static ActivityPreviewCreateKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCreateKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated top view, not the parent, is what bind
    // receives; addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_preview_create_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if swipeRefreshLayout and toolbarView are both missing, the search breaks at
   * swipeRefreshLayout, which is checked first, and only its name appears in the exception.
   */
  @NonNull
  public static ActivityPreviewCreateKostBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.activeStepIndicatorView;
      View activeStepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (activeStepIndicatorView == null) {
        break missingId;
      }

      id = R.id.checkboxCV;
      CheckBoxCV checkboxCV = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCV == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup. id keeps its previous value, so a root
      // of another type fails with ClassCastException rather than the missing-view message. That
      // can only happen once the first two lookups have passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.descriptionPreviewTextView;
      TextView descriptionPreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPreviewTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainStepIndicatorView;
      RelativeLayout mainStepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mainStepIndicatorView == null) {
        break missingId;
      }

      id = R.id.nextActionView;
      ConstraintLayout nextActionView = ViewBindings.findChildViewById(rootView, id);
      if (nextActionView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ButtonCV nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previewStepRecyclerView;
      RecyclerView previewStepRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewStepRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.titlePreviewTextView;
      TextView titlePreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePreviewTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Casts rootView again; it already passed the same cast above, so this one cannot fail.
      return new ActivityPreviewCreateKostBinding((CoordinatorLayout) rootView,
          activeStepIndicatorView, checkboxCV, coordinatorLayout, descriptionPreviewTextView,
          loadingView, mainLayout, mainStepIndicatorView, nextActionView, nextButton,
          previewStepRecyclerView, swipeRefreshLayout, termsTextView, titlePreviewTextView,
          toolbarView);
    }
    // Converts the last id that was tried into its full resource name, such as package:id/entry,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
