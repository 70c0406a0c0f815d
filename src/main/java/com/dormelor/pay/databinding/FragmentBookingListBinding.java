/*
 * Wraps the booking-list layout in typed view references. inflate builds the view tree from
 * R.layout.fragment_booking_list, optionally adds it to a parent, and hands its root to bind. bind
 * looks up seven child views by ID and passes them with the root to the constructor. If any lookup
 * fails, bind throws before constructing anything, so an instance returned by bind has every
 * reference set. getRoot gives callers the top ConstraintLayout to display.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.dormelor.pay.R;

public final class FragmentBookingListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView bookingRecyclerView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LoadingView progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Top of the inflated tree. bind casts rootView to ConstraintLayout, so the layout's outermost
   * element must be one, or bind throws ClassCastException before any field is set.
   */
  public final ConstraintLayout root;

  public FragmentBookingListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView bookingRecyclerView, @NonNull EmptyStateCV emptyStateCV,
      @NonNull RecyclerView filterRecyclerView, @NonNull LoadingView progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout titleView,
      @NonNull MamiToolbarView toolbarView) {
    this.root = root;
    this.bookingRecyclerView = bookingRecyclerView;
    this.emptyStateCV = emptyStateCV;
    this.filterRecyclerView = filterRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false keeps attaching as a separate step below. With attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.bookingRecyclerView;
      // findChildViewById searches beneath rootView. The lookups run in field order, and the first
      // miss skips all the later ones.
      RecyclerView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentBookingListBinding((ConstraintLayout) rootView, bookingRecyclerView,
          emptyStateCV, filterRecyclerView, progressBar, swipeRefreshLayout, titleView, toolbarView);
    }
    // Example: if the layout lacks emptyStateCV, the break leaves id at R.id.emptyStateCV, and the
    // message ends with that ID's full resource name, in the form package:id/emptyStateCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
