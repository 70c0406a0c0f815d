/*
 * Shows a kos property's photos grouped by facility: a horizontal tab strip kept in step with a
 * vertical facility list, a full-screen photo pager, and toolbar actions to love, share, book and
 * contact. viewDidLoad attaches observers first, then hands the launching intent to the view model
 * and requests the photo data. Each raw API LiveData is passed back to a view model handler, and
 * the processed LiveData it publishes drives the UI. Shared state lives in the view model:
 * isOpenPhoto picks toolbar colours, isClickTab pauses tab syncing, and loginParam names an action
 * to resume after login returns with request code 10.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.adapters.BasePhotoFacilityAdapter
import com.weldelin.dabang.adapters.PhotoPropertyAdapter
import com.weldelin.dabang.adapters.TabAdapter
import com.weldelin.dabang.databinding.ActivityPhotoKosFacilityBinding
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.enums.PropertyTypeEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.helper.extensions.getColorId
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.models.PhotoFacilityModel
import com.weldelin.dabang.models.ShareModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.KosDetailViewModel
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import kotlinx.android.synthetic.main.activity_photo_kos_facility.*
import kotlin.math.roundToInt

/**
 * The four adapter and layout-manager lateinit fields are first set when a photo facility response
 * arrives; slideUp is built during viewDidLoad, before any back press can call hide on it.
 */
class PhotoKosFacilityActivity : DabangActivity<ActivityPhotoKosFacilityBinding, KosDetailViewModel>(KosDetailViewModel::class) {
    override val layoutResource = R.layout.activity_photo_kos_facility
    override val bindingVariable = 16
    private lateinit var tabAdapter: TabAdapter
    private lateinit var slideUp: SlideUp
    private lateinit var photoFacilityAdapter: BasePhotoFacilityAdapter
    private lateinit var tabLayoutManager: LinearLayoutManager
    private lateinit var photoLayoutManager: LinearLayoutManager

    /**
     * Observers are attached before processIntent and getPhotoFacility so their results reach live
     * observers. updateBookingButtons reads kosEntity as it stands right after processIntent.
     */
    override fun viewDidLoad() {
        bindActivity()
        observeViewModel()
        viewModel.processIntent(intent)
        setupSlideUp()
        updateBookingButtons()
        viewModel.getPhotoFacility()
    }

    private fun bindActivity() {
        binding.activity = this
    }

    // Observable
    private fun observeViewModel() {
        observeKosEntity()
        observePhotoFacility()
        observeLoveResponse()
        observeOpenPhoto()
        observeRoomBooking()
    }

    /**
     * The DataBookingModel built here is reused later by the booking form and by chat tracking.
     * The third argument is always an empty string. A null entity shows a load-failure toast and
     * leaves the previous model in place.
     */
    private fun observeKosEntity() {
        viewModel.kosEntity.observe(this, Observer { roomEntity ->
            if (roomEntity != null) {
                viewModel.dataBookingModel = DataBookingModel(
                    "kost",
                    roomEntity.ownerName,
                    "",
                    roomEntity.ownerId,
                    roomEntity.updatedAt,
                    roomEntity.subdistrict
                )
            } else {
                showToast(this, getString(R.string.msg_failed_load_photo_facility))
            }
        })
    }

    /**
     * Two stages: the raw API response goes to the view model handler, which publishes
     * photoFacilityResponse. Any non-null value then rebuilds the tabs, facility list and pager.
     * setupTabList runs before setupFacilityList because the list's scroll listener uses
     * tabLayoutManager and tabAdapter.
     */
    private fun observePhotoFacility() {
        viewModel.photoFacilityApiResponse.observe(this, Observer { apiResponse ->
            if (apiResponse != null) {
                viewModel.handlePhotoFacilityResponse(apiResponse)
            }
        })
        viewModel.photoFacilityResponse.observe(this, Observer { response ->
            if (response != null) {
                setupTabList()
                updateToolbarStyle()
                setupFacilityList()
                setupPhotoPager()
            }
        })
    }

    /**
     * success equal to "love" decides the icon. isStatus decides what is tracked and, with
     * success, which toast showLoveResult picks.
     */
    private fun observeLoveResponse() {
        viewModel.loveApiResponse.observe(this, Observer { apiResponse ->
            if (apiResponse != null) {
                viewModel.handleLoveKos(apiResponse)
            }
        })
        viewModel.loveResponse.observe(this, Observer { response ->
            if (response != null) {
                trackLoveEvent(response.isStatus)
                setLoveIcon(response.success == "love")
                showLoveResult(response)
            }
        })
    }

