/*
 * Gives typed, final references to the views of the room_tag_layout resource, so calling code can
 * reach them without its own id lookups. inflate adds that layout's views into a caller-supplied
 * parent and then binds the parent itself, so getRoot returns the parent rather than a view from
 * the layout. bind walks a fixed list of ids in order, searching only inside the children of the
 * given view. It wraps three included sub-layouts in their own binding classes and hands every
 * result to the constructor, which only stores them. The first id that cannot be found aborts
 * binding with a NullPointerException that carries that id's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.makeramen.roundedimageview.RoundedImageView;

// View binding for the room_tag_layout layout.

public final class RoomTagLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as-is for getRoot. When the binding comes from inflate, this is
   * the caller's parent container, not a view declared in the layout, so moving or removing it
   * moves everything else that container holds too.
   */
  @NonNull
  public final View rootView;

  /**
   * Like every field here, it is assigned once from the lookup in bind and is final. If the layout
   * later swaps this view out, for example by removing and re-inflating, the field keeps pointing
   * at the old view object.
   */
  @NonNull
  public final TextView additionalNotesActionTextView;

  @NonNull
  public final TextView additionalNotesTextView;

  @NonNull
  public final TextView additionalNotesTitleTextView;

  @NonNull
  public final DividerCV additionalNotesTopDividerCV;

  /**
   * Holds a binding for an included sub-layout rather than a raw view. bind finds the view with
   * this id and passes it to ViewShimmerKosTypeCardBinding.bind, so the children of that
   * sub-layout are reached through this object and not through fields of this class.
   */
  @NonNull
  public final ViewShimmerKosTypeCardBinding anotherKosTypeShimmerView;

  /**
   * Declared as LinearLayoutCompat, so the view with this id must be that class or a subclass. Any
   * other class makes the assignment in bind fail with a ClassCastException instead of the
   * missing-view error, because the lookup's generic result is only checked when it is stored. The
   * four LinearLayoutCompat fields (bathroom, parking and public facilities, plus room promo)
   * match the four skeleton sets below by name only.
   */
  @NonNull
  public final LinearLayoutCompat bathroomFacilitiesLoading;

  /**
   * Only the RecyclerView itself is stored. Nothing in this class sets an adapter on it, so the
   * owning screen has to attach one before any rows can appear; the same holds for every
   * RecyclerView field here.
   */
  @NonNull
  public final RecyclerView bathroomFacilitiesRecyclerView;

  @NonNull
  public final DividerCV bathroomFacilitiesTopDividerCV;

  @NonNull
  public final TextView bookingActiveFromTextView;

  @NonNull
  public final LinearLayout bookingActiveFromView;

  @NonNull
  public final RecyclerView bookingStatisticRecyclerView;

  @NonNull
  public final RatingBar cleanlinessRatingBar;

  @NonNull
  public final TextView cleanlinessRatingTextView;

  @NonNull
  public final RatingBar comfortRatingBar;

  @NonNull
  public final TextView comfortRatingTextView;

  @NonNull
  public final TextView contentPromoTextView;

  @NonNull
  public final TextView datePromoTextView;

  /**
   * Typed as MamiButtonView, while the other buttons in this binding (kosProvisionLinkCV,
   * openMapsButtonCV, seeAllKosRuleTextView, seeMapsButtonCV, seePromoDetailButton) are ButtonCV.
   * Code written against the ButtonCV fields therefore cannot be pointed at this one without
   * change.
   */
  @NonNull
  public final MamiButtonView detailReviewButton;

  @NonNull
  public final RelativeLayout detailReviewView;

  @NonNull
  public final TextView downPaymentTitle;

  @NonNull
  public final LinearLayout emptyReviewSectionView;

  /**
   * Skeleton cells come in numbered sets: Bathroom and Public run from one to five, while Parking
   * and Promo stop at three, sixteen fields in all. Each one is required on its own, so deleting a
   * single cell from the layout makes bind fail for the whole screen.
   */
  @NonNull
  public final RectangleSkeletonCV fiveLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV fiveLoadingPublic;

  @NonNull
  public final RectangleSkeletonCV fourLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV fourLoadingPublic;

  @NonNull
  public final RecyclerView generalFacilitiesRecyclerView;

  @NonNull
  public final DividerCV generalFacilitiesTopDividerCV;

  /**
   * One of six RatingBar fields (rate, cleanliness, comfort, security, roomFacility,
   * generalFacility). Each is matched by a TextView with the same prefix and by a LinearLayout
   * whose id starts with rl_. The binding links them only through their names, so keeping a bar
   * and its text in step is up to the caller.
   */
  @NonNull
  public final RatingBar generalFacilityRatingBar;

  @NonNull
  public final TextView generalFacilityRatingTextView;

  @NonNull
  public final ButtonCV kosProvisionLinkCV;

  @NonNull
  public final RecyclerView kosProvisionRecyclerView;

  @NonNull
  public final TextView kosProvisionsTitleTextView;

  @NonNull
  public final RecyclerView kosRuleImageRecyclerView;

  @NonNull
  public final RoundedImageView kosRuleMainImageView;

  @NonNull
  public final RecyclerView kosRuleRecyclerView;

  /**
   * Another included sub-layout: the found view is passed to ViewShimmerKosRuleBinding.bind, and
   * only the resulting binding is kept.
   */
  @NonNull
  public final ViewShimmerKosRuleBinding kosRuleShimmerView;

  @NonNull
  public final TextView kosRuleTitleTextView;

  @NonNull
  public final DividerCV kosRuleTopDividerCV;

  /**
   * Bound like any leaf view, even though it may contain other bound views. Each reference is
   * found and stored independently, and the binding keeps no record of which view sits inside
   * which.
   */
  @NonNull
  public final ConstraintLayout kosRuleView;

  @NonNull
  public final RecyclerView kosSpecialRulesRecyclerView;

  /**
   * Third and last nested binding in this class, built by ViewShimmerKosSpecialRulesBinding.bind
   * from the view with this id.
   */
  @NonNull
  public final ViewShimmerKosSpecialRulesBinding kosSpecialRulesShimmerView;

  @NonNull
  public final TextView kosSpecialRulesTitleTextView;

  @NonNull
  public final DividerCV kosSpecialRulesTopDividerCV;

  @NonNull
  public final TextView kosTypeNameTextView;

  @NonNull
  public final RecyclerView kosTypeRecyclerView;

  @NonNull
  public final TextView kosTypeTitleTextView;

  @NonNull
  public final DividerCV kosTypeTopDividerCV;

  /**
   * The landmark placeholders form three numbered rows (Distance, Icon and Name, each 1 to 3).
   * Distance and Name are typed as plain View, so the layout may change their classes without
   * breaking bind; the Icon ones must stay RoundedImageView.
   */
  @NonNull
  public final View landmarkDistance1SkeletonView;

  @NonNull
  public final View landmarkDistance2SkeletonView;

  @NonNull
  public final View landmarkDistance3SkeletonView;

  /**
   * Must be a RoundedImageView, which comes from an external library rather than the platform.
   * Swapping it for a plain ImageView in the layout would compile but throw at bind time.
   */
  @NonNull
  public final RoundedImageView landmarkIcon1SkeletonView;

  @NonNull
  public final RoundedImageView landmarkIcon2SkeletonView;

  @NonNull
  public final RoundedImageView landmarkIcon3SkeletonView;

  @NonNull
  public final View landmarkName1SkeletonView;

  @NonNull
  public final View landmarkName2SkeletonView;

  @NonNull
  public final View landmarkName3SkeletonView;

  @NonNull
  public final RecyclerView landmarkRecyclerView;

  /**
   * One of three ShimmerFrameLayout fields (landmarkShimmerView, roomFacilitiesShimmer,
   * roomSpecificationShimmer). Nothing in this class starts or stops their shimmer animation; that
   * is left to the code holding the binding.
   */
  @NonNull
  public final ShimmerFrameLayout landmarkShimmerView;

  /**
   * A ConstraintLayout Barrier draws nothing and is positioned from the views it references. It is
   * still a View with an id, so bind requires it, and removing it from the layout breaks binding
   * even if no code reads this field.
   */
  @NonNull
  public final Barrier landmarkTypeBarrier;

  @NonNull
  public final RecyclerView landmarkTypeRecyclerView;

  @NonNull
  public final View landmarkTypeSkeletonView;

  @NonNull
  public final TextView landmarkTypeTitle;

  @NonNull
  public final TextView learnBookingStatisticTextView;

  @NonNull
  public final View locationAddressSkeletonView;

  @NonNull
  public final LinearLayout locationAddressView;

  @NonNull
  public final TextView locationTextView;

  /**
   * Typed CardView from androidx.cardview, so the layout must use that class or a subclass for the
   * mainMapView id.
   */
  @NonNull
  public final CardView mainMapView;

  @NonNull
  public final View mapSkeletonView;

  @NonNull
  public final DividerCV mapTopDividerCV;

  @NonNull
  public final RectangleSkeletonCV oneLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV oneLoadingParking;

  @NonNull
  public final RectangleSkeletonCV oneLoadingPromo;

  @NonNull
  public final RectangleSkeletonCV oneLoadingPublic;

  @NonNull
  public final ButtonCV openMapsButtonCV;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final TextView ownerNameTitleTextView;

  @NonNull
  public final AvatarCV ownerProfileAvatarCV;

  @NonNull
  public final Barrier ownerProfileBarrier;

  @NonNull
  public final LinearLayout ownerProfileView;

  @NonNull
  public final TextView ownerStoryActionTextView;

  @NonNull
  public final TextView ownerStoryTextView;

  @NonNull
  public final TextView ownerStoryTitleTextView;

  @NonNull
  public final DividerCV ownerStoryTopDividerCV;

  @NonNull
  public final DividerCV ownerTopDividerCV;

  @NonNull
  public final LinearLayoutCompat parkingFacilitiesLoading;

  @NonNull
  public final RecyclerView parkingFacilitiesRecyclerView;

  @NonNull
  public final DividerCV parkingFacilitiesTopDividerCV;

  @NonNull
  public final TextView percentageDownPaymentTitle;

  @NonNull
  public final BasicIconCV promoIcon;

  @NonNull
  public final TextView promoNameTextView;

  @NonNull
  public final TextView promoTitleTextView;

  @NonNull
  public final DividerCV provisionTopDividerCV;

  /**
   * Unlike the many fields ending in TopDividerCV, this one's id is provisionsDivider. It is also
   * separate from provisionTopDividerCV, so both dividers must exist.
   */
  @NonNull
  public final DividerCV provisionsDivider;

  @NonNull
  public final LinearLayoutCompat publicFacilitiesLoading;

  @NonNull
  public final RatingBar rateRatingBar;

  @NonNull
  public final TextView rateRatingTextView;

  @NonNull
  public final TextView ratingRoomTextView;

  @NonNull
  public final LinearLayout reviewSectionView;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  /**
   * The layout id is rl_cleanlinessRatingBar. The field name drops each underscore and capitalises
   * the letter after it, so searching the layout for the field name will not find it; search for
   * the underscored form.
   */
  @NonNull
  public final LinearLayout rlCleanlinessRatingBar;

  @NonNull
  public final LinearLayout rlComfortRatingBar;

  @NonNull
  public final LinearLayout rlGeneralFacilityRatingBar;

  @NonNull
  public final LinearLayout rlRateRatingBar;

  @NonNull
  public final LinearLayout rlRoomFacilityRatingBar;

  @NonNull
  public final LinearLayout rlSecurityRatingBar;

  @NonNull
  public final RecyclerView roomFacilitiesRecyclerView;

  /**
   * Found with the same child search as every other field. This field only holds the container,
   * and any views inside the shimmer that have their own ids are reached through their own fields.
   */
  @NonNull
  public final ShimmerFrameLayout roomFacilitiesShimmer;

  @NonNull
  public final DividerCV roomFacilitiesTopDividerCV;

  @NonNull
  public final RatingBar roomFacilityRatingBar;

  @NonNull
  public final TextView roomFacilityRatingTextView;

  @NonNull
  public final LinearLayoutCompat roomPromoLoadingView;

  @NonNull
  public final ConstraintLayout roomPromoMainView;

  @NonNull
  public final DividerCV roomPromoTopDividerCV;

  @NonNull
  public final RecyclerView roomSpecificationRecyclerView;

  @NonNull
  public final ShimmerFrameLayout roomSpecificationShimmer;

  @NonNull
  public final DividerCV roomSpecificationTopDividerCV;

  @NonNull
  public final RatingBar securityRatingBar;

  @NonNull
  public final TextView securityRatingTextView;

  /**
   * Despite the TextView ending in its name, the field is typed ButtonCV. bind requires the view
   * with id seeAllKosRuleTextView to be assignable to ButtonCV, and the type, not the name,
   * decides what calls are available.
   */
  @NonNull
  public final ButtonCV seeAllKosRuleTextView;

  @NonNull
  public final ButtonCV seeMapsButtonCV;

  @NonNull
  public final FrameLayout seeMapsButtonView;

  @NonNull
  public final ButtonCV seePromoDetailButton;

  /**
   * A different id from kosSpecialRulesTopDividerCV even though the names overlap. Both are looked
   * up and both must be present for bind to succeed.
   */
  @NonNull
  public final DividerCV specialRulesTopDividerCV;

  @NonNull
  public final ImageView starRatingImageView;

  @NonNull
  public final Barrier successBookingBarrier;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation is applied to every view it
   * references. Toggling this one field can therefore hide several views at once, even though
   * those views are also bound separately.
   */
  @NonNull
  public final Group successBookingGroup;

  @NonNull
  public final BasicIconCV successBookingIconCV;

  @NonNull
  public final TextView successBookingTextView;

  @NonNull
  public final TextView threeDotsOwnerNotesTextView;

  @NonNull
  public final TextView threeDotsTextView;

  @NonNull
  public final RectangleSkeletonCV threeLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV threeLoadingParking;

  @NonNull
  public final RectangleSkeletonCV threeLoadingPromo;

  @NonNull
  public final RectangleSkeletonCV threeLoadingPublic;

  @NonNull
  public final TextView titleMapRoomView;

  @NonNull
  public final LinearLayout totalReviewView;

  /**
   * Bound from id tv_review_title_fasilitas_kamar. Splitting at each underscore and capitalising
   * each later part gives tvReviewTitleFasilitasKamar, and the other five tv_ fields follow the
   * same rule.
   */
  @NonNull
  public final TextView tvReviewTitleFasilitasKamar;

  @NonNull
  public final TextView tvReviewTitleFasilitasUmum;

  @NonNull
  public final TextView tvReviewTitleHarga;

  @NonNull
  public final TextView tvReviewTitleKeamanan;

  @NonNull
  public final TextView tvReviewTitleKebersihan;

  @NonNull
  public final TextView tvReviewTitleKenyamanan;

  @NonNull
  public final RectangleSkeletonCV twoLoadingBathroom;

  @NonNull
  public final RectangleSkeletonCV twoLoadingParking;

  @NonNull
  public final RectangleSkeletonCV twoLoadingPromo;

  @NonNull
  public final RectangleSkeletonCV twoLoadingPublic;

  @NonNull
  public final DividerCV userReviewTopDividerCV;

  @NonNull
  public final LinearLayout userReviewView;

  @NonNull
  public final Barrier verifiedKosBarrier;

  /**
   * Mirrors the successBooking set: both have a Barrier, a Group, an icon of type BasicIconCV and
   * a TextView. Because of the Group, setting this field's visibility also affects the views it
   * references.
   */
  @NonNull
  public final Group verifiedKosGroup;

  @NonNull
  public final BasicIconCV verifiedKosIconCV;

  @NonNull
  public final TextView verifiedKosTextView;

  public RoomTagLayoutBinding(@NonNull View rootView,
      @NonNull TextView additionalNotesActionTextView,
      @NonNull TextView additionalNotesTextView, @NonNull TextView additionalNotesTitleTextView,
      @NonNull DividerCV additionalNotesTopDividerCV,
      @NonNull ViewShimmerKosTypeCardBinding anotherKosTypeShimmerView,
      @NonNull LinearLayoutCompat bathroomFacilitiesLoading,
      @NonNull RecyclerView bathroomFacilitiesRecyclerView,
      @NonNull DividerCV bathroomFacilitiesTopDividerCV,
      @NonNull TextView bookingActiveFromTextView, @NonNull LinearLayout bookingActiveFromView,
      @NonNull RecyclerView bookingStatisticRecyclerView,
      @NonNull RatingBar cleanlinessRatingBar, @NonNull TextView cleanlinessRatingTextView,
      @NonNull RatingBar comfortRatingBar, @NonNull TextView comfortRatingTextView,
      @NonNull TextView contentPromoTextView, @NonNull TextView datePromoTextView,
      @NonNull MamiButtonView detailReviewButton, @NonNull RelativeLayout detailReviewView,
      @NonNull TextView downPaymentTitle, @NonNull LinearLayout emptyReviewSectionView,
      @NonNull RectangleSkeletonCV fiveLoadingBathroom,
      @NonNull RectangleSkeletonCV fiveLoadingPublic,
      @NonNull RectangleSkeletonCV fourLoadingBathroom,
      @NonNull RectangleSkeletonCV fourLoadingPublic,
      @NonNull RecyclerView generalFacilitiesRecyclerView,
      @NonNull DividerCV generalFacilitiesTopDividerCV,
      @NonNull RatingBar generalFacilityRatingBar,
      @NonNull TextView generalFacilityRatingTextView, @NonNull ButtonCV kosProvisionLinkCV,
      @NonNull RecyclerView kosProvisionRecyclerView,
      @NonNull TextView kosProvisionsTitleTextView,
      @NonNull RecyclerView kosRuleImageRecyclerView,
      @NonNull RoundedImageView kosRuleMainImageView,
      @NonNull RecyclerView kosRuleRecyclerView,
      @NonNull ViewShimmerKosRuleBinding kosRuleShimmerView,
      @NonNull TextView kosRuleTitleTextView, @NonNull DividerCV kosRuleTopDividerCV,
      @NonNull ConstraintLayout kosRuleView,
      @NonNull RecyclerView kosSpecialRulesRecyclerView,
      @NonNull ViewShimmerKosSpecialRulesBinding kosSpecialRulesShimmerView,
      @NonNull TextView kosSpecialRulesTitleTextView,
      @NonNull DividerCV kosSpecialRulesTopDividerCV, @NonNull TextView kosTypeNameTextView,
      @NonNull RecyclerView kosTypeRecyclerView, @NonNull TextView kosTypeTitleTextView,
      @NonNull DividerCV kosTypeTopDividerCV, @NonNull View landmarkDistance1SkeletonView,
      @NonNull View landmarkDistance2SkeletonView,
      @NonNull View landmarkDistance3SkeletonView,
      @NonNull RoundedImageView landmarkIcon1SkeletonView,
      @NonNull RoundedImageView landmarkIcon2SkeletonView,
      @NonNull RoundedImageView landmarkIcon3SkeletonView,
      @NonNull View landmarkName1SkeletonView, @NonNull View landmarkName2SkeletonView,
      @NonNull View landmarkName3SkeletonView, @NonNull RecyclerView landmarkRecyclerView,
      @NonNull ShimmerFrameLayout landmarkShimmerView,
      @NonNull Barrier landmarkTypeBarrier, @NonNull RecyclerView landmarkTypeRecyclerView,
      @NonNull View landmarkTypeSkeletonView, @NonNull TextView landmarkTypeTitle,
      @NonNull TextView learnBookingStatisticTextView,
      @NonNull View locationAddressSkeletonView, @NonNull LinearLayout locationAddressView,
      @NonNull TextView locationTextView, @NonNull CardView mainMapView,
      @NonNull View mapSkeletonView, @NonNull DividerCV mapTopDividerCV,
      @NonNull RectangleSkeletonCV oneLoadingBathroom,
      @NonNull RectangleSkeletonCV oneLoadingParking,
      @NonNull RectangleSkeletonCV oneLoadingPromo,
      @NonNull RectangleSkeletonCV oneLoadingPublic, @NonNull ButtonCV openMapsButtonCV,
      @NonNull TextView ownerNameTextView, @NonNull TextView ownerNameTitleTextView,
      @NonNull AvatarCV ownerProfileAvatarCV, @NonNull Barrier ownerProfileBarrier,
      @NonNull LinearLayout ownerProfileView, @NonNull TextView ownerStoryActionTextView,
      @NonNull TextView ownerStoryTextView, @NonNull TextView ownerStoryTitleTextView,
      @NonNull DividerCV ownerStoryTopDividerCV, @NonNull DividerCV ownerTopDividerCV,
      @NonNull LinearLayoutCompat parkingFacilitiesLoading,
      @NonNull RecyclerView parkingFacilitiesRecyclerView,
      @NonNull DividerCV parkingFacilitiesTopDividerCV,
      @NonNull TextView percentageDownPaymentTitle, @NonNull BasicIconCV promoIcon,
      @NonNull TextView promoNameTextView, @NonNull TextView promoTitleTextView,
      @NonNull DividerCV provisionTopDividerCV, @NonNull DividerCV provisionsDivider,
      @NonNull LinearLayoutCompat publicFacilitiesLoading,
      @NonNull RatingBar rateRatingBar, @NonNull TextView rateRatingTextView,
      @NonNull TextView ratingRoomTextView, @NonNull LinearLayout reviewSectionView,
      @NonNull RecyclerView reviewsRecyclerView,
      @NonNull LinearLayout rlCleanlinessRatingBar,
      @NonNull LinearLayout rlComfortRatingBar,
      @NonNull LinearLayout rlGeneralFacilityRatingBar,
      @NonNull LinearLayout rlRateRatingBar, @NonNull LinearLayout rlRoomFacilityRatingBar,
      @NonNull LinearLayout rlSecurityRatingBar,
      @NonNull RecyclerView roomFacilitiesRecyclerView,
      @NonNull ShimmerFrameLayout roomFacilitiesShimmer,
      @NonNull DividerCV roomFacilitiesTopDividerCV,
      @NonNull RatingBar roomFacilityRatingBar,
      @NonNull TextView roomFacilityRatingTextView,
      @NonNull LinearLayoutCompat roomPromoLoadingView,
      @NonNull ConstraintLayout roomPromoMainView, @NonNull DividerCV roomPromoTopDividerCV,
      @NonNull RecyclerView roomSpecificationRecyclerView,
      @NonNull ShimmerFrameLayout roomSpecificationShimmer,
      @NonNull DividerCV roomSpecificationTopDividerCV,
      @NonNull RatingBar securityRatingBar, @NonNull TextView securityRatingTextView,
      @NonNull ButtonCV seeAllKosRuleTextView, @NonNull ButtonCV seeMapsButtonCV,
      @NonNull FrameLayout seeMapsButtonView, @NonNull ButtonCV seePromoDetailButton,
      @NonNull DividerCV specialRulesTopDividerCV, @NonNull ImageView starRatingImageView,
      @NonNull Barrier successBookingBarrier, @NonNull Group successBookingGroup,
      @NonNull BasicIconCV successBookingIconCV, @NonNull TextView successBookingTextView,
      @NonNull TextView threeDotsOwnerNotesTextView, @NonNull TextView threeDotsTextView,
      @NonNull RectangleSkeletonCV threeLoadingBathroom,
      @NonNull RectangleSkeletonCV threeLoadingParking,
      @NonNull RectangleSkeletonCV threeLoadingPromo,
      @NonNull RectangleSkeletonCV threeLoadingPublic, @NonNull TextView titleMapRoomView,
      @NonNull LinearLayout totalReviewView, @NonNull TextView tvReviewTitleFasilitasKamar,
      @NonNull TextView tvReviewTitleFasilitasUmum, @NonNull TextView tvReviewTitleHarga,
      @NonNull TextView tvReviewTitleKeamanan, @NonNull TextView tvReviewTitleKebersihan,
      @NonNull TextView tvReviewTitleKenyamanan,
      @NonNull RectangleSkeletonCV twoLoadingBathroom,
      @NonNull RectangleSkeletonCV twoLoadingParking,
      @NonNull RectangleSkeletonCV twoLoadingPromo,
      @NonNull RectangleSkeletonCV twoLoadingPublic,
      @NonNull DividerCV userReviewTopDividerCV, @NonNull LinearLayout userReviewView,
      @NonNull Barrier verifiedKosBarrier, @NonNull Group verifiedKosGroup,
      @NonNull BasicIconCV verifiedKosIconCV, @NonNull TextView verifiedKosTextView) {
    // The root is stored exactly as given. Nothing checks that the other views are actually its
    // descendants when the constructor is called directly instead of through bind.
    this.rootView = rootView;
    this.additionalNotesActionTextView = additionalNotesActionTextView;
    this.additionalNotesTextView = additionalNotesTextView;
    this.additionalNotesTitleTextView = additionalNotesTitleTextView;
    this.additionalNotesTopDividerCV = additionalNotesTopDividerCV;
    // The constructor stores the nested binding object, not the view bind found, so this field's
    // type differs from the plain View used during lookup.
    this.anotherKosTypeShimmerView = anotherKosTypeShimmerView;
    this.bathroomFacilitiesLoading = bathroomFacilitiesLoading;
    this.bathroomFacilitiesRecyclerView = bathroomFacilitiesRecyclerView;
    this.bathroomFacilitiesTopDividerCV = bathroomFacilitiesTopDividerCV;
    this.bookingActiveFromTextView = bookingActiveFromTextView;
    this.bookingActiveFromView = bookingActiveFromView;
    this.bookingStatisticRecyclerView = bookingStatisticRecyclerView;
    this.cleanlinessRatingBar = cleanlinessRatingBar;
    this.cleanlinessRatingTextView = cleanlinessRatingTextView;
    this.comfortRatingBar = comfortRatingBar;
    this.comfortRatingTextView = comfortRatingTextView;
    this.contentPromoTextView = contentPromoTextView;
    this.datePromoTextView = datePromoTextView;
    this.detailReviewButton = detailReviewButton;
    this.detailReviewView = detailReviewView;
    this.downPaymentTitle = downPaymentTitle;
    this.emptyReviewSectionView = emptyReviewSectionView;
    this.fiveLoadingBathroom = fiveLoadingBathroom;
    this.fiveLoadingPublic = fiveLoadingPublic;
    this.fourLoadingBathroom = fourLoadingBathroom;
    this.fourLoadingPublic = fourLoadingPublic;
    this.generalFacilitiesRecyclerView = generalFacilitiesRecyclerView;
    this.generalFacilitiesTopDividerCV = generalFacilitiesTopDividerCV;
    this.generalFacilityRatingBar = generalFacilityRatingBar;
    this.generalFacilityRatingTextView = generalFacilityRatingTextView;
    this.kosProvisionLinkCV = kosProvisionLinkCV;
    this.kosProvisionRecyclerView = kosProvisionRecyclerView;
    this.kosProvisionsTitleTextView = kosProvisionsTitleTextView;
    this.kosRuleImageRecyclerView = kosRuleImageRecyclerView;
    this.kosRuleMainImageView = kosRuleMainImageView;
    this.kosRuleRecyclerView = kosRuleRecyclerView;
    this.kosRuleShimmerView = kosRuleShimmerView;
    this.kosRuleTitleTextView = kosRuleTitleTextView;
    this.kosRuleTopDividerCV = kosRuleTopDividerCV;
    this.kosRuleView = kosRuleView;
    this.kosSpecialRulesRecyclerView = kosSpecialRulesRecyclerView;
    this.kosSpecialRulesShimmerView = kosSpecialRulesShimmerView;
    this.kosSpecialRulesTitleTextView = kosSpecialRulesTitleTextView;
    this.kosSpecialRulesTopDividerCV = kosSpecialRulesTopDividerCV;
    this.kosTypeNameTextView = kosTypeNameTextView;
    this.kosTypeRecyclerView = kosTypeRecyclerView;
    this.kosTypeTitleTextView = kosTypeTitleTextView;
    this.kosTypeTopDividerCV = kosTypeTopDividerCV;
    this.landmarkDistance1SkeletonView = landmarkDistance1SkeletonView;
    this.landmarkDistance2SkeletonView = landmarkDistance2SkeletonView;
    this.landmarkDistance3SkeletonView = landmarkDistance3SkeletonView;
    this.landmarkIcon1SkeletonView = landmarkIcon1SkeletonView;
    this.landmarkIcon2SkeletonView = landmarkIcon2SkeletonView;
    this.landmarkIcon3SkeletonView = landmarkIcon3SkeletonView;
    this.landmarkName1SkeletonView = landmarkName1SkeletonView;
    this.landmarkName2SkeletonView = landmarkName2SkeletonView;
    this.landmarkName3SkeletonView = landmarkName3SkeletonView;
    this.landmarkRecyclerView = landmarkRecyclerView;
    this.landmarkShimmerView = landmarkShimmerView;
    this.landmarkTypeBarrier = landmarkTypeBarrier;
    this.landmarkTypeRecyclerView = landmarkTypeRecyclerView;
    this.landmarkTypeSkeletonView = landmarkTypeSkeletonView;
    this.landmarkTypeTitle = landmarkTypeTitle;
    this.learnBookingStatisticTextView = learnBookingStatisticTextView;
    this.locationAddressSkeletonView = locationAddressSkeletonView;
    this.locationAddressView = locationAddressView;
    this.locationTextView = locationTextView;
    this.mainMapView = mainMapView;
    this.mapSkeletonView = mapSkeletonView;
    this.mapTopDividerCV = mapTopDividerCV;
    this.oneLoadingBathroom = oneLoadingBathroom;
    this.oneLoadingParking = oneLoadingParking;
    this.oneLoadingPromo = oneLoadingPromo;
    this.oneLoadingPublic = oneLoadingPublic;
    this.openMapsButtonCV = openMapsButtonCV;
    this.ownerNameTextView = ownerNameTextView;
    this.ownerNameTitleTextView = ownerNameTitleTextView;
    this.ownerProfileAvatarCV = ownerProfileAvatarCV;
    this.ownerProfileBarrier = ownerProfileBarrier;
    this.ownerProfileView = ownerProfileView;
    this.ownerStoryActionTextView = ownerStoryActionTextView;
    this.ownerStoryTextView = ownerStoryTextView;
    this.ownerStoryTitleTextView = ownerStoryTitleTextView;
    this.ownerStoryTopDividerCV = ownerStoryTopDividerCV;
    this.ownerTopDividerCV = ownerTopDividerCV;
    this.parkingFacilitiesLoading = parkingFacilitiesLoading;
    this.parkingFacilitiesRecyclerView = parkingFacilitiesRecyclerView;
    this.parkingFacilitiesTopDividerCV = parkingFacilitiesTopDividerCV;
    this.percentageDownPaymentTitle = percentageDownPaymentTitle;
    this.promoIcon = promoIcon;
    this.promoNameTextView = promoNameTextView;
    this.promoTitleTextView = promoTitleTextView;
    this.provisionTopDividerCV = provisionTopDividerCV;
    this.provisionsDivider = provisionsDivider;
    this.publicFacilitiesLoading = publicFacilitiesLoading;
    this.rateRatingBar = rateRatingBar;
    this.rateRatingTextView = rateRatingTextView;
    this.ratingRoomTextView = ratingRoomTextView;
    this.reviewSectionView = reviewSectionView;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.rlCleanlinessRatingBar = rlCleanlinessRatingBar;
    this.rlComfortRatingBar = rlComfortRatingBar;
    this.rlGeneralFacilityRatingBar = rlGeneralFacilityRatingBar;
    this.rlRateRatingBar = rlRateRatingBar;
    this.rlRoomFacilityRatingBar = rlRoomFacilityRatingBar;
    this.rlSecurityRatingBar = rlSecurityRatingBar;
    this.roomFacilitiesRecyclerView = roomFacilitiesRecyclerView;
    this.roomFacilitiesShimmer = roomFacilitiesShimmer;
    this.roomFacilitiesTopDividerCV = roomFacilitiesTopDividerCV;
    this.roomFacilityRatingBar = roomFacilityRatingBar;
    this.roomFacilityRatingTextView = roomFacilityRatingTextView;
    this.roomPromoLoadingView = roomPromoLoadingView;
    this.roomPromoMainView = roomPromoMainView;
    this.roomPromoTopDividerCV = roomPromoTopDividerCV;
    this.roomSpecificationRecyclerView = roomSpecificationRecyclerView;
    this.roomSpecificationShimmer = roomSpecificationShimmer;
    this.roomSpecificationTopDividerCV = roomSpecificationTopDividerCV;
    this.securityRatingBar = securityRatingBar;
    this.securityRatingTextView = securityRatingTextView;
    this.seeAllKosRuleTextView = seeAllKosRuleTextView;
    this.seeMapsButtonCV = seeMapsButtonCV;
    this.seeMapsButtonView = seeMapsButtonView;
    this.seePromoDetailButton = seePromoDetailButton;
    this.specialRulesTopDividerCV = specialRulesTopDividerCV;
    this.starRatingImageView = starRatingImageView;
    this.successBookingBarrier = successBookingBarrier;
    this.successBookingGroup = successBookingGroup;
    this.successBookingIconCV = successBookingIconCV;
    this.successBookingTextView = successBookingTextView;
    this.threeDotsOwnerNotesTextView = threeDotsOwnerNotesTextView;
    this.threeDotsTextView = threeDotsTextView;
    this.threeLoadingBathroom = threeLoadingBathroom;
    this.threeLoadingParking = threeLoadingParking;
    this.threeLoadingPromo = threeLoadingPromo;
    this.threeLoadingPublic = threeLoadingPublic;
    this.titleMapRoomView = titleMapRoomView;
    this.totalReviewView = totalReviewView;
    this.tvReviewTitleFasilitasKamar = tvReviewTitleFasilitasKamar;
    this.tvReviewTitleFasilitasUmum = tvReviewTitleFasilitasUmum;
    this.tvReviewTitleHarga = tvReviewTitleHarga;
    this.tvReviewTitleKeamanan = tvReviewTitleKeamanan;
    this.tvReviewTitleKebersihan = tvReviewTitleKebersihan;
    this.tvReviewTitleKenyamanan = tvReviewTitleKenyamanan;
    this.twoLoadingBathroom = twoLoadingBathroom;
    this.twoLoadingParking = twoLoadingParking;
    this.twoLoadingPromo = twoLoadingPromo;
    this.twoLoadingPublic = twoLoadingPublic;
    this.userReviewTopDividerCV = userReviewTopDividerCV;
    this.userReviewView = userReviewView;
    this.verifiedKosBarrier = verifiedKosBarrier;
    this.verifiedKosGroup = verifiedKosGroup;
    this.verifiedKosIconCV = verifiedKosIconCV;
    // Last assignment; the constructor keeps no other state. Two bindings made from the same root
    // therefore point at the same view objects, and changes made through one are visible through
    // the other.
    this.verifiedKosTextView = verifiedKosTextView;
  }

  /**
   * Fulfils the ViewBinding contract with no lookup or allocation; it always returns the reference
   * saved by the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    // For a binding built by inflate this is the parent ViewGroup the caller passed in. Using it
    // as a content view or adding it elsewhere acts on that whole container, not just on this
    // layout's views.
    return rootView;
  }

  /**
   * There is no attach flag. The two-argument LayoutInflater.inflate attaches the new views to
   * parent whenever parent is non-null, which the check below guarantees, so this method cannot
   * produce a detached tree.
   */
  @NonNull
  public static RoomTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull is not enforced. With a null parent, inflate would build
    // a detached tree that is then lost, and bind(null) would fail later with a less helpful
    // NullPointerException from calling getResources on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. With a non-null parent it is the parent itself, so the new
    // views are reachable only as descendants of parent.
    inflater.inflate(R.layout.room_tag_layout, parent);
    // Binds the parent, not a view from the layout, so lookups search every child of parent. If
    // parent already held views with the same ids, for example from an earlier inflate call, the
    // earlier children win because children are searched in index order.
    return RoomTagLayoutBinding.bind(parent);
  }

  /**
   * Accepts any View, but lookups only succeed when rootView is a ViewGroup whose descendants, not
   * rootView itself, carry the ids. Passing a single TextView, for instance, makes the very first
   * lookup return null and reports additionalNotesActionTextView as missing.
   */
  @NonNull
  public static RoomTagLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // break missingId jumps past the return to the error path while id still holds the last id
    // tried, so the failing view is known without a separate flag. The only normal exit from this
    // block is the return at its end.
    missingId: {
      // id is assigned before each lookup, not after it. After a break it therefore names the view
      // that failed, never the previous one that succeeded.
      id = R.id.additionalNotesActionTextView;
      // findChildViewById runs findViewById on each direct child in turn and returns the first
      // hit. Views nested at any depth are found, and rootView's own id is never matched.
      TextView additionalNotesActionTextView = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant has this id. A view that exists but has the wrong class does not
      // reach this check; it throws a ClassCastException on the assignment above instead.
      if (additionalNotesActionTextView == null) {
        break missingId;
      }

      id = R.id.additionalNotesTextView;
      TextView additionalNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotesTextView == null) {
        break missingId;
      }

      id = R.id.additionalNotesTitleTextView;
      TextView additionalNotesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotesTitleTextView == null) {
        break missingId;
      }

      id = R.id.additionalNotesTopDividerCV;
      DividerCV additionalNotesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (additionalNotesTopDividerCV == null) {
        break missingId;
      }

      // Fetched as a plain View because the typed lookup for this sub-layout is done by its own
      // binding class on the next step.
      id = R.id.anotherKosTypeShimmerView;
      View anotherKosTypeShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (anotherKosTypeShimmerView == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a real view. Any
      // exception it throws comes straight out of this method without passing through the
      // missingId path, and the remaining lookups are skipped.
      ViewShimmerKosTypeCardBinding binding_anotherKosTypeShimmerView = ViewShimmerKosTypeCardBinding.bind(anotherKosTypeShimmerView);

      id = R.id.bathroomFacilitiesLoading;
      LinearLayoutCompat bathroomFacilitiesLoading = ViewBindings.findChildViewById(rootView, id);
      if (bathroomFacilitiesLoading == null) {
        break missingId;
      }

      id = R.id.bathroomFacilitiesRecyclerView;
      RecyclerView bathroomFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.bathroomFacilitiesTopDividerCV;
      DividerCV bathroomFacilitiesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bathroomFacilitiesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.bookingActiveFromTextView;
      TextView bookingActiveFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingActiveFromTextView == null) {
        break missingId;
      }

      id = R.id.bookingActiveFromView;
      LinearLayout bookingActiveFromView = ViewBindings.findChildViewById(rootView, id);
      if (bookingActiveFromView == null) {
        break missingId;
      }

      id = R.id.bookingStatisticRecyclerView;
      RecyclerView bookingStatisticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatisticRecyclerView == null) {
        break missingId;
      }

      // Checks run in field declaration order, which here is alphabetical by field name. When
      // several views are missing, the one reported is the first alphabetically: with both
      // cleanlinessRatingBar and verifiedKosTextView absent, the message names
      // cleanlinessRatingBar.
      id = R.id.cleanlinessRatingBar;
      RatingBar cleanlinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessRatingBar == null) {
        break missingId;
      }

      id = R.id.cleanlinessRatingTextView;
      TextView cleanlinessRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (cleanlinessRatingTextView == null) {
        break missingId;
      }

      id = R.id.comfortRatingBar;
      RatingBar comfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (comfortRatingBar == null) {
        break missingId;
      }

      id = R.id.comfortRatingTextView;
      TextView comfortRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (comfortRatingTextView == null) {
        break missingId;
      }

      id = R.id.contentPromoTextView;
      TextView contentPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentPromoTextView == null) {
        break missingId;
      }

      id = R.id.datePromoTextView;
      TextView datePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePromoTextView == null) {
        break missingId;
      }

      id = R.id.detailReviewButton;
      MamiButtonView detailReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewButton == null) {
        break missingId;
      }

      id = R.id.detailReviewView;
      RelativeLayout detailReviewView = ViewBindings.findChildViewById(rootView, id);
      if (detailReviewView == null) {
        break missingId;
      }

      id = R.id.downPaymentTitle;
      TextView downPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTitle == null) {
        break missingId;
      }

      id = R.id.emptyReviewSectionView;
      LinearLayout emptyReviewSectionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewSectionView == null) {
        break missingId;
      }

      // Each skeleton cell gets its own lookup and null check, so a layout that keeps the set but
      // renumbers or drops one cell fails here with that cell's id.
      id = R.id.fiveLoadingBathroom;
      RectangleSkeletonCV fiveLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (fiveLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.fiveLoadingPublic;
      RectangleSkeletonCV fiveLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (fiveLoadingPublic == null) {
        break missingId;
      }

      id = R.id.fourLoadingBathroom;
      RectangleSkeletonCV fourLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (fourLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.fourLoadingPublic;
      RectangleSkeletonCV fourLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (fourLoadingPublic == null) {
        break missingId;
      }

      id = R.id.generalFacilitiesRecyclerView;
      RecyclerView generalFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.generalFacilitiesTopDividerCV;
      DividerCV generalFacilitiesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilitiesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.generalFacilityRatingBar;
      RatingBar generalFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.generalFacilityRatingTextView;
      TextView generalFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalFacilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.kosProvisionLinkCV;
      ButtonCV kosProvisionLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (kosProvisionLinkCV == null) {
        break missingId;
      }

      id = R.id.kosProvisionRecyclerView;
      RecyclerView kosProvisionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosProvisionRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosProvisionsTitleTextView;
      TextView kosProvisionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosProvisionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.kosRuleImageRecyclerView;
      RecyclerView kosRuleImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosRuleMainImageView;
      RoundedImageView kosRuleMainImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleMainImageView == null) {
        break missingId;
      }

      id = R.id.kosRuleRecyclerView;
      RecyclerView kosRuleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleRecyclerView == null) {
        break missingId;
      }

      // Same two-step pattern as the other included views: find the container view by id, then
      // hand it to its own binding class.
      id = R.id.kosRuleShimmerView;
      View kosRuleShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleShimmerView == null) {
        break missingId;
      }
      // Only the binding is carried forward to the constructor; the raw kosRuleShimmerView local
      // is not stored anywhere.
      ViewShimmerKosRuleBinding binding_kosRuleShimmerView = ViewShimmerKosRuleBinding.bind(kosRuleShimmerView);

      id = R.id.kosRuleTitleTextView;
      TextView kosRuleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleTitleTextView == null) {
        break missingId;
      }

      id = R.id.kosRuleTopDividerCV;
      DividerCV kosRuleTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleTopDividerCV == null) {
        break missingId;
      }

      id = R.id.kosRuleView;
      ConstraintLayout kosRuleView = ViewBindings.findChildViewById(rootView, id);
      if (kosRuleView == null) {
        break missingId;
      }

      id = R.id.kosSpecialRulesRecyclerView;
      RecyclerView kosSpecialRulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosSpecialRulesRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosSpecialRulesShimmerView;
      View kosSpecialRulesShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (kosSpecialRulesShimmerView == null) {
        break missingId;
      }
      // The last nested bind. Everything after it is a plain typed lookup.
      ViewShimmerKosSpecialRulesBinding binding_kosSpecialRulesShimmerView = ViewShimmerKosSpecialRulesBinding.bind(kosSpecialRulesShimmerView);

      id = R.id.kosSpecialRulesTitleTextView;
      TextView kosSpecialRulesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosSpecialRulesTitleTextView == null) {
        break missingId;
      }

      id = R.id.kosSpecialRulesTopDividerCV;
      DividerCV kosSpecialRulesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (kosSpecialRulesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.kosTypeNameTextView;
      TextView kosTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.kosTypeRecyclerView;
      RecyclerView kosTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosTypeTitleTextView;
      TextView kosTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.kosTypeTopDividerCV;
      DividerCV kosTypeTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTopDividerCV == null) {
        break missingId;
      }

      // Plain View type, so any view class with this id passes. Only a missing id can stop binding
      // here.
      id = R.id.landmarkDistance1SkeletonView;
      View landmarkDistance1SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkDistance1SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkDistance2SkeletonView;
      View landmarkDistance2SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkDistance2SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkDistance3SkeletonView;
      View landmarkDistance3SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkDistance3SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkIcon1SkeletonView;
      RoundedImageView landmarkIcon1SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon1SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkIcon2SkeletonView;
      RoundedImageView landmarkIcon2SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon2SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkIcon3SkeletonView;
      RoundedImageView landmarkIcon3SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon3SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkName1SkeletonView;
      View landmarkName1SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName1SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkName2SkeletonView;
      View landmarkName2SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName2SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkName3SkeletonView;
      View landmarkName3SkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkName3SkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkRecyclerView;
      RecyclerView landmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkRecyclerView == null) {
        break missingId;
      }

      id = R.id.landmarkShimmerView;
      ShimmerFrameLayout landmarkShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkShimmerView == null) {
        break missingId;
      }

      // Barrier is a View subclass, so the same child search finds it like any visible view, even
      // though it draws nothing.
      id = R.id.landmarkTypeBarrier;
      Barrier landmarkTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (landmarkTypeBarrier == null) {
        break missingId;
      }

      id = R.id.landmarkTypeRecyclerView;
      RecyclerView landmarkTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.landmarkTypeSkeletonView;
      View landmarkTypeSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkTypeSkeletonView == null) {
        break missingId;
      }

      id = R.id.landmarkTypeTitle;
      TextView landmarkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (landmarkTypeTitle == null) {
        break missingId;
      }

      id = R.id.learnBookingStatisticTextView;
      TextView learnBookingStatisticTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnBookingStatisticTextView == null) {
        break missingId;
      }

      id = R.id.locationAddressSkeletonView;
      View locationAddressSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressSkeletonView == null) {
        break missingId;
      }

      id = R.id.locationAddressView;
      LinearLayout locationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.mainMapView;
      CardView mainMapView = ViewBindings.findChildViewById(rootView, id);
      if (mainMapView == null) {
        break missingId;
      }

      id = R.id.mapSkeletonView;
      View mapSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (mapSkeletonView == null) {
        break missingId;
      }

      id = R.id.mapTopDividerCV;
      DividerCV mapTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (mapTopDividerCV == null) {
        break missingId;
      }

      id = R.id.oneLoadingBathroom;
      RectangleSkeletonCV oneLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.oneLoadingParking;
      RectangleSkeletonCV oneLoadingParking = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingParking == null) {
        break missingId;
      }

      id = R.id.oneLoadingPromo;
      RectangleSkeletonCV oneLoadingPromo = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingPromo == null) {
        break missingId;
      }

      id = R.id.oneLoadingPublic;
      RectangleSkeletonCV oneLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (oneLoadingPublic == null) {
        break missingId;
      }

      id = R.id.openMapsButtonCV;
      ButtonCV openMapsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (openMapsButtonCV == null) {
        break missingId;
      }

      id = R.id.ownerNameTextView;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      id = R.id.ownerNameTitleTextView;
      TextView ownerNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTitleTextView == null) {
        break missingId;
      }

      id = R.id.ownerProfileAvatarCV;
      AvatarCV ownerProfileAvatarCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileAvatarCV == null) {
        break missingId;
      }

      id = R.id.ownerProfileBarrier;
      Barrier ownerProfileBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileBarrier == null) {
        break missingId;
      }

      id = R.id.ownerProfileView;
      LinearLayout ownerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ownerProfileView == null) {
        break missingId;
      }

      id = R.id.ownerStoryActionTextView;
      TextView ownerStoryActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoryActionTextView == null) {
        break missingId;
      }

      id = R.id.ownerStoryTextView;
      TextView ownerStoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoryTextView == null) {
        break missingId;
      }

      id = R.id.ownerStoryTitleTextView;
      TextView ownerStoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.ownerStoryTopDividerCV;
      DividerCV ownerStoryTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerStoryTopDividerCV == null) {
        break missingId;
      }

      id = R.id.ownerTopDividerCV;
      DividerCV ownerTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (ownerTopDividerCV == null) {
        break missingId;
      }

      id = R.id.parkingFacilitiesLoading;
      LinearLayoutCompat parkingFacilitiesLoading = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilitiesLoading == null) {
        break missingId;
      }

      id = R.id.parkingFacilitiesRecyclerView;
      RecyclerView parkingFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.parkingFacilitiesTopDividerCV;
      DividerCV parkingFacilitiesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (parkingFacilitiesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.percentageDownPaymentTitle;
      TextView percentageDownPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentageDownPaymentTitle == null) {
        break missingId;
      }

      id = R.id.promoIcon;
      BasicIconCV promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promoNameTextView;
      TextView promoNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoNameTextView == null) {
        break missingId;
      }

      id = R.id.promoTitleTextView;
      TextView promoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleTextView == null) {
        break missingId;
      }

      id = R.id.provisionTopDividerCV;
      DividerCV provisionTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (provisionTopDividerCV == null) {
        break missingId;
      }

      id = R.id.provisionsDivider;
      DividerCV provisionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (provisionsDivider == null) {
        break missingId;
      }

      id = R.id.publicFacilitiesLoading;
      LinearLayoutCompat publicFacilitiesLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicFacilitiesLoading == null) {
        break missingId;
      }

      id = R.id.rateRatingBar;
      RatingBar rateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingBar == null) {
        break missingId;
      }

      id = R.id.rateRatingTextView;
      TextView rateRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateRatingTextView == null) {
        break missingId;
      }

      id = R.id.ratingRoomTextView;
      TextView ratingRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingRoomTextView == null) {
        break missingId;
      }

      id = R.id.reviewSectionView;
      LinearLayout reviewSectionView = ViewBindings.findChildViewById(rootView, id);
      if (reviewSectionView == null) {
        break missingId;
      }

      id = R.id.reviewsRecyclerView;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      // The R.id constant keeps the underscore form rl_rateRatingBar-style naming, while the local
      // and field names use camelCase. Renaming the id in the layout therefore requires changing
      // this line, not the field name.
      id = R.id.rl_cleanlinessRatingBar;
      LinearLayout rlCleanlinessRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCleanlinessRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_comfortRatingBar;
      LinearLayout rlComfortRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlComfortRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_generalFacilityRatingBar;
      LinearLayout rlGeneralFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlGeneralFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_rateRatingBar;
      LinearLayout rlRateRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRateRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_roomFacilityRatingBar;
      LinearLayout rlRoomFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.rl_securityRatingBar;
      LinearLayout rlSecurityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityRatingBar == null) {
        break missingId;
      }

      id = R.id.roomFacilitiesRecyclerView;
      RecyclerView roomFacilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomFacilitiesShimmer;
      ShimmerFrameLayout roomFacilitiesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilitiesShimmer == null) {
        break missingId;
      }

      id = R.id.roomFacilitiesTopDividerCV;
      DividerCV roomFacilitiesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilitiesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingBar;
      RatingBar roomFacilityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingBar == null) {
        break missingId;
      }

      id = R.id.roomFacilityRatingTextView;
      TextView roomFacilityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityRatingTextView == null) {
        break missingId;
      }

      id = R.id.roomPromoLoadingView;
      LinearLayoutCompat roomPromoLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (roomPromoLoadingView == null) {
        break missingId;
      }

      id = R.id.roomPromoMainView;
      ConstraintLayout roomPromoMainView = ViewBindings.findChildViewById(rootView, id);
      if (roomPromoMainView == null) {
        break missingId;
      }

      id = R.id.roomPromoTopDividerCV;
      DividerCV roomPromoTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (roomPromoTopDividerCV == null) {
        break missingId;
      }

      id = R.id.roomSpecificationRecyclerView;
      RecyclerView roomSpecificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.roomSpecificationShimmer;
      ShimmerFrameLayout roomSpecificationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecificationShimmer == null) {
        break missingId;
      }

      id = R.id.roomSpecificationTopDividerCV;
      DividerCV roomSpecificationTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (roomSpecificationTopDividerCV == null) {
        break missingId;
      }

      id = R.id.securityRatingBar;
      RatingBar securityRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (securityRatingBar == null) {
        break missingId;
      }

      id = R.id.securityRatingTextView;
      TextView securityRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityRatingTextView == null) {
        break missingId;
      }

      id = R.id.seeAllKosRuleTextView;
      ButtonCV seeAllKosRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllKosRuleTextView == null) {
        break missingId;
      }

      id = R.id.seeMapsButtonCV;
      ButtonCV seeMapsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (seeMapsButtonCV == null) {
        break missingId;
      }

      id = R.id.seeMapsButtonView;
      FrameLayout seeMapsButtonView = ViewBindings.findChildViewById(rootView, id);
      if (seeMapsButtonView == null) {
        break missingId;
      }

      id = R.id.seePromoDetailButton;
      ButtonCV seePromoDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (seePromoDetailButton == null) {
        break missingId;
      }

      id = R.id.specialRulesTopDividerCV;
      DividerCV specialRulesTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (specialRulesTopDividerCV == null) {
        break missingId;
      }

      id = R.id.starRatingImageView;
      ImageView starRatingImageView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingImageView == null) {
        break missingId;
      }

      id = R.id.successBookingBarrier;
      Barrier successBookingBarrier = ViewBindings.findChildViewById(rootView, id);
      if (successBookingBarrier == null) {
        break missingId;
      }

      // Group is found like any other view. It is stored as its own field, and the views it
      // controls are bound independently of it.
      id = R.id.successBookingGroup;
      Group successBookingGroup = ViewBindings.findChildViewById(rootView, id);
      if (successBookingGroup == null) {
        break missingId;
      }

      id = R.id.successBookingIconCV;
      BasicIconCV successBookingIconCV = ViewBindings.findChildViewById(rootView, id);
      if (successBookingIconCV == null) {
        break missingId;
      }

      id = R.id.successBookingTextView;
      TextView successBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (successBookingTextView == null) {
        break missingId;
      }

      id = R.id.threeDotsOwnerNotesTextView;
      TextView threeDotsOwnerNotesTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsOwnerNotesTextView == null) {
        break missingId;
      }

      id = R.id.threeDotsTextView;
      TextView threeDotsTextView = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsTextView == null) {
        break missingId;
      }

      id = R.id.threeLoadingBathroom;
      RectangleSkeletonCV threeLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.threeLoadingParking;
      RectangleSkeletonCV threeLoadingParking = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingParking == null) {
        break missingId;
      }

      id = R.id.threeLoadingPromo;
      RectangleSkeletonCV threeLoadingPromo = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingPromo == null) {
        break missingId;
      }

      id = R.id.threeLoadingPublic;
      RectangleSkeletonCV threeLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (threeLoadingPublic == null) {
        break missingId;
      }

      id = R.id.titleMapRoomView;
      TextView titleMapRoomView = ViewBindings.findChildViewById(rootView, id);
      if (titleMapRoomView == null) {
        break missingId;
      }

      id = R.id.totalReviewView;
      LinearLayout totalReviewView = ViewBindings.findChildViewById(rootView, id);
      if (totalReviewView == null) {
        break missingId;
      }

      // The six review-title ids use all-underscore naming, unlike most ids here. Their generated
      // names only change the casing, not the order of the words.
      id = R.id.tv_review_title_fasilitas_kamar;
      TextView tvReviewTitleFasilitasKamar = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleFasilitasKamar == null) {
        break missingId;
      }

      id = R.id.tv_review_title_fasilitas_umum;
      TextView tvReviewTitleFasilitasUmum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleFasilitasUmum == null) {
        break missingId;
      }

      id = R.id.tv_review_title_harga;
      TextView tvReviewTitleHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleHarga == null) {
        break missingId;
      }

      id = R.id.tv_review_title_keamanan;
      TextView tvReviewTitleKeamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKeamanan == null) {
        break missingId;
      }

      id = R.id.tv_review_title_kebersihan;
      TextView tvReviewTitleKebersihan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKebersihan == null) {
        break missingId;
      }

      id = R.id.tv_review_title_kenyamanan;
      TextView tvReviewTitleKenyamanan = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitleKenyamanan == null) {
        break missingId;
      }

      id = R.id.twoLoadingBathroom;
      RectangleSkeletonCV twoLoadingBathroom = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingBathroom == null) {
        break missingId;
      }

      id = R.id.twoLoadingParking;
      RectangleSkeletonCV twoLoadingParking = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingParking == null) {
        break missingId;
      }

      id = R.id.twoLoadingPromo;
      RectangleSkeletonCV twoLoadingPromo = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingPromo == null) {
        break missingId;
      }

      id = R.id.twoLoadingPublic;
      RectangleSkeletonCV twoLoadingPublic = ViewBindings.findChildViewById(rootView, id);
      if (twoLoadingPublic == null) {
        break missingId;
      }

      id = R.id.userReviewTopDividerCV;
      DividerCV userReviewTopDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (userReviewTopDividerCV == null) {
        break missingId;
      }

      id = R.id.userReviewView;
      LinearLayout userReviewView = ViewBindings.findChildViewById(rootView, id);
      if (userReviewView == null) {
        break missingId;
      }

      id = R.id.verifiedKosBarrier;
      Barrier verifiedKosBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifiedKosBarrier == null) {
        break missingId;
      }

      id = R.id.verifiedKosGroup;
      Group verifiedKosGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifiedKosGroup == null) {
        break missingId;
      }

      id = R.id.verifiedKosIconCV;
      BasicIconCV verifiedKosIconCV = ViewBindings.findChildViewById(rootView, id);
      if (verifiedKosIconCV == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every one of the required ids was found with
      // a compatible type.
      id = R.id.verifiedKosTextView;
      TextView verifiedKosTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedKosTextView == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. The three included
      // layouts go in as their binding objects (binding_ locals), not as the raw views found
      // earlier.
      return new RoomTagLayoutBinding(rootView, additionalNotesActionTextView,
          additionalNotesTextView, additionalNotesTitleTextView, additionalNotesTopDividerCV,
          binding_anotherKosTypeShimmerView, bathroomFacilitiesLoading,
          bathroomFacilitiesRecyclerView, bathroomFacilitiesTopDividerCV,
          bookingActiveFromTextView, bookingActiveFromView, bookingStatisticRecyclerView,
          cleanlinessRatingBar, cleanlinessRatingTextView, comfortRatingBar,
          comfortRatingTextView, contentPromoTextView, datePromoTextView, detailReviewButton,
          detailReviewView, downPaymentTitle, emptyReviewSectionView, fiveLoadingBathroom,
          fiveLoadingPublic, fourLoadingBathroom, fourLoadingPublic, generalFacilitiesRecyclerView,
          generalFacilitiesTopDividerCV, generalFacilityRatingBar, generalFacilityRatingTextView,
          kosProvisionLinkCV, kosProvisionRecyclerView, kosProvisionsTitleTextView,
          kosRuleImageRecyclerView, kosRuleMainImageView, kosRuleRecyclerView,
          binding_kosRuleShimmerView, kosRuleTitleTextView, kosRuleTopDividerCV, kosRuleView,
          kosSpecialRulesRecyclerView, binding_kosSpecialRulesShimmerView,
          kosSpecialRulesTitleTextView, kosSpecialRulesTopDividerCV, kosTypeNameTextView,
          kosTypeRecyclerView, kosTypeTitleTextView, kosTypeTopDividerCV,
          landmarkDistance1SkeletonView, landmarkDistance2SkeletonView,
          landmarkDistance3SkeletonView, landmarkIcon1SkeletonView, landmarkIcon2SkeletonView,
          landmarkIcon3SkeletonView, landmarkName1SkeletonView, landmarkName2SkeletonView,
          landmarkName3SkeletonView, landmarkRecyclerView, landmarkShimmerView,
          landmarkTypeBarrier, landmarkTypeRecyclerView, landmarkTypeSkeletonView,
          landmarkTypeTitle, learnBookingStatisticTextView, locationAddressSkeletonView,
          locationAddressView, locationTextView, mainMapView, mapSkeletonView, mapTopDividerCV,
          oneLoadingBathroom, oneLoadingParking, oneLoadingPromo, oneLoadingPublic, openMapsButtonCV,
          ownerNameTextView, ownerNameTitleTextView, ownerProfileAvatarCV, ownerProfileBarrier,
          ownerProfileView, ownerStoryActionTextView, ownerStoryTextView, ownerStoryTitleTextView,
          ownerStoryTopDividerCV, ownerTopDividerCV, parkingFacilitiesLoading,
          parkingFacilitiesRecyclerView, parkingFacilitiesTopDividerCV,
          percentageDownPaymentTitle, promoIcon, promoNameTextView, promoTitleTextView,
          provisionTopDividerCV, provisionsDivider, publicFacilitiesLoading, rateRatingBar,
          rateRatingTextView, ratingRoomTextView, reviewSectionView, reviewsRecyclerView,
          rlCleanlinessRatingBar, rlComfortRatingBar, rlGeneralFacilityRatingBar, rlRateRatingBar,
          rlRoomFacilityRatingBar, rlSecurityRatingBar, roomFacilitiesRecyclerView,
          roomFacilitiesShimmer, roomFacilitiesTopDividerCV, roomFacilityRatingBar,
          roomFacilityRatingTextView, roomPromoLoadingView, roomPromoMainView,
          roomPromoTopDividerCV, roomSpecificationRecyclerView, roomSpecificationShimmer,
          roomSpecificationTopDividerCV, securityRatingBar, securityRatingTextView,
          seeAllKosRuleTextView, seeMapsButtonCV, seeMapsButtonView, seePromoDetailButton,
          specialRulesTopDividerCV, starRatingImageView, successBookingBarrier, successBookingGroup,
          successBookingIconCV, successBookingTextView, threeDotsOwnerNotesTextView, threeDotsTextView,
          threeLoadingBathroom, threeLoadingParking, threeLoadingPromo, threeLoadingPublic,
          titleMapRoomView, totalReviewView, tvReviewTitleFasilitasKamar, tvReviewTitleFasilitasUmum,
          tvReviewTitleHarga, tvReviewTitleKeamanan, tvReviewTitleKebersihan, tvReviewTitleKenyamanan,
          twoLoadingBathroom, twoLoadingParking, twoLoadingPromo, twoLoadingPublic,
          userReviewTopDividerCV, userReviewView, verifiedKosBarrier, verifiedKosGroup,
          verifiedKosIconCV, verifiedKosTextView);
    }
    // Reached only through a break. id holds the failing constant, and getResourceName turns it
    // into the package:id/name form, such as a string ending in :id/kosRuleView.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than a checked exception, so
    // callers of bind or inflate see it as a crash unless they catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
