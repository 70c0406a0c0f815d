/*
 * Holds typed references to the views of the room-detail scroll layout: a related-rooms list with
 * its title, see-all button and shimmer view, and a report section with a divider and a button.
 * Both inflate overloads end in bind. bind finds each required child by id, casts the root to
 * LinearLayout and passes everything to the constructor, so all lookups happen once.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class LayoutRoomDetailScrollviewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts whatever view it receives to LinearLayout, so only a root
   * of that type can be bound.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView relatedRoomRecyclerView;

  @NonNull
  public final MamiButtonView relatedRoomSeeAllButton;

  @NonNull
  public final ButtonCV reportRoomButton;

  @NonNull
  public final DividerCV reportTopDividerCV;

  @NonNull
  public final LinearLayout roomRelatedView;

  @NonNull
  public final ConstraintLayout roomReportView;

  /**
   * Stored as the nested binding of the included view rather than as a raw view, so that layout's
   * own children are reached through this field.
   */
  @NonNull
  public final ViewShimmerKosCardLinearBinding shimmerRelatedKosView;

  @NonNull
  public final TextView titleRelatedRoomTextView;

  /**
   * Parameters follow the alphabetical order in which bind looks the views up; the constructor
   * checks nothing itself, so direct callers must pass real views.
   */
  public LayoutRoomDetailScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relatedRoomRecyclerView, @NonNull MamiButtonView relatedRoomSeeAllButton,
      @NonNull ButtonCV reportRoomButton, @NonNull DividerCV reportTopDividerCV,
      @NonNull LinearLayout roomRelatedView, @NonNull ConstraintLayout roomReportView,
      @NonNull ViewShimmerKosCardLinearBinding shimmerRelatedKosView,
      @NonNull TextView titleRelatedRoomTextView) {
    this.rootView = rootView;
    this.relatedRoomRecyclerView = relatedRoomRecyclerView;
    this.relatedRoomSeeAllButton = relatedRoomSeeAllButton;
    this.reportRoomButton = reportRoomButton;
    this.reportTopDividerCV = reportTopDividerCV;
    this.roomRelatedView = roomRelatedView;
    this.roomReportView = roomReportView;
    this.shimmerRelatedKosView = shimmerRelatedKosView;
    this.titleRelatedRoomTextView = titleRelatedRoomTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomDetailScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomDetailScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // with true it would return parent instead, while passing parent here still supplies fitting
    // layout params.
    View root = inflater.inflate(R.layout.layout_room_detail_scrollview, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the layout; a true attachToParent needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomDetailScrollviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the id that failed; for example, if reportRoomButton and
    // titleRelatedRoomTextView are both absent, the message names reportRoomButton, since it is
    // checked third.
    missingId: {
      id = R.id.relatedRoomRecyclerView;
      RecyclerView relatedRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedRoomSeeAllButton;
      MamiButtonView relatedRoomSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (relatedRoomSeeAllButton == null) {
        break missingId;
      }

      id = R.id.reportRoomButton;
      ButtonCV reportRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (reportRoomButton == null) {
        break missingId;
      }

      id = R.id.reportTopDividerCV;
      DividerCV reportTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (reportTopDividerCV == null) {
        break missingId;
      }

      id = R.id.roomRelatedView;
      LinearLayout roomRelatedView = ViewBindings.findChildViewById(rootView, id);
      if (roomRelatedView == null) {
        break missingId;
      }

      id = R.id.roomReportView;
      ConstraintLayout roomReportView = ViewBindings.findChildViewById(rootView, id);
      if (roomReportView == null) {
        break missingId;
      }

      id = R.id.shimmerRelatedKosView;
      View shimmerRelatedKosView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRelatedKosView == null) {
        break missingId;
      }
      // Reached only once the included view exists; its nested binding is built before the title
      // lookup, so a missing title still throws after this bind has run.
      ViewShimmerKosCardLinearBinding binding_shimmerRelatedKosView = ViewShimmerKosCardLinearBinding.bind(shimmerRelatedKosView);

      id = R.id.titleRelatedRoomTextView;
      TextView titleRelatedRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRelatedRoomTextView == null) {
        break missingId;
      }

      return new LayoutRoomDetailScrollviewBinding((LinearLayout) rootView,
          relatedRoomRecyclerView, relatedRoomSeeAllButton, reportRoomButton, reportTopDividerCV,
          roomRelatedView, roomReportView, binding_shimmerRelatedKosView, titleRelatedRoomTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, such as one
    // ending in id/roomReportView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