    /**
     * Any change to isOpenPhoto, true or false, restyles the toolbar.
     */
    private fun observeOpenPhoto() {
        viewModel.isOpenPhoto.observe(this, Observer {
            if (it != null) {
                updateToolbarStyle()
            }
        })
    }

    /**
     * Only the data part of the booking response reaches openBookingForm. A null data value is
     * passed through as is.
     */
    private fun observeRoomBooking() {
        viewModel.roomBookingApiResponse.observe(this, Observer { apiResponse ->
            if (apiResponse != null) {
                viewModel.handleRoomBookingApiResponse(apiResponse)
            }
        })
        viewModel.roomBookingResponse.observe(this, Observer { response ->
            if (response != null) {
                openBookingForm(response.data)
            }
        })
    }


    /**
     * Layers close in a fixed order: the price slide-up first, then the full photo pager, and only
     * then does the screen leave.
     */
    override fun onBackPressed() {
        if (viewModel.isOpenPriceView) {
            slideUp.hide()
        } else {
            if (viewModel.isOpenPhoto.value == true) {
                viewModel.isOpenPhoto.value = false
            } else {
                handleBackNavigation()
                super.onBackPressed()
            }
        }
    }

    // Toolbar
    private fun updateToolbarStyle() {
        if (viewModel.isOpenPhoto.value == true) {
            arrowBackImageView.setImageResource(R.drawable.ic_white_arrow_left_v2)
            shareRoomImageView.setImageResource(R.drawable.ic_white_share_v2)
            photoFacilityToolbar.setBackgroundColor(getColorId(R.color.black))
        } else {
            arrowBackImageView.setImageResource(R.drawable.ic_black_arrow_left)
            shareRoomImageView.setImageResource(R.drawable.ic_black_share)
            photoFacilityToolbar.setBackgroundColor(getColorId(R.color.white))
        }

        viewModel.kosEntity.value?.let { setLoveIcon(it.isLoveByMe) }
    }

    // Tab
    private fun setupTabList() {
        val smoothScroller = createSmoothScroller()

        tabAdapter = TabAdapter(this, viewModel.tabTitle)
        tabLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tabPhotoFacilityRecyclerView.layoutManager = tabLayoutManager
        tabPhotoFacilityRecyclerView.setHasFixedSize(true)
        tabPhotoFacilityRecyclerView.adapter = tabAdapter
        tabAdapter.onTabItemListener = { position ->
            viewModel.isClickTab = true
            smoothScroller.targetPosition = position
            photoLayoutManager.startSmoothScroll(smoothScroller)
            tabAdapter.notifyDataSetChanged()
        }
        tabAdapter.notifyDataSetChanged()
    }

