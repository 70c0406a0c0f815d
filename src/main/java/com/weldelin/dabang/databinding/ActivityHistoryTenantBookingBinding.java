/*
 * Gives typed access to the views of the activity_history_tenant_booking layout, so callers do not
 * have to look them up one by one. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, fails on the first one that is absent, and otherwise
 * stores them all in final fields. getRoot returns the RelativeLayout that bind was given.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityHistoryTenantBookingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout emptyKosView;

  @NonNull
  public final RecyclerView historyBookingRecyclerView;

  @NonNull
  public final ToolbarView historyBookingToolbarView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The view passed to bind, cast to RelativeLayout; this is what getRoot hands back for the
   * caller to attach.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stores the views as given and checks nothing, so only bind enforces that every required child
   * exists.
   */
  public ActivityHistoryTenantBookingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout emptyKosView, @NonNull RecyclerView historyBookingRecyclerView,
      @NonNull ToolbarView historyBookingToolbarView, @NonNull LoadingView loadingView) {
    this.rootLayout = rootLayout;
    this.emptyKosView = emptyKosView;
    this.historyBookingRecyclerView = historyBookingRecyclerView;
    this.historyBookingToolbarView = historyBookingToolbarView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHistoryTenantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTenantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, and the returned view is the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_history_tenant_booking, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTenantBookingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view; if
    // emptyKosView is found but historyBookingRecyclerView is not, the error names
    // historyBookingRecyclerView.
    missingId: {
      id = R.id.emptyKosView;
      LinearLayout emptyKosView = ViewBindings.findChildViewById(rootView, id);
      if (emptyKosView == null) {
        break missingId;
      }

      id = R.id.historyBookingRecyclerView;
      RecyclerView historyBookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyBookingRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyBookingToolbarView;
      ToolbarView historyBookingToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyBookingToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHistoryTenantBookingBinding((RelativeLayout) rootView, emptyKosView,
          historyBookingRecyclerView, historyBookingToolbarView, loadingView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
