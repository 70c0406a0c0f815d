/*
 * Gives typed access to the nine required child views of the activity_history_point layout and to
 * its ConstraintLayout root. The one-argument inflate calls the three-argument form with no
 * parent; that form inflates the layout unattached, adds the root to the parent if asked, and
 * hands the root to bind. bind checks each id in the order the fields are declared and stops at
 * the first absent one, so no partly filled holder is ever returned. The fields are final and
 * fixed for the holder's lifetime.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityHistoryPointBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyHistoryPointView;

  @NonNull
  public final LinearLayout headerHistoryPointView;

  @NonNull
  public final TextView historyPointDescTextView;

  @NonNull
  public final ConstraintLayout historyPointMainView;

  @NonNull
  public final RecyclerView historyPointRecyclerView;

  @NonNull
  public final ToolbarView historyPointToolbarView;

  @NonNull
  public final CardView infoHistoryPointView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  public ActivityHistoryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyHistoryPointView,
      @NonNull LinearLayout headerHistoryPointView, @NonNull TextView historyPointDescTextView,
      @NonNull ConstraintLayout historyPointMainView,
      @NonNull RecyclerView historyPointRecyclerView,
      @NonNull ToolbarView historyPointToolbarView, @NonNull CardView infoHistoryPointView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout myVoucherView) {
    this.rootView = rootView;
    this.emptyHistoryPointView = emptyHistoryPointView;
    this.headerHistoryPointView = headerHistoryPointView;
    this.historyPointDescTextView = historyPointDescTextView;
    this.historyPointMainView = historyPointMainView;
    this.historyPointRecyclerView = historyPointRecyclerView;
    this.historyPointToolbarView = historyPointToolbarView;
    this.infoHistoryPointView = infoHistoryPointView;
    this.loadingView = loadingView;
    this.myVoucherView = myVoucherView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPointBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one label, so any null breaks straight to the error path and later ids are
    // never looked up. For example, if emptyHistoryPointView and headerHistoryPointView resolve
    // but historyPointDescTextView does not, the other six are skipped and only that id is
    // reported.
    missingId: {
      id = R.id.emptyHistoryPointView;
      LinearLayout emptyHistoryPointView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryPointView == null) {
        break missingId;
      }

      id = R.id.headerHistoryPointView;
      LinearLayout headerHistoryPointView = ViewBindings.findChildViewById(rootView, id);
      if (headerHistoryPointView == null) {
        break missingId;
      }

      id = R.id.historyPointDescTextView;
      TextView historyPointDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointDescTextView == null) {
        break missingId;
      }

      id = R.id.historyPointMainView;
      ConstraintLayout historyPointMainView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointMainView == null) {
        break missingId;
      }

      id = R.id.historyPointRecyclerView;
      RecyclerView historyPointRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyPointToolbarView;
      ToolbarView historyPointToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointToolbarView == null) {
        break missingId;
      }

      id = R.id.infoHistoryPointView;
      CardView infoHistoryPointView = ViewBindings.findChildViewById(rootView, id);
      if (infoHistoryPointView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // findChildViewById is generic, so the view's type comes from this assignment. A view of
      // another class under this id throws ClassCastException here rather than returning null.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.myVoucherView;
      ConstraintLayout myVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherView == null) {
        break missingId;
      }

      // The holder is built only after all nine lookups succeed, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new ActivityHistoryPointBinding((ConstraintLayout) rootView, emptyHistoryPointView,
          headerHistoryPointView, historyPointDescTextView, historyPointMainView,
          historyPointRecyclerView, historyPointToolbarView, infoHistoryPointView, loadingView,
          myVoucherView);
    }
    // getResourceName turns the saved int id into a package:id/name string so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
