/*
 * Wraps the apartment detail screen layout in one object holding a typed reference to each of its
 * named views, so callers use fields instead of repeated id lookups. Both inflate methods create
 * the view tree and then call bind, which also accepts a tree inflated elsewhere. bind resolves
 * every id, turns four included sub-layouts into nested binding objects, and passes all results to
 * the constructor. If any required view is absent, bind throws a NullPointerException naming that
 * id, so no instance exists with an unfilled field.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.LockableScrollView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.views.ExpandableHeightGridView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * All fields are final and set once by the constructor, and the static methods below all end in
 * bind, which checks every view before building an instance.
 */
public final class ActivityApartmentDetailBinding implements ViewBinding {
  /**
   * The top of the tree handed to bind and returned by getRoot; it is the same object as
   * rootDetailView, because bind fills that field by casting the root.
   */
  public final CoordinatorLayout rootView;

  /**
   * Grid views are held as ExpandableHeightGridView; the binding only stores the reference found
   * under the matching id and sets no adapter or sizing on it.
   */
  @NonNull
  public final ExpandableHeightGridView additionalCostGridView;

  @NonNull
  public final TextView addressApartmentTextView;

  @NonNull
  public final LinearLayout apartmentContactView;

  @NonNull
  public final TextView apartmentPriceTextView;

  @NonNull
  public final LinearLayout apartmentRelatedView;

  @NonNull
  public final BasicIconCV backApartmentImageView;

  @NonNull
  public final TextView bookingTextView;

  @NonNull
  public final LinearLayout bottomContentApartmentView;

  @NonNull
  public final TextView conditionApartmentTextView;

  @NonNull
  public final TextView contactApartmentTextView;

  @NonNull
  public final TextView contactApartmentUpdateTextView;

  @NonNull
  public final LinearLayout contactApartmentView;

  @NonNull
  public final TextView countSlidePhotoApartmentTextView;

  @NonNull
  public final TextView descriptionApartmentTextView;

  @NonNull
  public final AppBarLayout detailApartmentAppBar;

  @NonNull
  public final ExpandableHeightGridView detailApartmentGridView;

  @NonNull
  public final LockableScrollView detailApartmentScrollView;

  @NonNull
  public final Toolbar detailApartmentToolbar;

  @NonNull
  public final TextView emptyApartmentTextView;

  @NonNull
  public final ExpandableHeightGridView facilityApartmentGridView;

  @NonNull
  public final ExpandableHeightGridView facilityProjectApartmentGridView;

  @NonNull
  public final TextView facilityProjectApartmentTextView;

  @NonNull
  public final ViewPager fullPhotoViewPager;

  @NonNull
  public final ImageView iconPromoImageView;

  /**
   * Not a view but the binding of an included layout; its own fields reach views in the subtree
   * whose root has the id imageApartmentView.
   */
  @NonNull
  public final LayoutImageApartmentBinding imageApartmentView;

  /**
   * A Guideline only positions other children inside a ConstraintLayout, but it is still a View
   * with an id, so it is looked up and required like the rest.
   */
  @NonNull
  public final Guideline linePhotoNumber;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView loveApartmentImageView;

  @NonNull
  public final LinearLayout mainMapView;

  @NonNull
  public final TextView minimalMonthTagTextView;

  @NonNull
  public final TextView nameApartmentTextView;

  @NonNull
  public final PartialPriceApartmentDetailBinding partialPriceView;

  @NonNull
  public final ConstraintLayout photoApartmentView;

  @NonNull
  public final ImageView premiumApartmentImageView;

  /**
   * Two RecyclerViews and their label TextViews are held; nothing here attaches an adapter or
   * layout manager, so the caller must set both up before items can appear.
   */
  @NonNull
  public final RecyclerView relatedApartmentRecyclerView;

  @NonNull
  public final TextView relatedApartmentTextView;

  @NonNull
  public final RecyclerView relatedRoomRecyclerView;

  @NonNull
  public final TextView relatedRoomTextView;

  @NonNull
  public final TextView reportApartmentTextView;

  @NonNull
  public final ConstraintLayout reportApartmentView;

  /**
   * Always the same CoordinatorLayout as rootView; bind takes it from the root by a cast, not from
   * an id search.
   */
  @NonNull
  public final CoordinatorLayout rootDetailView;

