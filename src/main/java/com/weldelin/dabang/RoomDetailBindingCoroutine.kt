/*
 * Fills the room detail screen from propertyEntity once the layout stubs have inflated. It first
 * stores a DataBookingModel built from the entity's owner fields, toggles the tag view, and starts
 * stub inflation and scroll handling. Everything after that waits on awaitInflateStubs returning
 * true. A zero roomId shows a failure toast and an expired phone shows the inactive modal, and
 * both stop before any section is bound. Otherwise it binds the name, badges, reviews, gallery,
 * map buttons and loading placeholders in turn, then handles booking stay settings, tracks the
 * visit and renders the footer.
 */
package com.weldelin.dabang

import android.view.View
import android.widget.Toast
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.helper.extensions.shadowMedium
import unnamed.RoomDetailComponentBinder
import unnamed.UiBindingLambda2

internal suspend fun RoomDetailActivity.RoomDetailBindingCoroutine(
) {
    // The type is always the lowercase kost value, whatever the entity holds.
    val propertyType = PropertyTypeEnum.KOST.lowerCase
    val propertyName = propertyEntity.ownerName
    val propertyId = propertyEntity.ownerId
    val time = propertyEntity.updatedAt
    val subDistrict = propertyEntity.subdistrict
    // propertyName carries the owner name and ownerId the owner id, while the owner's phone is
    // left empty.
    dataBookingModel = DataBookingModel(
        propertyType = propertyType,
        ownerName = propertyName,
        ownerPhone = "",
        ownerId = propertyId,
        updatedAt = time,
        subdistrict = subDistrict
    )
    // A null flag fails the == true check, so the tag view is hidden.
    if (propertyEntity.isNeedShowTagView == true) {
        binding.kostPremiumView.kosTagView.visible()
    } else {
        binding.kostPremiumView.kosTagView.gone()
    }
    inflateStubRoomDetail()
    setupRoomDetailScrollListener()
    binding.roomDetailList.setScrollingEnabled(true)

    // When this returns false, only the booking model, tag view and scroll setup above have taken
    // effect.
    if (awaitInflateStubs()) {
        this.ownedByMe = propertyEntity.isOwnedByMe

        // ownedByMe is already set at this point, so it stays set even when loading stops here.
        if (roomId == 0) {
            Toast.makeText(this, getString(R.string.msg_failed_load_kos), Toast.LENGTH_SHORT).show()
            return
        }

        if (propertyEntity.isExpiredPhone) {
            showInactiveKosModal()
            return
        }

        // set name room
        binding.kostPremiumView.nameRoomTextView.text = propertyEntity.roomNameWithoutUniqueCode
        showInactiveOwnerAlert()
        updateKosLevelBadge()

        setupKosOverview()

        val availableRoom = propertyEntity.availableRoom
        val isAvailableBookingDate = viewModel.isAvailableBookingDate.value ?: false

        handleSpecialCaseBookingWording(availableRoom, isAvailableBookingDate)

        // set rating bar
        setupRatingBar()

        // set kostTypeView
        bindKosTypeView()

        // set transaction times view
        bindTransactionCountView()

        // set promo
        setupRoomPromo()

        bindReviewCountView()
        launchRoomDetailJob(propertyEntity.isLoveByMe)

        // set room owner
        setOwnerInformationView(propertyEntity)

        val review = propertyEntity.reviews
        // The section shows if either value signals reviews; for example, an empty list with
        // reviewCount 5 still shows it, and bindReviewRv then receives the empty list.
        if (!review.isNullOrEmpty() || propertyEntity.reviewCount != 0) {
            roomTagBinding?.emptyReviewSectionView?.gone()
            roomTagBinding?.reviewSectionView?.visible()

            bindReviewRv(propertyEntity.reviews)

            // The button needs more than three reviews and rating enabled; a reviewCount of
            // exactly 3 hides it.
            this.roomTagBinding?.detailReviewButton?.visibility =
                if (propertyEntity.reviewCount > 3 && propertyEntity.isAvailableRating == true) View.VISIBLE else View.GONE
        } else {
            this.roomTagBinding?.emptyReviewSectionView?.visible()
            this.roomTagBinding?.reviewSectionView?.gone()
        }

        setupReview()

        bindOwnerBadgeView()

        // position is zero-based, so position 0 with indicatorCount 6 is passed as 1 and 6 to the
        // format string.
        binding.kostPremiumView.countImageTextView.text = getString(
            R.string.title_num_of,
            position + 1,
            indicatorCount
        )
        displayGalleryContent()
        setupTourView()
        setupYoutube()
        needLastTagView()

        setupRoomClassView(propertyEntity.classBadge)

        // setup Promo Loading View
        setupPromoLoadingView()
        setupBathroomLoadingView()
        setupPublicFacLoadingView()
        setupParkingFacLoadingView()

        setSeeAllPhotosVisibility(true)
        setupPlaceHolderTag()

        // The location is set before the map buttons are bound and refreshMapsButton runs.
        this.setLocation(propertyEntity.latitude, propertyEntity.longitude)
        roomTagBinding?.locationTextView?.text = propertyEntity.areaLabel
        roomTagBinding?.openMapsButtonCV?.let{
            it.shadowMedium()
            it.bind { UiBindingLambda2(8, it, this@RoomDetailBindingCoroutine).invoke(this) }
        }
        roomTagBinding?.seeMapsButtonCV?.bind(RoomDetailComponentBinder(this, 4))
        refreshMapsButton()

        handleBookingStaySettingResponse()
        trackPropertyVisit()

        isKosTypeLoading = true
        showFlashSaleFTUE()
        renderFooter()
    }
}
