/*
 * Gives the bathroom-facilities dialog typed access to its views: a LinearLayout root, a title and
 * a room-information TextView, a RecyclerView, a divider View, a LinearLayoutCompat and five
 * RectangleSkeletonCV views. The one-argument inflate passes no parent to the three-argument
 * inflate, which inflates the layout and hands the root to bind. bind looks up each required view
 * by id in a fixed order, stops at the first one that is absent and throws, and otherwise passes
 * every view to the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class DialogBathroomFacilitiesBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bathroomFacilitiesRecyclerview;

  @NonNull
  public final TextView bathroomFacilityTitleTextView;

  @NonNull
  public final LinearLayoutCompat dialogBathroomFacilitiesLoading;

  /**
   * These five fields share one type, so only their ids tell them apart. A swap between them would
   * still compile.
   */
  @NonNull
  public final RectangleSkeletonCV dialogFiveLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV dialogFourLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV dialogOneLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV dialogThreeLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV dialogTwoLoadingBathroom;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView roomInformationTextView;

  /**
   * The parameter order differs from the field order: lineView comes first and rootView second.
   * Arguments are matched by position, so bind's call below must follow this list exactly,
   * especially for the five same-typed skeleton arguments.
   */
  public DialogBathroomFacilitiesBinding(View lineView, LinearLayout rootView,
      TextView bathroomFacilityTitleTextView,
      TextView roomInformationTextView,
      LinearLayoutCompat dialogBathroomFacilitiesLoading,
      RecyclerView bathroomFacilitiesRecyclerview,
      RectangleSkeletonCV dialogFiveLoadingBathroom,
      RectangleSkeletonCV dialogFourLoadingBathroom,
      RectangleSkeletonCV dialogOneLoadingBathroom,
      RectangleSkeletonCV dialogThreeLoadingBathroom,
      RectangleSkeletonCV dialogTwoLoadingBathroom) {
    this.rootView = rootView;
    this.bathroomFacilitiesRecyclerview = bathroomFacilitiesRecyclerview;
    this.bathroomFacilityTitleTextView = bathroomFacilityTitleTextView;
    this.dialogBathroomFacilitiesLoading = dialogBathroomFacilitiesLoading;
    this.dialogFiveLoadingBathroom = dialogFiveLoadingBathroom;
    this.dialogFourLoadingBathroom = dialogFourLoadingBathroom;
    this.dialogOneLoadingBathroom = dialogOneLoadingBathroom;
    this.dialogThreeLoadingBathroom = dialogThreeLoadingBathroom;
    this.dialogTwoLoadingBathroom = dialogTwoLoadingBathroom;
    this.lineView = lineView;
    this.roomInformationTextView = roomInformationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBathroomFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. With attachToParent true, addView is
   * called on the parent, so a null parent then fails. The returned binding's root is the inflated
   * LinearLayout in both cases.
   */
  @NonNull
  public static DialogBathroomFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bathroom_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBathroomFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom, and the first null ends the search. For example, if the
    // RecyclerView is found but the title TextView is not, id holds
    // R.id.bathroomFacilityTitleTextView when break runs. The message then names that id, and the
    // remaining eight ids are never checked.
    missingId: {
      id = R.id.bathroomFacilitiesRecyclerview;
      RecyclerView bathroomFacilitiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bathroomFacilitiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.bathroomFacilityTitleTextView;
      TextView bathroomFacilityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomFacilityTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogBathroomFacilitiesLoading;
      LinearLayoutCompat dialogBathroomFacilitiesLoading = ViewBindings.findChildViewById(rootView, id);
      if (dialogBathroomFacilitiesLoading == null) {
        break missingId;
      }

      id = R.id.dialogFiveLoadingBathroom;
      RectangleSkeletonCV dialogFiveLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogFiveLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.dialogFourLoadingBathroom;
      RectangleSkeletonCV dialogFourLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogFourLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.dialogOneLoadingBathroom;
      RectangleSkeletonCV dialogOneLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogOneLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.dialogThreeLoadingBathroom;
      RectangleSkeletonCV dialogThreeLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogThreeLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.dialogTwoLoadingBathroom;
      RectangleSkeletonCV dialogTwoLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (dialogTwoLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is typed as plain View, so any view class carrying this id passes the check.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.roomInformationTextView;
      TextView roomInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomInformationTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root class. The
      // argument order here mirrors the constructor, not the field declarations.
      return new DialogBathroomFacilitiesBinding(lineView, (LinearLayout) rootView,
          bathroomFacilityTitleTextView, roomInformationTextView,
          dialogBathroomFacilitiesLoading, bathroomFacilitiesRecyclerview,
          dialogFiveLoadingBathroom, dialogFourLoadingBathroom, dialogOneLoadingBathroom,
          dialogThreeLoadingBathroom, dialogTwoLoadingBathroom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text. It is reached only through a break, so id is always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
