/*
 * Binds the certain-booking-list layout, a LinearLayout root with seven required children found by
 * id, among them two RecyclerViews, a ProgressBar and a toolbar. Both inflate overloads build the
 * tree from the layout resource and end in bind. bind looks the children up in a fixed order and
 * either constructs the binding or throws, naming the first absent id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;

public final class ActivityCertainBookingListBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookingRecyclerView;

  @NonNull
  public final ConstraintLayout emptyDataView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MamiToolbarView toolbarCertainBooking;

  public ActivityCertainBookingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookingRecyclerView, @NonNull ConstraintLayout emptyDataView,
      @NonNull RecyclerView filterRecyclerView, @NonNull ImageView noDataImageView,
      @NonNull TextView noDataTextView, @NonNull ProgressBar progressBar,
      @NonNull MamiToolbarView toolbarCertainBooking) {
    this.rootView = rootView;
    this.bookingRecyclerView = bookingRecyclerView;
    this.emptyDataView = emptyDataView;
    this.filterRecyclerView = filterRecyclerView;
    this.noDataImageView = noDataImageView;
    this.noDataTextView = noDataTextView;
    this.progressBar = progressBar;
    this.toolbarCertainBooking = toolbarCertainBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertainBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, producing a tree that is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertainBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps creation and attachment
    // apart. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_certain_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertainBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself. The generic result is cast to
      // the declared type, so an id bound to a view of another class throws ClassCastException
      // instead of breaking out.
      id = R.id.bookingRecyclerView;
      RecyclerView bookingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      ConstraintLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarCertainBooking;
      MamiToolbarView toolbarCertainBooking = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCertainBooking == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityCertainBookingListBinding((LinearLayout) rootView, bookingRecyclerView,
          emptyDataView, filterRecyclerView, noDataImageView, noDataTextView, progressBar,
          toolbarCertainBooking);
    }
    // When several ids are absent, only the first in lookup order is reported: if both progressBar
    // and toolbarCertainBooking are missing, the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
