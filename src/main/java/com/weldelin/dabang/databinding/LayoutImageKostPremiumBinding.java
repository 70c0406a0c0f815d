/*
 * Binds the views of the layout_image_kost_premium layout to typed fields so callers can reach
 * each child without their own lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind finds every required child by id, casts it to its declared type and hands
 * them all to the constructor. If any child is absent, bind stops and throws a
 * NullPointerException naming that child's id. The owner badges section comes back as its own
 * nested binding, not as a raw view, and the root layout fills both rootView and
 * rlImageKostPremium.
 */
package com.weldelin.dabang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.RoomTagView;
import com.weldelin.dabang.items.refund.KosRefundPolicyCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.AdvanceIconCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances are immutable holders of view references; bind creates them once and never updates
 * them, so a view later removed or replaced in the tree is not tracked here.
 */
public final class LayoutImageKostPremiumBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object that rlImageKostPremium holds; getRoot returns it, so both
   * names point at the top of the inflated tree.
   */
  public final ConstraintLayout rootView;

  /**
   * Each field below is marked non-null because bind checks every lookup before the constructor
   * runs; the constructor itself checks nothing.
   */
  @NonNull
  public final ImageView classImageView;

  @NonNull
  public final TextView countImageTextView;

  @NonNull
  public final FrameLayout frame360View;

  @NonNull
  public final TextView genderDotTextView;

  @NonNull
  public final TextView genderRoomTextView;

  /**
   * A ConstraintLayout Group only lists other views by id, so setting its visibility shows or
   * hides all those views together rather than drawing anything itself.
   */
  @NonNull
  public final Group genderView;

  @NonNull
  public final ViewPager imageHeaderView;

  @NonNull
  public final AlertWithCustomIconCV inactiveOwnerView;

  @NonNull
  public final RecyclerView kosBenefitRecyclerView;

  /**
   * This holds the ViewStub itself; after the stub is inflated it takes itself out of the
   * hierarchy, so the field keeps pointing at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub kosBenefitShimmerView;

  @NonNull
  public final DividerCV kosBenefitTopDividerCV;

  /**
   * A Barrier's position follows the edge of the views it references, so constraints tied to it
   * move when those views change size or visibility.
   */
  @NonNull
  public final Barrier kosInfoBarrier;

  @NonNull
  public final AppCompatImageView kosLevelImageView;

  @NonNull
  public final RectangleSkeletonCV kosLevelSkeletonCV;

  @NonNull
  public final Barrier kosRatingBarrier;

  @NonNull
  public final KosRefundPolicyCV kosRefundPolicyCV;

  @NonNull
  public final DividerCV kosRefundPolicyDivider;

  @NonNull
  public final FlexboxLayout kosTagView;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lastTag;

  @NonNull
  public final TextView locationRoomTextView;

  @NonNull
  public final FrameLayout matterportView;

  @NonNull
  public final TextView nameRoomTextView;

  /**
   * This is a nested binding, not a View; bind finds the included layout's root by id and wraps it
   * with ViewOwnerBadgesSectionBinding.bind, so its children are reached through this object's own
   * fields.
   */
  @NonNull
  public final ViewOwnerBadgesSectionBinding ownerBadgesSectionView;

  @NonNull
  public final RoomTagView photoTag;

  @NonNull
  public final View premiumRoomBackgroundView;

  @NonNull
  public final TextView ratingDotTextView;

  @NonNull
  public final ImageView ratingImageView;

  @NonNull
  public final Group ratingView;

  /**
   * bind does not look this up by id; it is the root view cast to ConstraintLayout, so it is the
   * same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout rlImageKostPremium;

  @NonNull
  public final Barrier roomAvailabilityBarrier;

  @NonNull
  public final AdvanceIconCV roomAvailabilityIcon;

  @NonNull
  public final TextView roomPhotoCountTextView;

  @NonNull
  public final TextView roomRemainingDescriptionTextView;

  @NonNull
  public final TextView roomRemainingTextView;

  @NonNull
  public final ButtonCV seeAllPhotosButton;

  @NonNull
  public final TextView seeOtherKosTextView;

  /**
   * Like the other stubs, this field still refers to the stub after it is inflated, not to the
   * view that replaced it.
   */
  @NonNull
  public final ViewStub stubMatterportWebView;

  @NonNull
  public final BasicIconCV successTransactionIcon;

  @NonNull
  public final GLSurfaceView thumbnail360ImageView;

  @NonNull
  public final LinearLayout thumbnailVideoView;

  @NonNull
  public final TextView topRatingRoomTextView;

  @NonNull
  public final TextView totalRoomReviewsTextView;

  @NonNull
  public final TextView totalSuccessTransactionTextView;

  @NonNull
  public final RoomTagView tourTag;

  @NonNull
  public final ImageView transparentImageView;

  @NonNull
  public final RoomTagView videoTag;

  /**
   * Stub whose content is inflated only when a caller asks for it; until then it takes no layout
   * space.
   */
  @NonNull
  public final ViewStub webViewYoutube;

  @NonNull
  public final View webviewLoading;

  /**
   * Only stores the references it is given; bind is the path that makes sure none of them is null,
   * so calling this directly skips that check.
   */
  public LayoutImageKostPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classImageView, @NonNull TextView countImageTextView,
      @NonNull FrameLayout frame360View, @NonNull TextView genderDotTextView,
      @NonNull TextView genderRoomTextView, @NonNull Group genderView,
      @NonNull ViewPager imageHeaderView, @NonNull AlertWithCustomIconCV inactiveOwnerView,
      @NonNull RecyclerView kosBenefitRecyclerView, @NonNull ViewStub kosBenefitShimmerView,
      @NonNull DividerCV kosBenefitTopDividerCV, @NonNull Barrier kosInfoBarrier,
      @NonNull AppCompatImageView kosLevelImageView, @NonNull RectangleSkeletonCV kosLevelSkeletonCV,
      @NonNull Barrier kosRatingBarrier, @NonNull KosRefundPolicyCV kosRefundPolicyCV,
      @NonNull DividerCV kosRefundPolicyDivider, @NonNull FlexboxLayout kosTagView,
      @NonNull View lastTag, @NonNull TextView locationRoomTextView,
      @NonNull FrameLayout matterportView, @NonNull TextView nameRoomTextView,
      @NonNull ViewOwnerBadgesSectionBinding ownerBadgesSectionView,
      @NonNull RoomTagView photoTag, @NonNull View premiumRoomBackgroundView,
      @NonNull TextView ratingDotTextView, @NonNull ImageView ratingImageView,
      @NonNull Group ratingView, @NonNull ConstraintLayout rlImageKostPremium,
      @NonNull Barrier roomAvailabilityBarrier, @NonNull AdvanceIconCV roomAvailabilityIcon,
      @NonNull TextView roomPhotoCountTextView,
      @NonNull TextView roomRemainingDescriptionTextView, @NonNull TextView roomRemainingTextView,
      @NonNull ButtonCV seeAllPhotosButton, @NonNull TextView seeOtherKosTextView,
      @NonNull ViewStub stubMatterportWebView, @NonNull BasicIconCV successTransactionIcon,
      @NonNull GLSurfaceView thumbnail360ImageView, @NonNull LinearLayout thumbnailVideoView,
      @NonNull TextView topRatingRoomTextView, @NonNull TextView totalRoomReviewsTextView,
      @NonNull TextView totalSuccessTransactionTextView, @NonNull RoomTagView tourTag,
      @NonNull ImageView transparentImageView, @NonNull RoomTagView videoTag,
      @NonNull ViewStub webViewYoutube, @NonNull View webviewLoading) {
    this.rootView = rootView;
    this.classImageView = classImageView;
    this.countImageTextView = countImageTextView;
    this.frame360View = frame360View;
    this.genderDotTextView = genderDotTextView;
    this.genderRoomTextView = genderRoomTextView;
    this.genderView = genderView;
    this.imageHeaderView = imageHeaderView;
    this.inactiveOwnerView = inactiveOwnerView;
    this.kosBenefitRecyclerView = kosBenefitRecyclerView;
    this.kosBenefitShimmerView = kosBenefitShimmerView;
    this.kosBenefitTopDividerCV = kosBenefitTopDividerCV;
    this.kosInfoBarrier = kosInfoBarrier;
    this.kosLevelImageView = kosLevelImageView;
    this.kosLevelSkeletonCV = kosLevelSkeletonCV;
    this.kosRatingBarrier = kosRatingBarrier;
    this.kosRefundPolicyCV = kosRefundPolicyCV;
    this.kosRefundPolicyDivider = kosRefundPolicyDivider;
    this.kosTagView = kosTagView;
    this.lastTag = lastTag;
    this.locationRoomTextView = locationRoomTextView;
    this.matterportView = matterportView;
    this.nameRoomTextView = nameRoomTextView;
    this.ownerBadgesSectionView = ownerBadgesSectionView;
    this.photoTag = photoTag;
    this.premiumRoomBackgroundView = premiumRoomBackgroundView;
    this.ratingDotTextView = ratingDotTextView;
    this.ratingImageView = ratingImageView;
    this.ratingView = ratingView;
    this.rlImageKostPremium = rlImageKostPremium;
    this.roomAvailabilityBarrier = roomAvailabilityBarrier;
    this.roomAvailabilityIcon = roomAvailabilityIcon;
    this.roomPhotoCountTextView = roomPhotoCountTextView;
    this.roomRemainingDescriptionTextView = roomRemainingDescriptionTextView;
    this.roomRemainingTextView = roomRemainingTextView;
    this.seeAllPhotosButton = seeAllPhotosButton;
    this.seeOtherKosTextView = seeOtherKosTextView;
    this.stubMatterportWebView = stubMatterportWebView;
    this.successTransactionIcon = successTransactionIcon;
    this.thumbnail360ImageView = thumbnail360ImageView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.topRatingRoomTextView = topRatingRoomTextView;
    this.totalRoomReviewsTextView = totalRoomReviewsTextView;
    this.totalSuccessTransactionTextView = totalSuccessTransactionTextView;
    this.tourTag = tourTag;
    this.transparentImageView = transparentImageView;
    this.videoTag = videoTag;
    this.webViewYoutube = webViewYoutube;
    this.webviewLoading = webviewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root ConstraintLayout, the same object passed as the
    // constructor's first argument.
    return rootView;
  }

  @NonNull
  public static LayoutImageKostPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not turned into
    // LayoutParams for any container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageKostPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the root by hand below, so the returned root is the
    // inflated ConstraintLayout rather than the parent; passing parent still lets its LayoutParams
    // type be used for the root.
    View root = inflater.inflate(R.layout.layout_image_kost_premium, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated and attached as requested; bind now only finds its children.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with this layout's children under it; a
   * different root type throws ClassCastException at the cast, not the missing-view exception.
   */
  @NonNull
  public static LayoutImageKostPremiumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id kept in "id".
    int id;
    // A labeled block lets each failed lookup jump straight past the return to the error code with
    // id still holding the failed resource, and no per-view error code is needed.
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null is the one reported;
      // with both classImageView and webviewLoading absent, only classImageView is named.
      id = R.id.classImageView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and its generic return is cast to the declared type, so a view with this id but another
      // class fails with ClassCastException rather than null.
      ImageView classImageView = ViewBindings.findChildViewById(rootView, id);
      if (classImageView == null) {
        break missingId;
      }

      id = R.id.countImageTextView;
      TextView countImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (countImageTextView == null) {
        break missingId;
      }

      id = R.id.frame360View;
      FrameLayout frame360View = ViewBindings.findChildViewById(rootView, id);
      if (frame360View == null) {
        break missingId;
      }

      id = R.id.genderDotTextView;
      TextView genderDotTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderDotTextView == null) {
        break missingId;
      }

      id = R.id.genderRoomTextView;
      TextView genderRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderRoomTextView == null) {
        break missingId;
      }

      id = R.id.genderView;
      Group genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.imageHeaderView;
      ViewPager imageHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (imageHeaderView == null) {
        break missingId;
      }

      id = R.id.inactiveOwnerView;
      AlertWithCustomIconCV inactiveOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveOwnerView == null) {
        break missingId;
      }

      id = R.id.kosBenefitRecyclerView;
      RecyclerView kosBenefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosBenefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosBenefitShimmerView;
      // A stub is only found while it sits in the tree; this binding expects to run before any of
      // the layout's stubs are inflated.
      ViewStub kosBenefitShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosBenefitShimmerView == null) {
        break missingId;
      }

      id = R.id.kosBenefitTopDividerCV;
      DividerCV kosBenefitTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (kosBenefitTopDividerCV == null) {
        break missingId;
      }

      id = R.id.kosInfoBarrier;
      Barrier kosInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (kosInfoBarrier == null) {
        break missingId;
      }

      id = R.id.kosLevelImageView;
      AppCompatImageView kosLevelImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosLevelImageView == null) {
        break missingId;
      }

      id = R.id.kosLevelSkeletonCV;
      RectangleSkeletonCV kosLevelSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (kosLevelSkeletonCV == null) {
        break missingId;
      }

      id = R.id.kosRatingBarrier;
      Barrier kosRatingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (kosRatingBarrier == null) {
        break missingId;
      }

      id = R.id.kosRefundPolicyCV;
      KosRefundPolicyCV kosRefundPolicyCV = ViewBindings.findChildViewById(rootView, id);
      if (kosRefundPolicyCV == null) {
        break missingId;
      }

      id = R.id.kosRefundPolicyDivider;
      DividerCV kosRefundPolicyDivider = ViewBindings.findChildViewById(rootView, id);
      if (kosRefundPolicyDivider == null) {
        break missingId;
      }

      id = R.id.kosTagView;
      FlexboxLayout kosTagView = ViewBindings.findChildViewById(rootView, id);
      if (kosTagView == null) {
        break missingId;
      }

      id = R.id.lastTag;
      View lastTag = ViewBindings.findChildViewById(rootView, id);
      if (lastTag == null) {
        break missingId;
      }

      id = R.id.locationRoomTextView;
      TextView locationRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationRoomTextView == null) {
        break missingId;
      }

      id = R.id.matterportView;
      FrameLayout matterportView = ViewBindings.findChildViewById(rootView, id);
      if (matterportView == null) {
        break missingId;
      }

      id = R.id.nameRoomTextView;
      TextView nameRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameRoomTextView == null) {
        break missingId;
      }

      id = R.id.ownerBadgesSectionView;
      // Found as a plain View because only its id is checked here; the typed wrapping happens in
      // the nested bind call that follows.
      View ownerBadgesSectionView = ViewBindings.findChildViewById(rootView, id);
      if (ownerBadgesSectionView == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested binding always gets a found view; any
      // failure in its own lookups comes from that call, not from this method's missing-view path.
      ViewOwnerBadgesSectionBinding binding_ownerBadgesSectionView = ViewOwnerBadgesSectionBinding.bind(ownerBadgesSectionView);

      id = R.id.photoTag;
      RoomTagView photoTag = ViewBindings.findChildViewById(rootView, id);
      if (photoTag == null) {
        break missingId;
      }

      id = R.id.premiumRoomBackgroundView;
      View premiumRoomBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (premiumRoomBackgroundView == null) {
        break missingId;
      }

      id = R.id.ratingDotTextView;
      TextView ratingDotTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingDotTextView == null) {
        break missingId;
      }

      id = R.id.ratingImageView;
      ImageView ratingImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingImageView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      Group ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused as this field, and the cast
      // succeeds only because the layout's top element is a ConstraintLayout.
      ConstraintLayout rlImageKostPremium = (ConstraintLayout) rootView;

      id = R.id.roomAvailabilityBarrier;
      Barrier roomAvailabilityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailabilityBarrier == null) {
        break missingId;
      }

      id = R.id.roomAvailabilityIcon;
      AdvanceIconCV roomAvailabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailabilityIcon == null) {
        break missingId;
      }

      id = R.id.roomPhotoCountTextView;
      TextView roomPhotoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomPhotoCountTextView == null) {
        break missingId;
      }

      id = R.id.roomRemainingDescriptionTextView;
      TextView roomRemainingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomRemainingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.roomRemainingTextView;
      TextView roomRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomRemainingTextView == null) {
        break missingId;
      }

      id = R.id.seeAllPhotosButton;
      ButtonCV seeAllPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPhotosButton == null) {
        break missingId;
      }

      id = R.id.seeOtherKosTextView;
      TextView seeOtherKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeOtherKosTextView == null) {
        break missingId;
      }

      id = R.id.stubMatterportWebView;
      ViewStub stubMatterportWebView = ViewBindings.findChildViewById(rootView, id);
      if (stubMatterportWebView == null) {
        break missingId;
      }

      id = R.id.successTransactionIcon;
      BasicIconCV successTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (successTransactionIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail360ImageView;
      GLSurfaceView thumbnail360ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail360ImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      LinearLayout thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.topRatingRoomTextView;
      TextView topRatingRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (topRatingRoomTextView == null) {
        break missingId;
      }

      id = R.id.totalRoomReviewsTextView;
      TextView totalRoomReviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRoomReviewsTextView == null) {
        break missingId;
      }

      id = R.id.totalSuccessTransactionTextView;
      TextView totalSuccessTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSuccessTransactionTextView == null) {
        break missingId;
      }

      id = R.id.tourTag;
      RoomTagView tourTag = ViewBindings.findChildViewById(rootView, id);
      if (tourTag == null) {
        break missingId;
      }

      id = R.id.transparentImageView;
      ImageView transparentImageView = ViewBindings.findChildViewById(rootView, id);
      if (transparentImageView == null) {
        break missingId;
      }

      id = R.id.videoTag;
      RoomTagView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      id = R.id.webViewYoutube;
      ViewStub webViewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (webViewYoutube == null) {
        break missingId;
      }

      id = R.id.webviewLoading;
      View webviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoading == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is passed twice, once as
      // rootView and again as rlImageKostPremium.
      return new LayoutImageKostPremiumBinding((ConstraintLayout) rootView, classImageView,
          countImageTextView, frame360View, genderDotTextView, genderRoomTextView, genderView,
          imageHeaderView, inactiveOwnerView, kosBenefitRecyclerView, kosBenefitShimmerView,
          kosBenefitTopDividerCV, kosInfoBarrier, kosLevelImageView, kosLevelSkeletonCV,
          kosRatingBarrier, kosRefundPolicyCV, kosRefundPolicyDivider, kosTagView, lastTag,
          locationRoomTextView, matterportView, nameRoomTextView, binding_ownerBadgesSectionView,
          photoTag, premiumRoomBackgroundView, ratingDotTextView, ratingImageView, ratingView,
          rlImageKostPremium, roomAvailabilityBarrier, roomAvailabilityIcon, roomPhotoCountTextView,
          roomRemainingDescriptionTextView, roomRemainingTextView, seeAllPhotosButton,
          seeOtherKosTextView, stubMatterportWebView, successTransactionIcon, thumbnail360ImageView,
          thumbnailVideoView, topRatingRoomTextView, totalRoomReviewsTextView,
          totalSuccessTransactionTextView, tourTag, transparentImageView, videoTag, webViewYoutube,
          webviewLoading);
    }
    // Reached only by a break, so id holds the resource that was not found; getResourceName turns
    // it into the package:type/entry form, for example ending in id/countImageTextView when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required child as a NullPointerException with the readable
    // resource name, instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