  @NonNull
  public final TextView seeAllPriceTextView;

  @NonNull
  public final LinearLayout seePriceAllView;

  @NonNull
  public final BasicIconCV shareApartmentImageView;

  @NonNull
  public final TextView showApartmentContactTextView;

  /**
   * Like imageApartmentView and partialPriceView, this and slidePromo hold nested bindings rather
   * than the raw included views.
   */
  @NonNull
  public final ContentSlideContactUsBinding slideContactUs;

  @NonNull
  public final ContentSlidePromoBinding slidePromo;

  @NonNull
  public final FrameLayout slideUpView;

  @NonNull
  public final LinearLayout tagPremiumView;

  @NonNull
  public final TextView toPromoTextView;

  @NonNull
  public final RelativeLayout validPromotionView;

  /**
   * Fields are sorted by name, and the constructor parameters, the lookups in bind and the final
   * constructor call all follow the same order.
   */
  @NonNull
  public final TextView valuePromoTextView;

  /**
   * Does no null checks of its own; the non-null promise on the fields rests on bind having found
   * every argument before calling this.
   */
  public ActivityApartmentDetailBinding(CoordinatorLayout rootView,
      ExpandableHeightGridView additionalCostGridView,
      TextView addressApartmentTextView, LinearLayout apartmentContactView,
      TextView apartmentPriceTextView, LinearLayout apartmentRelatedView,
      BasicIconCV backApartmentImageView, TextView bookingTextView,
      LinearLayout bottomContentApartmentView,
      TextView conditionApartmentTextView, TextView contactApartmentTextView,
      TextView contactApartmentUpdateTextView,
      LinearLayout contactApartmentView,
      TextView countSlidePhotoApartmentTextView,
      TextView descriptionApartmentTextView, AppBarLayout detailApartmentAppBar,
      ExpandableHeightGridView detailApartmentGridView,
      LockableScrollView detailApartmentScrollView, Toolbar detailApartmentToolbar,
      TextView emptyApartmentTextView,
      ExpandableHeightGridView facilityApartmentGridView,
      ExpandableHeightGridView facilityProjectApartmentGridView,
      TextView facilityProjectApartmentTextView, ViewPager fullPhotoViewPager,
      ImageView iconPromoImageView, LayoutImageApartmentBinding imageApartmentView,
      Guideline linePhotoNumber, LoadingView loadingView,
      ImageView loveApartmentImageView, LinearLayout mainMapView,
      TextView minimalMonthTagTextView, TextView nameApartmentTextView,
      PartialPriceApartmentDetailBinding partialPriceView,
      ConstraintLayout photoApartmentView, ImageView premiumApartmentImageView,
      RecyclerView relatedApartmentRecyclerView,
      TextView relatedApartmentTextView, RecyclerView relatedRoomRecyclerView,
      TextView relatedRoomTextView, TextView reportApartmentTextView,
      ConstraintLayout reportApartmentView, CoordinatorLayout rootDetailView,
      TextView seeAllPriceTextView, LinearLayout seePriceAllView,
      BasicIconCV shareApartmentImageView,
      TextView showApartmentContactTextView,
      ContentSlideContactUsBinding slideContactUs, ContentSlidePromoBinding slidePromo,
      FrameLayout slideUpView, LinearLayout tagPremiumView,
      TextView toPromoTextView, RelativeLayout validPromotionView,
      TextView valuePromoTextView) {
    // Parameters are positional and many share a type, so two TextViews swapped in a call would
    // still compile; a new view must be added at the same place here, in the parameter list and in
    // the call at the end of bind.
    this.rootView = rootView;
    this.additionalCostGridView = additionalCostGridView;
    this.addressApartmentTextView = addressApartmentTextView;
    this.apartmentContactView = apartmentContactView;
    this.apartmentPriceTextView = apartmentPriceTextView;
    this.apartmentRelatedView = apartmentRelatedView;
    this.backApartmentImageView = backApartmentImageView;
    this.bookingTextView = bookingTextView;
    this.bottomContentApartmentView = bottomContentApartmentView;
    this.conditionApartmentTextView = conditionApartmentTextView;
    this.contactApartmentTextView = contactApartmentTextView;
    this.contactApartmentUpdateTextView = contactApartmentUpdateTextView;
    this.contactApartmentView = contactApartmentView;
    this.countSlidePhotoApartmentTextView = countSlidePhotoApartmentTextView;
    this.descriptionApartmentTextView = descriptionApartmentTextView;
    this.detailApartmentAppBar = detailApartmentAppBar;
    this.detailApartmentGridView = detailApartmentGridView;
    this.detailApartmentScrollView = detailApartmentScrollView;
    this.detailApartmentToolbar = detailApartmentToolbar;
    this.emptyApartmentTextView = emptyApartmentTextView;
    this.facilityApartmentGridView = facilityApartmentGridView;
    this.facilityProjectApartmentGridView = facilityProjectApartmentGridView;
    this.facilityProjectApartmentTextView = facilityProjectApartmentTextView;
    this.fullPhotoViewPager = fullPhotoViewPager;
    this.iconPromoImageView = iconPromoImageView;
    this.imageApartmentView = imageApartmentView;
    this.linePhotoNumber = linePhotoNumber;
    this.loadingView = loadingView;
    this.loveApartmentImageView = loveApartmentImageView;
    this.mainMapView = mainMapView;
    this.minimalMonthTagTextView = minimalMonthTagTextView;
    this.nameApartmentTextView = nameApartmentTextView;
    this.partialPriceView = partialPriceView;
    this.photoApartmentView = photoApartmentView;
    this.premiumApartmentImageView = premiumApartmentImageView;
    this.relatedApartmentRecyclerView = relatedApartmentRecyclerView;
    this.relatedApartmentTextView = relatedApartmentTextView;
    this.relatedRoomRecyclerView = relatedRoomRecyclerView;
    this.relatedRoomTextView = relatedRoomTextView;
    this.reportApartmentTextView = reportApartmentTextView;
    this.reportApartmentView = reportApartmentView;
    this.rootDetailView = rootDetailView;
    this.seeAllPriceTextView = seeAllPriceTextView;
    this.seePriceAllView = seePriceAllView;
    this.shareApartmentImageView = shareApartmentImageView;
    this.showApartmentContactTextView = showApartmentContactTextView;
    this.slideContactUs = slideContactUs;
    this.slidePromo = slidePromo;
    this.slideUpView = slideUpView;
    this.tagPremiumView = tagPremiumView;
    this.toPromoTextView = toPromoTextView;
    this.validPromotionView = validPromotionView;
    this.valuePromoTextView = valuePromoTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Meets the ViewBinding contract by returning the root as its concrete CoordinatorLayout type,
    // a narrower return than the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityApartmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApartmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach: with true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. A given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_apartment_detail, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since it is cast to one; another type fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityApartmentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup leaves this labeled block by break; the success path returns from inside it,
    // so the code after the block runs only when a view was not found.
    missingId: {
      // id is set before each lookup so that, when the block is left, it still holds the id that
      // failed; the error message depends on this order.
      id = R.id.additionalCostGridView;
      // findChildViewById searches among the root's children and returns the view typed as the
      // variable; a view under this id with a different class fails at this assignment with
      // ClassCastException, not with the missing-view error.
      ExpandableHeightGridView additionalCostGridView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCostGridView == null) {
        break missingId;
      }

      id = R.id.addressApartmentTextView;
      TextView addressApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressApartmentTextView == null) {
        break missingId;
      }

