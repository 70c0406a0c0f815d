/*
 * Gives typed access to the back icon and the recycler view of the booking statistic information
 * layout. inflate builds R.layout.activity_booking_statistic_information and passes its root to
 * bind. bind finds both views by ID and throws with the name of the first one missing, so a
 * returned binding always has both fields set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityBookingStatisticInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backIcon;

  @NonNull
  public final RecyclerView bookingStatisticRecyclerView;

  /**
   * Keeps the given references without checking them; bind supplies only views it has found.
   */
  public ActivityBookingStatisticInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backIcon, @NonNull RecyclerView bookingStatisticRecyclerView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bookingStatisticRecyclerView = bookingStatisticRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingStatisticInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingStatisticInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view handed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_booking_statistic_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingStatisticInformationBinding bind(@NonNull View rootView) {
    int id;
    // backIcon is looked up first, so if both views are missing its ID is the one named in the
    // exception.
    missingId: {
      id = R.id.backIcon;
      BasicIconCV backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bookingStatisticRecyclerView;
      RecyclerView bookingStatisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticRecyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityBookingStatisticInformationBinding((ConstraintLayout) rootView, backIcon,
          bookingStatisticRecyclerView);
    }
    // Turns the failed ID into its resource name so that the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
