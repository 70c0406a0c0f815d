/*
 * Gives typed access to the views of the activity_on_boarding_gold_plus_submission layout. The
 * inflate overloads inflate that layout and pass it to bind, which looks up thirteen required
 * children by id, casts the root to ConstraintLayout and gives them to the constructor to store in
 * final fields. bind is the only check that the children exist: the first absent one, in lookup
 * order, ends it with a NullPointerException carrying that id's resource name. No field is
 * reassigned after construction.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV;
import com.dormelor.pay.R;

public final class ActivityOnBoardingGoldPlusSubmissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV chooseGpPackageButtonCV;

  @NonNull
  public final TextView descriptionOnBoardingTextView;

  @NonNull
  public final RectangleSkeletonCV descriptionSkeletonCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final RectangleSkeletonCV imageSkeletonCV;

  /**
   * This is a ConstraintLayout Group rather than a drawn view; its visibility is applied to the
   * views it references in the layout.
   */
  @NonNull
  public final Group loadingView;

  @NonNull
  public final NestedScrollView onBoardingScrollView;

  @NonNull
  public final TextView onlyGpUsersTextView;

  @NonNull
  public final SwiperCV swiperCV;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleOnBoardingTextView;

  @NonNull
  public final RectangleSkeletonCV titleSkeletonCV;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Three RectangleSkeletonCV and three TextView parameters share types, so the argument order
   * must match the call in bind exactly. A swap would compile but store the wrong view in a field.
   */
  public ActivityOnBoardingGoldPlusSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV chooseGpPackageButtonCV, @NonNull TextView descriptionOnBoardingTextView,
      @NonNull RectangleSkeletonCV descriptionSkeletonCV, @NonNull DividerCV dividerCV,
      @NonNull RectangleSkeletonCV imageSkeletonCV, @NonNull Group loadingView,
      @NonNull NestedScrollView onBoardingScrollView, @NonNull TextView onlyGpUsersTextView,
      @NonNull SwiperCV swiperCV, @NonNull ImageView titleImageView,
      @NonNull TextView titleOnBoardingTextView, @NonNull RectangleSkeletonCV titleSkeletonCV,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.chooseGpPackageButtonCV = chooseGpPackageButtonCV;
    this.descriptionOnBoardingTextView = descriptionOnBoardingTextView;
    this.descriptionSkeletonCV = descriptionSkeletonCV;
    this.dividerCV = dividerCV;
    this.imageSkeletonCV = imageSkeletonCV;
    this.loadingView = loadingView;
    this.onBoardingScrollView = onBoardingScrollView;
    this.onlyGpUsersTextView = onlyGpUsersTextView;
    this.swiperCV = swiperCV;
    this.titleImageView = titleImageView;
    this.titleOnBoardingTextView = titleOnBoardingTextView;
    this.titleSkeletonCV = titleSkeletonCV;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingGoldPlusSubmissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_ attributes from the XML are ignored and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingGoldPlusSubmissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding_gold_plus_submission, parent, false);
    // A true attachToParent needs a non-null parent. The view is added before bind checks its
    // children, so a missing child is reported after the attach has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView and returns
   * null for an absent id instead of throwing; that null triggers the break.
   */
  @NonNull
  public static ActivityOnBoardingGoldPlusSubmissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order matters for the error. If both swiperCV and toolbarView are missing, the break
      // occurs at swiperCV and only its id is reported.
      id = R.id.chooseGpPackageButtonCV;
      ButtonCV chooseGpPackageButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chooseGpPackageButtonCV == null) {
        break missingId;
      }

      id = R.id.descriptionOnBoardingTextView;
      TextView descriptionOnBoardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOnBoardingTextView == null) {
        break missingId;
      }

      id = R.id.descriptionSkeletonCV;
      RectangleSkeletonCV descriptionSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSkeletonCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.imageSkeletonCV;
      RectangleSkeletonCV imageSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (imageSkeletonCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      Group loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.onBoardingScrollView;
      NestedScrollView onBoardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingScrollView == null) {
        break missingId;
      }

      id = R.id.onlyGpUsersTextView;
      TextView onlyGpUsersTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlyGpUsersTextView == null) {
        break missingId;
      }

      id = R.id.swiperCV;
      SwiperCV swiperCV = ViewBindings.findChildViewById(rootView, id);
      if (swiperCV == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.titleOnBoardingTextView;
      TextView titleOnBoardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOnBoardingTextView == null) {
        break missingId;
      }

      id = R.id.titleSkeletonCV;
      RectangleSkeletonCV titleSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (titleSkeletonCV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast comes last, so a root of another type
      // throws ClassCastException only after all thirteen children were found.
      return new ActivityOnBoardingGoldPlusSubmissionBinding((ConstraintLayout) rootView,
          chooseGpPackageButtonCV, descriptionOnBoardingTextView, descriptionSkeletonCV, dividerCV,
          imageSkeletonCV, loadingView, onBoardingScrollView, onlyGpUsersTextView, swiperCV,
          titleImageView, titleOnBoardingTextView, titleSkeletonCV, toolbarView);
    }
    // Only a break reaches this point, since the block above ends in a return. id then holds the
    // id of the failing lookup, for example R.id.titleImageView if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
