/*
 * Gives typed, direct access to every view of the activity_detail_history_kos layout, so callers
 * reach them without looking each one up again. Control runs from inflate(inflater) to the
 * three-argument inflate, then to bind, and finally to the constructor. bind looks up each
 * required id beneath the given root in a fixed order and builds the binding only if all of them
 * are found. If any is absent, it throws a NullPointerException naming the first absent id. All
 * references are final and set once in the constructor, and the class keeps no other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.EntryReviewCV;
import com.weldelin.dabang.core.ui.components.ShowReviewCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * When an instance comes from bind, each field holds the view found under that id beneath the
 * root. The public constructor itself checks nothing, so a binding built directly holds whatever
 * it was given.
 */
public final class ActivityDetailHistoryKosBinding implements ViewBinding {
  /**
   * The top of the bound view tree, returned by getRoot; bind only produces this type because it
   * casts its argument to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout helper that lines up against a group of views; it is held and looked up
   * like any other view, so it must exist in the layout.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final BasicIconCV detailHistoryChatOwnerEntryPoint;

  @NonNull
  public final TextView detailHistoryCheckInDateTextView;

  @NonNull
  public final TextView detailHistoryCheckOutDateTextView;

  @NonNull
  public final ImageView detailHistoryDotGenderImageView;

  @NonNull
  public final TextView detailHistoryDotRoomName;

  @NonNull
  public final TextView detailHistoryDurationRentValue;

  @NonNull
  public final TextView detailHistoryDurationTextView;

  @NonNull
  public final TextView detailHistoryFloorName;

  @NonNull
  public final TextView detailHistoryGenderTextView;

  @NonNull
  public final TextView detailHistoryInvoiceCaption;

  @NonNull
  public final BasicIconCV detailHistoryInvoiceIcon;

  @NonNull
  public final TextView detailHistoryInvoiceLabel;

  @NonNull
  public final TextView detailHistoryInvoiceValue;

  @NonNull
  public final TextView detailHistoryKosOwnerLabel;

  @NonNull
  public final TextView detailHistoryKosOwnerValue;

  @NonNull
  public final TextView detailHistoryReBookingButton;

  @NonNull
  public final TextView detailHistoryRoomNameTextView;

  @NonNull
  public final TextView detailHistoryRoomPrice;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout element with this id must
   * be that class or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final RoundedImageView detailHistoryRoomThumbnailImageView;

  @NonNull
  public final TextView detailHistoryRoomType;

  @NonNull
  public final ScrollView detailHistoryScrollView;

  @NonNull
  public final TextView detailHistoryTenantLabel;

  @NonNull
  public final TextView detailHistoryTenantValue;

  @NonNull
  public final TextView detailHistoryToKosAds;

  /**
   * ToolbarView from the project's legacy component package; like every field here, its exact
   * class is fixed by the declared type.
   */
  @NonNull
  public final ToolbarView detailHistoryToolbarView;

  @NonNull
  public final TextView detailHistoryTransactionHistoryEntryPoint;

  @NonNull
  public final TextView detailHistoryValueCheckInDateValue;

  @NonNull
  public final TextView detailHistoryValueCheckOutDateValue;

  /**
   * A second Barrier, required by bind just as barrier1 is.
   */
  @NonNull
  public final Barrier genderRoomNumberBottomBarrier;

  /**
   * The three horizontalLineView fields are typed as plain View, so any view class carrying these
   * ids is accepted.
   */
  @NonNull
  public final View horizontalLineViewOne;

  @NonNull
  public final View horizontalLineViewThree;

  @NonNull
  public final View horizontalLineViewTwo;

  /**
   * Guidelines are held as views too, so removing one from the layout makes bind throw even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final EntryReviewCV ratingKosView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A FlexboxLayout from the Google flexbox library; bind needs the element with this id to be
   * that class.
   */
  @NonNull
  public final FlexboxLayout roomNumberAndFloorView;

  @NonNull
  public final ShowReviewCV showRatingKosView;

  public ActivityDetailHistoryKosBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull BasicIconCV detailHistoryChatOwnerEntryPoint,
      @NonNull TextView detailHistoryCheckInDateTextView,
      @NonNull TextView detailHistoryCheckOutDateTextView,
      @NonNull ImageView detailHistoryDotGenderImageView,
      @NonNull TextView detailHistoryDotRoomName,
      @NonNull TextView detailHistoryDurationRentValue,
      @NonNull TextView detailHistoryDurationTextView, @NonNull TextView detailHistoryFloorName,
      @NonNull TextView detailHistoryGenderTextView,
      @NonNull TextView detailHistoryInvoiceCaption, @NonNull BasicIconCV detailHistoryInvoiceIcon,
      @NonNull TextView detailHistoryInvoiceLabel, @NonNull TextView detailHistoryInvoiceValue,
      @NonNull TextView detailHistoryKosOwnerLabel, @NonNull TextView detailHistoryKosOwnerValue,
      @NonNull TextView detailHistoryReBookingButton,
      @NonNull TextView detailHistoryRoomNameTextView, @NonNull TextView detailHistoryRoomPrice,
      @NonNull RoundedImageView detailHistoryRoomThumbnailImageView,
      @NonNull TextView detailHistoryRoomType, @NonNull ScrollView detailHistoryScrollView,
      @NonNull TextView detailHistoryTenantLabel, @NonNull TextView detailHistoryTenantValue,
      @NonNull TextView detailHistoryToKosAds, @NonNull ToolbarView detailHistoryToolbarView,
      @NonNull TextView detailHistoryTransactionHistoryEntryPoint,
      @NonNull TextView detailHistoryValueCheckInDateValue,
      @NonNull TextView detailHistoryValueCheckOutDateValue,
      @NonNull Barrier genderRoomNumberBottomBarrier, @NonNull View horizontalLineViewOne,
      @NonNull View horizontalLineViewThree, @NonNull View horizontalLineViewTwo,
      @NonNull Guideline leftGuideline, @NonNull LoadingView loadingView,
      @NonNull EntryReviewCV ratingKosView, @NonNull Guideline rightGuideline,
      @NonNull FlexboxLayout roomNumberAndFloorView, @NonNull ShowReviewCV showRatingKosView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.detailHistoryChatOwnerEntryPoint = detailHistoryChatOwnerEntryPoint;
    this.detailHistoryCheckInDateTextView = detailHistoryCheckInDateTextView;
    this.detailHistoryCheckOutDateTextView = detailHistoryCheckOutDateTextView;
    this.detailHistoryDotGenderImageView = detailHistoryDotGenderImageView;
    this.detailHistoryDotRoomName = detailHistoryDotRoomName;
    this.detailHistoryDurationRentValue = detailHistoryDurationRentValue;
    this.detailHistoryDurationTextView = detailHistoryDurationTextView;
    this.detailHistoryFloorName = detailHistoryFloorName;
    this.detailHistoryGenderTextView = detailHistoryGenderTextView;
    this.detailHistoryInvoiceCaption = detailHistoryInvoiceCaption;
    this.detailHistoryInvoiceIcon = detailHistoryInvoiceIcon;
    this.detailHistoryInvoiceLabel = detailHistoryInvoiceLabel;
    this.detailHistoryInvoiceValue = detailHistoryInvoiceValue;
    this.detailHistoryKosOwnerLabel = detailHistoryKosOwnerLabel;
    this.detailHistoryKosOwnerValue = detailHistoryKosOwnerValue;
    this.detailHistoryReBookingButton = detailHistoryReBookingButton;
    this.detailHistoryRoomNameTextView = detailHistoryRoomNameTextView;
    this.detailHistoryRoomPrice = detailHistoryRoomPrice;
    this.detailHistoryRoomThumbnailImageView = detailHistoryRoomThumbnailImageView;
    this.detailHistoryRoomType = detailHistoryRoomType;
    this.detailHistoryScrollView = detailHistoryScrollView;
    this.detailHistoryTenantLabel = detailHistoryTenantLabel;
    this.detailHistoryTenantValue = detailHistoryTenantValue;
    this.detailHistoryToKosAds = detailHistoryToKosAds;
    this.detailHistoryToolbarView = detailHistoryToolbarView;
    this.detailHistoryTransactionHistoryEntryPoint = detailHistoryTransactionHistoryEntryPoint;
    this.detailHistoryValueCheckInDateValue = detailHistoryValueCheckInDateValue;
    this.detailHistoryValueCheckOutDateValue = detailHistoryValueCheckOutDateValue;
    this.genderRoomNumberBottomBarrier = genderRoomNumberBottomBarrier;
    this.horizontalLineViewOne = horizontalLineViewOne;
    this.horizontalLineViewThree = horizontalLineViewThree;
    this.horizontalLineViewTwo = horizontalLineViewTwo;
    this.leftGuideline = leftGuideline;
    this.loadingView = loadingView;
    this.ratingKosView = ratingKosView;
    this.rightGuideline = rightGuideline;
    this.roomNumberAndFloorView = roomNumberAndFloorView;
    this.showRatingKosView = showRatingKosView;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout given to the constructor; the covariant
   * return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout root's own layout parameters have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityDetailHistoryKosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent means the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent set to true is not allowed: the addView call below
   * would throw a NullPointerException.
   */
  @NonNull
  public static ActivityDetailHistoryKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. This makes inflate return the
    // layout's own root rather than the parent, which bind needs for its LinearLayout cast. A
    // non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_detail_history_kos, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required id is missing, the exception comes
      // after the parent already holds the new view.
      parent.addView(root);
    }
    // bind does all lookups; inflate adds only the inflation and optional attach.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids beneath rootView. It does not have to
   * come from inflate, but rootView itself must be a LinearLayout. Lookups go through
   * ViewBindings.findChildViewById, which searches beneath rootView. The cast to LinearLayout
   * happens only after every lookup succeeds, so a tree missing ids reports a missing id first,
   * even if its root is the wrong class.
   */
  @NonNull
  public static ActivityDetailHistoryKosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as a forward jump. Each failed lookup breaks straight to the error
    // path below it, while the return at the end of the block is the only normal exit. Any new
    // required view must be looked up inside this block and before that return.
    missingId: {
      // Lookups run in alphabetical order of the id names, not in layout order. For example, if
      // loadingView and ratingKosView were both absent, the error would name loadingView, since it
      // is checked first.
      id = R.id.barrier1;
      // The lookup is generic and its result is cast by the assignment, so a view with this id but
      // a different class throws ClassCastException here rather than breaking out.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      // id is set just before each lookup, so when a check breaks out, id still names the view
      // that was not found.
      if (barrier1 == null) {
        break missingId;
      }

      // BasicIconCV is also the declared type of detailHistoryInvoiceIcon; both must be that class
      // in the layout.
      id = R.id.detailHistoryChatOwnerEntryPoint;
      BasicIconCV detailHistoryChatOwnerEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryChatOwnerEntryPoint == null) {
        break missingId;
      }

      id = R.id.detailHistoryCheckInDateTextView;
      TextView detailHistoryCheckInDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryCheckInDateTextView == null) {
        break missingId;
      }

      id = R.id.detailHistoryCheckOutDateTextView;
      TextView detailHistoryCheckOutDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryCheckOutDateTextView == null) {
        break missingId;
      }

      id = R.id.detailHistoryDotGenderImageView;
      ImageView detailHistoryDotGenderImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryDotGenderImageView == null) {
        break missingId;
      }

      id = R.id.detailHistoryDotRoomName;
      TextView detailHistoryDotRoomName = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryDotRoomName == null) {
        break missingId;
      }

      id = R.id.detailHistoryDurationRentValue;
      TextView detailHistoryDurationRentValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryDurationRentValue == null) {
        break missingId;
      }

      id = R.id.detailHistoryDurationTextView;
      TextView detailHistoryDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryDurationTextView == null) {
        break missingId;
      }

      id = R.id.detailHistoryFloorName;
      TextView detailHistoryFloorName = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryFloorName == null) {
        break missingId;
      }

      id = R.id.detailHistoryGenderTextView;
      TextView detailHistoryGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryGenderTextView == null) {
        break missingId;
      }

      id = R.id.detailHistoryInvoiceCaption;
      TextView detailHistoryInvoiceCaption = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryInvoiceCaption == null) {
        break missingId;
      }

      id = R.id.detailHistoryInvoiceIcon;
      BasicIconCV detailHistoryInvoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryInvoiceIcon == null) {
        break missingId;
      }

      id = R.id.detailHistoryInvoiceLabel;
      TextView detailHistoryInvoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryInvoiceLabel == null) {
        break missingId;
      }

      id = R.id.detailHistoryInvoiceValue;
      TextView detailHistoryInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryInvoiceValue == null) {
        break missingId;
      }

      id = R.id.detailHistoryKosOwnerLabel;
      TextView detailHistoryKosOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryKosOwnerLabel == null) {
        break missingId;
      }

      id = R.id.detailHistoryKosOwnerValue;
      TextView detailHistoryKosOwnerValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryKosOwnerValue == null) {
        break missingId;
      }

      id = R.id.detailHistoryReBookingButton;
      TextView detailHistoryReBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryReBookingButton == null) {
        break missingId;
      }

      id = R.id.detailHistoryRoomNameTextView;
      TextView detailHistoryRoomNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryRoomNameTextView == null) {
        break missingId;
      }

      id = R.id.detailHistoryRoomPrice;
      TextView detailHistoryRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryRoomPrice == null) {
        break missingId;
      }

      // A line longer than the others, but the same pattern: set id, look up, break on null.
      id = R.id.detailHistoryRoomThumbnailImageView;
      RoundedImageView detailHistoryRoomThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryRoomThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.detailHistoryRoomType;
      TextView detailHistoryRoomType = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryRoomType == null) {
        break missingId;
      }

      // The scroll view is found like any descendant; views inside it are looked up from rootView
      // as well, not from the scroll view.
      id = R.id.detailHistoryScrollView;
      ScrollView detailHistoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryScrollView == null) {
        break missingId;
      }

      id = R.id.detailHistoryTenantLabel;
      TextView detailHistoryTenantLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryTenantLabel == null) {
        break missingId;
      }

      id = R.id.detailHistoryTenantValue;
      TextView detailHistoryTenantValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryTenantValue == null) {
        break missingId;
      }

      id = R.id.detailHistoryToKosAds;
      TextView detailHistoryToKosAds = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryToKosAds == null) {
        break missingId;
      }

      // A layout that swaps in a different toolbar class under this id would fail on this
      // assignment.
      id = R.id.detailHistoryToolbarView;
      ToolbarView detailHistoryToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryToolbarView == null) {
        break missingId;
      }

      id = R.id.detailHistoryTransactionHistoryEntryPoint;
      TextView detailHistoryTransactionHistoryEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryTransactionHistoryEntryPoint == null) {
        break missingId;
      }

      id = R.id.detailHistoryValueCheckInDateValue;
      TextView detailHistoryValueCheckInDateValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryValueCheckInDateValue == null) {
        break missingId;
      }

      id = R.id.detailHistoryValueCheckOutDateValue;
      TextView detailHistoryValueCheckOutDateValue = ViewBindings.findChildViewById(rootView, id);
      if (detailHistoryValueCheckOutDateValue == null) {
        break missingId;
      }

      id = R.id.genderRoomNumberBottomBarrier;
      Barrier genderRoomNumberBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderRoomNumberBottomBarrier == null) {
        break missingId;
      }

      // Because this variable is typed View, this step can fail only on absence, never on class.
      id = R.id.horizontalLineViewOne;
      View horizontalLineViewOne = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineViewOne == null) {
        break missingId;
      }

      id = R.id.horizontalLineViewThree;
      View horizontalLineViewThree = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineViewThree == null) {
        break missingId;
      }

      id = R.id.horizontalLineViewTwo;
      View horizontalLineViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineViewTwo == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // LoadingView, EntryReviewCV and ShowReviewCV are project classes from the core ui packages;
      // their own behavior plays no part in binding.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ratingKosView;
      EntryReviewCV ratingKosView = ViewBindings.findChildViewById(rootView, id);
      if (ratingKosView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.roomNumberAndFloorView;
      FlexboxLayout roomNumberAndFloorView = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberAndFloorView == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every one of the required ids
      // was found.
      id = R.id.showRatingKosView;
      ShowReviewCV showRatingKosView = ViewBindings.findChildViewById(rootView, id);
      if (showRatingKosView == null) {
        break missingId;
      }

      // The cast is where a root that is not a LinearLayout fails, with a ClassCastException
      // rather than the missing-view message.
      return new ActivityDetailHistoryKosBinding((LinearLayout) rootView, barrier1,
          detailHistoryChatOwnerEntryPoint, detailHistoryCheckInDateTextView,
          detailHistoryCheckOutDateTextView, detailHistoryDotGenderImageView,
          detailHistoryDotRoomName, detailHistoryDurationRentValue, detailHistoryDurationTextView,
          detailHistoryFloorName, detailHistoryGenderTextView, detailHistoryInvoiceCaption,
          detailHistoryInvoiceIcon, detailHistoryInvoiceLabel, detailHistoryInvoiceValue,
          detailHistoryKosOwnerLabel, detailHistoryKosOwnerValue, detailHistoryReBookingButton,
          detailHistoryRoomNameTextView, detailHistoryRoomPrice, detailHistoryRoomThumbnailImageView,
          detailHistoryRoomType, detailHistoryScrollView, detailHistoryTenantLabel,
          detailHistoryTenantValue, detailHistoryToKosAds, detailHistoryToolbarView,
          detailHistoryTransactionHistoryEntryPoint, detailHistoryValueCheckInDateValue,
          detailHistoryValueCheckOutDateValue, genderRoomNumberBottomBarrier, horizontalLineViewOne,
          horizontalLineViewThree, horizontalLineViewTwo, leftGuideline, loadingView,
          ratingKosView, rightGuideline, roomNumberAndFloorView, showRatingKosView);
    }
    // Reached only by a break, so id holds the failed lookup's id. getResourceName turns it into
    // the package:type/entry form, for example com.weldelin.dabang:id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a missing view; the message carries the
    // full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