      id = R.id.apartmentContactView;
      LinearLayout apartmentContactView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentContactView == null) {
        break missingId;
      }

      id = R.id.apartmentPriceTextView;
      TextView apartmentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentPriceTextView == null) {
        break missingId;
      }

      id = R.id.apartmentRelatedView;
      LinearLayout apartmentRelatedView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentRelatedView == null) {
        break missingId;
      }

      id = R.id.backApartmentImageView;
      BasicIconCV backApartmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (backApartmentImageView == null) {
        break missingId;
      }

      id = R.id.bookingTextView;
      TextView bookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingTextView == null) {
        break missingId;
      }

      id = R.id.bottomContentApartmentView;
      LinearLayout bottomContentApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentApartmentView == null) {
        break missingId;
      }

      id = R.id.conditionApartmentTextView;
      TextView conditionApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionApartmentTextView == null) {
        break missingId;
      }

      id = R.id.contactApartmentTextView;
      TextView contactApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactApartmentTextView == null) {
        break missingId;
      }

      id = R.id.contactApartmentUpdateTextView;
      TextView contactApartmentUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactApartmentUpdateTextView == null) {
        break missingId;
      }

      id = R.id.contactApartmentView;
      LinearLayout contactApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (contactApartmentView == null) {
        break missingId;
      }

      id = R.id.countSlidePhotoApartmentTextView;
      TextView countSlidePhotoApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (countSlidePhotoApartmentTextView == null) {
        break missingId;
      }

      id = R.id.descriptionApartmentTextView;
      TextView descriptionApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionApartmentTextView == null) {
        break missingId;
      }

      id = R.id.detailApartmentAppBar;
      AppBarLayout detailApartmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (detailApartmentAppBar == null) {
        break missingId;
      }

      id = R.id.detailApartmentGridView;
      ExpandableHeightGridView detailApartmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (detailApartmentGridView == null) {
        break missingId;
      }

      id = R.id.detailApartmentScrollView;
      LockableScrollView detailApartmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (detailApartmentScrollView == null) {
        break missingId;
      }

      id = R.id.detailApartmentToolbar;
      Toolbar detailApartmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailApartmentToolbar == null) {
        break missingId;
      }

      id = R.id.emptyApartmentTextView;
      TextView emptyApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyApartmentTextView == null) {
        break missingId;
      }

      id = R.id.facilityApartmentGridView;
      ExpandableHeightGridView facilityApartmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (facilityApartmentGridView == null) {
        break missingId;
      }

      id = R.id.facilityProjectApartmentGridView;
      ExpandableHeightGridView facilityProjectApartmentGridView = ViewBindings.findChildViewById(rootView, id);
      if (facilityProjectApartmentGridView == null) {
        break missingId;
      }

      id = R.id.facilityProjectApartmentTextView;
      TextView facilityProjectApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityProjectApartmentTextView == null) {
        break missingId;
      }

      id = R.id.fullPhotoViewPager;
      ViewPager fullPhotoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fullPhotoViewPager == null) {
        break missingId;
      }

      id = R.id.iconPromoImageView;
      ImageView iconPromoImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconPromoImageView == null) {
        break missingId;
      }

      id = R.id.imageApartmentView;
      // Included sub-layouts are fetched as plain View, because only their root is needed here;
      // typed access to their children comes from the nested binding built next.
      View imageApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (imageApartmentView == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it gets the included layout's root
      // and its fields describe views under that child.
      LayoutImageApartmentBinding binding_imageApartmentView = LayoutImageApartmentBinding.bind(imageApartmentView);

      id = R.id.linePhotoNumber;
      Guideline linePhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (linePhotoNumber == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loveApartmentImageView;
      ImageView loveApartmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveApartmentImageView == null) {
        break missingId;
      }

      id = R.id.mainMapView;
      LinearLayout mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      id = R.id.minimalMonthTagTextView;
      TextView minimalMonthTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (minimalMonthTagTextView == null) {
        break missingId;
      }

      id = R.id.nameApartmentTextView;
      TextView nameApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameApartmentTextView == null) {
        break missingId;
      }

      id = R.id.partialPriceView;
      View partialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (partialPriceView == null) {
        break missingId;
      }
      // Same pattern as imageApartmentView: check the included view for null first, then wrap it
      // in its own binding.
      PartialPriceApartmentDetailBinding binding_partialPriceView = PartialPriceApartmentDetailBinding.bind(partialPriceView);

      id = R.id.photoApartmentView;
      ConstraintLayout photoApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (photoApartmentView == null) {
        break missingId;
      }

      id = R.id.premiumApartmentImageView;
      ImageView premiumApartmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumApartmentImageView == null) {
        break missingId;
      }

      id = R.id.relatedApartmentRecyclerView;
      RecyclerView relatedApartmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedApartmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedApartmentTextView;
      TextView relatedApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (relatedApartmentTextView == null) {
        break missingId;
      }

      id = R.id.relatedRoomRecyclerView;
      RecyclerView relatedRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRoomRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedRoomTextView;
      TextView relatedRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (relatedRoomTextView == null) {
        break missingId;
      }

      id = R.id.reportApartmentTextView;
      TextView reportApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportApartmentTextView == null) {
        break missingId;
      }

      id = R.id.reportApartmentView;
      ConstraintLayout reportApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (reportApartmentView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only among the
      // root's children and would not return the root itself; this step cannot fail with a missing
      // id.
      CoordinatorLayout rootDetailView = (CoordinatorLayout) rootView;

      id = R.id.seeAllPriceTextView;
      TextView seeAllPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPriceTextView == null) {
        break missingId;
      }

      id = R.id.seePriceAllView;
      LinearLayout seePriceAllView = ViewBindings.findChildViewById(rootView, id);
      if (seePriceAllView == null) {
        break missingId;
      }

      id = R.id.shareApartmentImageView;
      BasicIconCV shareApartmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareApartmentImageView == null) {
        break missingId;
      }

      id = R.id.showApartmentContactTextView;
      TextView showApartmentContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (showApartmentContactTextView == null) {
        break missingId;
      }

      id = R.id.slideContactUs;
      View slideContactUs = ViewBindings.findChildViewById(rootView, id);
      if (slideContactUs == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found; if a later lookup fails, those
      // already built are dropped along with the other locals.
      ContentSlideContactUsBinding binding_slideContactUs = ContentSlideContactUsBinding.bind(slideContactUs);

      id = R.id.slidePromo;
      View slidePromo = ViewBindings.findChildViewById(rootView, id);
      if (slidePromo == null) {
        break missingId;
      }
      ContentSlidePromoBinding binding_slidePromo = ContentSlidePromoBinding.bind(slidePromo);

      id = R.id.slideUpView;
      FrameLayout slideUpView = ViewBindings.findChildViewById(rootView, id);
      if (slideUpView == null) {
        break missingId;
      }

      id = R.id.tagPremiumView;
      LinearLayout tagPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (tagPremiumView == null) {
        break missingId;
      }

      id = R.id.toPromoTextView;
      TextView toPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (toPromoTextView == null) {
        break missingId;
      }

      id = R.id.validPromotionView;
      RelativeLayout validPromotionView = ViewBindings.findChildViewById(rootView, id);
      if (validPromotionView == null) {
        break missingId;
      }

      // The last required lookup; passing it is the only way to reach the return below.
      id = R.id.valuePromoTextView;
      TextView valuePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (valuePromoTextView == null) {
        break missingId;
      }

      // Every local passed here was checked non-null; nested bindings take the place of their raw
      // included views, and each argument must line up with the constructor parameter of the same
      // position.
      return new ActivityApartmentDetailBinding((CoordinatorLayout) rootView,
          additionalCostGridView, addressApartmentTextView, apartmentContactView,
          apartmentPriceTextView, apartmentRelatedView, backApartmentImageView, bookingTextView,
          bottomContentApartmentView, conditionApartmentTextView, contactApartmentTextView,
          contactApartmentUpdateTextView, contactApartmentView, countSlidePhotoApartmentTextView,
          descriptionApartmentTextView, detailApartmentAppBar, detailApartmentGridView,
          detailApartmentScrollView, detailApartmentToolbar, emptyApartmentTextView,
          facilityApartmentGridView, facilityProjectApartmentGridView,
          facilityProjectApartmentTextView, fullPhotoViewPager, iconPromoImageView,
          binding_imageApartmentView, linePhotoNumber, loadingView, loveApartmentImageView,
          mainMapView, minimalMonthTagTextView, nameApartmentTextView, binding_partialPriceView,
          photoApartmentView, premiumApartmentImageView, relatedApartmentRecyclerView,
          relatedApartmentTextView, relatedRoomRecyclerView, relatedRoomTextView,
          reportApartmentTextView, reportApartmentView, rootDetailView, seeAllPriceTextView,
          seePriceAllView, shareApartmentImageView, showApartmentContactTextView,
          binding_slideContactUs, binding_slidePromo, slideUpView, tagPremiumView, toPromoTextView,
          validPromotionView, valuePromoTextView);
    }
    // id holds the view that was not found; getResourceName turns it into the full
    // package:type/entry name, so a missing bookingTextView is reported as a name ending in
    // id/bookingTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches the caller of bind or inflate, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