    /**
     * SNAP_TO_START puts the target item's top at the top of the list, so the tapped facility's
     * section starts at the top of the screen.
     */
    private fun createSmoothScroller(): LinearSmoothScroller {
        return object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    // Love
    fun loveProperty() {
        if (dabangApp.isLoggedIn) {
            viewModel.sendLoveKos()
        } else {
            openLogin(LoginParamEnum.FAVORITE)
            viewModel.loginParam.value = "fav"
        }
    }

    /**
     * A loved property always shows the red icon. Otherwise the icon is white over the dark pager
     * and black over the light list.
     */
    private fun setLoveIcon(isLoveByMe: Boolean) {
        if (isLoveByMe) {
            loveRoomImageView.setImageResource(R.drawable.ic_red_love)
        } else {
            if (viewModel.isOpenPhoto.value == true) {
                loveRoomImageView.setImageResource(R.drawable.ic_white_love_v2)
            } else {
                loveRoomImageView.setImageResource(R.drawable.ic_black_love)
            }
        }
    }

    // Share
    fun shareProperty() {
        val roomEntity = viewModel.kosEntity.value ?: return
        val roomTitle = roomEntity.roomTitle ?: return
        val shareUrl = roomEntity.shareUrl ?: return

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "$roomTitle\n$shareUrl")
        sendIntent.type = "text/plain"

        startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.share_title)))

        dabangApp.sendNewEventToFirebase("Detail_Share", "Room Detail", "Share Room")
        trackShareEvent()
    }

    // List Facility
    private fun setupFacilityList() {
        photoLayoutManager = LinearLayoutManager(this)

        photoFacilityAdapter = BasePhotoFacilityAdapter(this, viewModel.photoFacility)
        kostFacilityRecyclerView.layoutManager = photoLayoutManager
        kostFacilityRecyclerView.adapter = photoFacilityAdapter
        kostFacilityRecyclerView.setHasFixedSize(true)
        photoFacilityAdapter.notifyDataSetChanged()
        photoFacilityAdapter.onItemClickListener = { facilityName, photoPosition ->
            scrollToFacilityPhoto(facilityName, photoPosition)
            viewModel.isOpenPhoto.value = true
        }
        kostFacilityRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The index of the first visible facility row is used directly as the tab index,
                // so tab i must match facility row i.
                if (!viewModel.isClickTab) {
                    val findFirstPosition = photoLayoutManager.findFirstVisibleItemPosition()
                    tabLayoutManager.scrollToPosition(findFirstPosition)
                    tabAdapter.setSelectedTab(findFirstPosition)
                }
                // This is false only when row 0 is fully visible. If no row is fully visible, the
                // position is -1, which also counts as true.
                val isVisibleTab = photoLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                viewModel.isVisibleTab.value = isVisibleTab
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.isClickTab = false
                }
            }
        })
    }


    /**
     * photoPosition counts only within the tapped facility's photos and must be below that count.
     * Example: with fullPhoto A1, B1, B2, C1 and facility B at position 1, the photo is B2 and the
     * pager index is 2.
     */
    private fun scrollToFacilityPhoto(facilityName: String, photoPosition: Int) {
        val facilityPhotos = ArrayList<PhotoFacilityModel>()

        for (photos in viewModel.fullPhoto) {
            if (photos.facilityName == facilityName) {
                facilityPhotos.add(photos)
            }
        }
        val defaultItemIndex = facilityPhotos[photoPosition]
        // indexOf matches by equality, so if two photos compare equal, the earlier index wins.
        val defaultItemPosition = viewModel.fullPhoto.indexOf(defaultItemIndex)

        facilityPhotoViewPager.currentItem = defaultItemPosition
        viewModel.handleFullPhotoLabel(defaultItemPosition)
    }

    // Photo Pager
    private fun setupPhotoPager() {
        val pagerAdapter = PhotoPropertyAdapter(viewModel.fullPhoto)
        facilityPhotoViewPager.adapter = pagerAdapter
        facilityPhotoViewPager.requestTransparentRegion(facilityPhotoViewPager)
        pagerAdapter.notifyDataSetChanged()

        viewModel.handleFullPhotoLabel(0)
        facilityPhotoViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // No Op
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No Op
            }

            override fun onPageSelected(position: Int) {
                viewModel.handleFullPhotoLabel(position)
            }
        })
    }

    // Slide Up
    private fun setupSlideUp() {
        slideUp = SlideUpBuilder(propertyPriceView)
                .withListeners(createSlideListener())
                .withStartState(SlideUp.State.HIDDEN)
                .withStartGravity(Gravity.BOTTOM)
                .withLoggingEnabled(true)
                .withGesturesEnabled(true)
                .build()
    }

    private fun createSlideListener(): SlideUp.Listener.Events {
        return object : SlideUp.Listener.Events {
            override fun onSlide(percent: Float) {
                // The backdrop fades linearly with the slide: percent 0 gives alpha 1.0, 50 gives
                // 0.5 and 100 gives 0.
                transparentBackgroundView.alpha = 1 - percent / 100
            }

            override fun onVisibilityChanged(visibility: Int) {
                // Any visibility other than GONE counts as open, and onBackPressed relies on this
                // flag.
                viewModel.isOpenPriceView = visibility != View.GONE
                transparentBackgroundView.visibility = if (visibility == View.GONE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Requires a loaded kosEntity. Opens a separate estimation screen instead of the slide-up. A
     * result with KEY_PREVIEW_CODE falls through to the superclass handler in onActivityResult.
     */
    fun showPropertyPrice() {
        val propertyEntity = viewModel.kosEntity.value!!
        val intent = BookingPaymentEstimationActivity.newIntent(this, propertyEntity)
        startActivityForResult(intent, InputBookingV2Activity.KEY_PREVIEW_CODE)
    }

    fun hidePropertyPrice() {
        slideUp.hide()
    }

    // Button Action
    private fun updateBookingButtons() {
        if (viewModel.kosEntity.value != null) {
            if (viewModel.kosEntity.value!!.status == 2) {
                bookTextView.isEnabled = false
                bookTextView.setBackgroundResource(R.color.brown_grey)
            }
        }

        // The elvis operator binds tighter than &&, so this reads (isBooking or false) and not an
        // owner session. A missing entity hides the button.
        viewModel.isVisibleBookingButton.value = viewModel.kosEntity.value?.isBooking ?: false && !dabangApp.isLoggedInOwner

        viewModel.isVisibleContactButton.value = !dabangApp.isLoggedInOwner
    }

    /**
     * Missing owner ids and missing cover cards are sent as empty strings, never omitted. The
     * cover is the medium photo of the first card. short_value is added only when non-null.
     */
    private fun openChat(shortValue: String?) {
        val roomEntity = viewModel.kosEntity.value ?: return

        val intent = Intent(this, ContactUsActivity::class.java)
        shortValue?.let {
            intent.putExtra("short_value", shortValue)
        }

        intent.putExtra(InputBookingViewModel.EXTRA_BOOKING_DATA_TRACKING, viewModel.dataBookingModel)
        intent.putExtra("room_entity", roomEntity as Parcelable)
        intent.putExtra("chat_room_id", roomEntity.id.toInt())
        intent.putExtra("chat_room_title", roomEntity.roomTitle)
        intent.putExtra("chat_room_premium", roomEntity.isEnableChat)
        if (roomEntity.ownerId.isNullOrBlank()) {
            intent.putExtra("chat_room_owner_id", "")
        } else {
            intent.putExtra("chat_room_owner_id", roomEntity.ownerId)
        }
        if (roomEntity.cards.isNullOrEmpty()) {
            intent.putExtra("chat_room_cover", "")
        } else {
            intent.putExtra("chat_room_cover", roomEntity.cards[0].photoUrl.medium)
        }

        startActivityForResult(intent, 1)
    }

    /**
     * A logged-in user triggers the detail fetch, and the roomBookingResponse observer then calls
     * openBookingForm. Otherwise login opens without setting loginParam, so resuming depends on
     * the login result's extra.
     */
    fun bookingProperty() {
        if (dabangApp.isLoggedInUser) {
            viewModel.getRoomDetailBooking(viewModel.kosEntity.value?.id?.toInt())
        } else {
            openLogin(LoginParamEnum.BOOKING)
        }
    }

    /**
     * The source page is the price variant only when slideUpView exists and is currently visible.
     */
    private fun openBookingForm(detailBooking: PreviewBookingLoaderEntity?) {
        val sourcePage = if (slideUpView != null && slideUpView.visibility == View.VISIBLE) {
            SourcePageBookingFormEnum.PRICE_PROPERTY_DETAIL_PAGE
        } else {
            SourcePageBookingFormEnum.PROPERTY_DETAIL_PAGE
        }

        // With no entity, nothing is tracked and no form opens.
        val kosEntity = viewModel.kosEntity.value ?: return
        with(kosEntity) {
            // roomId is null when the id is absent or not numeric.
            val propertyEntity = RoomMetaEntity(
                roomId = id?.toIntOrNull(),
                availableRoom = availableRoom,
                alreadyBooked = isAlreadyBooked,
                isBooking = isBooking,
                isPremiumOwner = isPremiumOwner,
                isMamirooms = isMamirooms,
                isPromoted = isPromoted,
                isEnableBook = isEnableBook,
                ownerName = ownerName,
                ownerId = ownerId,
                roomName = roomName,
                subdistrict = subdistrict,
                city = city,
                shareUrl = shareUrl,
                updatedAt = updatedAt,
                gender = gender,
                goldplusStatus = goldplusStatus,
                facRoom = facRoom,
                facRoomIcon = facRoomIcon,
                checkerObject = checkerAgent,
                priceTitleFormats = priceTitleFormats,
                roomPhotos = photoUrl,
                isFlashSale = isFlashSale
            )

            val fbParam = FacebookParam()
            fbParam.contentId = id
            fbParam.price = price.toDouble()
            // The unit text gets "an" appended; a null unit leaves the price type null.
            fbParam.priceType = priceTitleFormats?.getCurrentPriceEntity()?.rentTypeUnit?.plus("an")
            fbParam.city = FacebookTracker.getCityFromArea(areaLabel)
            fbParam.region = FacebookTracker.getRegionFromArea(areaLabel)
            fbParam.redirectionSource = RedirectionSourceEnum.DETAIL_KOS_PAGE.source
            FacebookTracker.trackAddToCart(fbParam)

            // The helper is given PROPERTY_DETAIL_PAGE, while the Facebook add-to-cart event above
            // uses DETAIL_KOS_PAGE.
            val helper = BookingHelper(this@PhotoKosFacilityActivity, propertyEntity, RedirectionSourceEnum.PROPERTY_DETAIL_PAGE)

            helper.setupActionClickBooking(sourcePage, viewModel.dataBookingModel, detailBookingModel = detailBooking)
        }
    }

    private fun openLogin(loginPageParam: LoginParamEnum) {
        // Request code 10 is the one onActivityResult checks to resume a pending action.
        LoginManagerDabang.openLoginPage(this, loginPageParam, 10)
    }

    // Wish List
    private fun shouldShowWishlistHint(): Boolean {
        return dabangApp.sessionManager.loveCount < 3
    }

    private fun showLoveResult(response: LoveResponse) {
        // Every other case, including a "love" reply with a false status, shows the unlove
        // message.
        if (response.success == "love" && response.isStatus) {
            if (shouldShowWishlistHint()) {
                val message = getString(R.string.msg_see_in_wishlist)
                showToast(this, message)
                val loveCount = dabangApp.sessionManager.loveCount
                dabangApp.sessionManager.loveCount = loveCount + 1
            }
        } else {
            val message = getString(R.string.msg_succeed_unlove_room)
            showToast(this, message)
        }
    }


    // Utils
    private fun trackShareEvent() {
        val shareModel = ShareModel(
            userId = dabangApp.sessionManager.userId,
            propertyType = ShareModel.KOST,
            propertyId = viewModel.kosEntity.value?.id.toString(),
            propertyCity = viewModel.kosEntity.value?.city.toString(),
            propertyName = viewModel.kosEntity.value?.title.toString(),
            userPhone = dabangApp.sessionManager.phoneNumber,
            userName = dabangApp.sessionManager.nameUser
        )
        CoreTracking.trackEvent(ShareModel.USER_CLICK_SHARE, shareModel.generateParams())
    }

    /**
     * Tracks only when the cached entity is not already loved by this user. The Facebook wishlist
     * price comes from priceTitleFormat's integer price.
     */
    private fun trackLoveEvent(status: Boolean) {
        if (viewModel.kosEntity.value != null && !viewModel.kosEntity.value!!.isLoveByMe) {
            val params = LoveEntity(
                dabangApp.sessionManager.userId,
                status,
                "kost",
                viewModel.kosEntity.value,
                formatAverageTime(viewModel.kosEntity.value?.booking?.averageTime),
            )
            CoreTracking.trackEvent("[User] Submit Favorit", params.generateParams())
            viewModel.kosEntity.value?.let {
                val fbParam = FacebookParam()
                fbParam.contentId = it.id
                fbParam.price = it.priceTitleFormat?.priceInt?.toDouble()
                fbParam.city = FacebookTracker.getCityFromArea(it.areaLabel)
                fbParam.region = FacebookTracker.getRegionFromArea(it.areaLabel)
                fbParam.productCategory = PropertyTypeEnum.KOST.capitalized
                FacebookTracker.trackAddToWishList(fbParam)
            }
        }
    }

    /**
     * Hours become text. null gives null and 0 gives the under-an-hour message. 5 gives the hour
     * format with 5. 24 and up become days rounded half up: 24 gives 1, 36 gives 2 and 60 gives 3.
     * Negative values use the hour format.
     */
    private fun formatAverageTime(averageTime: Int?): String? {
        return when (averageTime) {
            null -> null
            0 -> getString(R.string.msg_under_one_hours)
            in 24..Int.MAX_VALUE -> getString(R.string.msg_day_format, (averageTime / 24.0).roundToInt())
            else -> getString(R.string.msg_hour_format, averageTime)
        }
    }


    /**
     * Acts only when mode is 2. Users, and anyone not logged in as an owner, go to the main
     * screen. An owner-only session goes to the owner dashboard. super.onBackPressed then finishes
     * this screen.
     */
    private fun handleBackNavigation() {
        if (mode == 2) {
            if (dabangApp.isLoggedInUser || !dabangApp.isLoggedInOwner) {
                openMainActivity()
            } else {
                openOwnerDashboard()
            }
        }
    }

    private fun openMainActivity() {
        val newIntent = Intent(this, MainActivity::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(newIntent)
    }

    private fun openOwnerDashboard() {
        val intent = Intent(this, DashboardOwnerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun resumePendingAction() {
        // Any other value, including null, resumes nothing.
        when(viewModel.loginParam.value){
            "fav" -> loveProperty()
            "call" -> openChat(null)
            "booking" -> bookingProperty()
        }
    }

    // Handle Login
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for login request 10 is handled here. The returned extra
        // chooses the action to resume, and every other result goes to the superclass.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            viewModel.loginParam.value = data?.getStringExtra("extra_after_success_login")
            resumePendingAction()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {

    }
}
