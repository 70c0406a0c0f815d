/*
 * Binds the views of R.layout.activity_detail_promo to final fields. inflate builds the tree
 * through LayoutInflater without attaching it, adds it to the parent only when asked, and passes
 * the root to bind. bind resolves eight child IDs in a fixed order and builds the binding only if
 * all are present, with the root cast to ConstraintLayout. Otherwise it throws, naming the first
 * missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class ActivityDetailPromoBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LinkCV, so bind accepts only a LinkCV or subclass under this ID, whatever the ID's
   * name says.
   */
  @NonNull
  public final LinkCV actionDetailPromoTextView;

  @NonNull
  public final DividerCV bottomDivider;

  @NonNull
  public final TextView contentPromoTextView;

  @NonNull
  public final ToolbarView detailPromoToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView periodePromoTextView;

  @NonNull
  public final TextView rangePromoTextView;

  @NonNull
  public final TextView titlePromoTextView;

  /**
   * Assigns without checks; bind is what guarantees each argument is a non-null view from one
   * tree.
   */
  public ActivityDetailPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinkCV actionDetailPromoTextView, @NonNull DividerCV bottomDivider,
      @NonNull TextView contentPromoTextView, @NonNull ToolbarView detailPromoToolbarView,
      @NonNull LoadingView loadingView, @NonNull TextView periodePromoTextView,
      @NonNull TextView rangePromoTextView, @NonNull TextView titlePromoTextView) {
    this.rootView = rootView;
    this.actionDetailPromoTextView = actionDetailPromoTextView;
    this.bottomDivider = bottomDivider;
    this.contentPromoTextView = contentPromoTextView;
    this.detailPromoToolbarView = detailPromoToolbarView;
    this.loadingView = loadingView;
    this.periodePromoTextView = periodePromoTextView;
    this.rangePromoTextView = rangePromoTextView;
    this.titlePromoTextView = titlePromoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent,
    // while the return value stays the inflated root. attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_detail_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPromoBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup sets id before searching, so after any break id names the view that was not
    // found. For example, if the first four succeed and loadingView is absent, id is
    // R.id.loadingView.
    missingId: {
      id = R.id.actionDetailPromoTextView;
      LinkCV actionDetailPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionDetailPromoTextView == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      DividerCV bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.contentPromoTextView;
      TextView contentPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPromoTextView == null) {
        break missingId;
      }

      id = R.id.detailPromoToolbarView;
      ToolbarView detailPromoToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailPromoToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.periodePromoTextView;
      TextView periodePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodePromoTextView == null) {
        break missingId;
      }

      id = R.id.rangePromoTextView;
      TextView rangePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangePromoTextView == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextView titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      // Argument order must match both the constructor and the lookup order. Reordering the four
      // TextView arguments compiles without error but swaps which screen text each field controls.
      return new ActivityDetailPromoBinding((ConstraintLayout) rootView, actionDetailPromoTextView,
          bottomDivider, contentPromoTextView, detailPromoToolbarView, loadingView,
          periodePromoTextView, rangePromoTextView, titlePromoTextView);
    }
    // Reports the full resource name of the ID left by the break, for example one ending in
    // id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
