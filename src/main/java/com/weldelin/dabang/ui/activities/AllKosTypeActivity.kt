/*
 * Shows all room types of one property in a scrolling list and starts a booking from a chosen
 * card. A caller builds the launch Intent with newIntent; render then copies its extras into the
 * view model, binds the passed types as cards, hooks infinite scrolling and observes the view
 * model's LiveData streams. A card's booking button either asks the view model for room booking
 * details (logged-in user) or goes straight to intoBookingForm, which builds a RoomMetaEntity and
 * hands it to BookingHelper. The view model holds the shared state: intent data, paging limit and
 * offset, and the room selection that intoBookingForm clears afterwards.
 */
package com.weldelin.dabang.ui.activities

import unnamed.AllKosTypeLambda
import unnamed.AllKosTypeObserver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.databinding.ActivityAllKosTypeBinding
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.helpers.DiscountStyle
import com.weldelin.dabang.feature.base.helpers.getDiscountText
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.viewModels.AllKosTypeViewModel
import com.weldelin.dabang.views.components.AllKosTypeCardItemCV
import com.dormelor.pay.helpers.setOnInfiniteScrollListener
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AllKosTypeActivity : BaseActivity<AllKosTypeViewModel, ActivityAllKosTypeBinding>(
    AllKosTypeViewModel::class,
    ActivityAllKosTypeBinding::inflate
) {

    /**
     * Created on first access, which is in render, and cast to a FastItemAdapter of Component so
     * card components can be added to it directly.
     */
    private val kosTypeAdapter by lazy { AllKosTypeLambda(this, 0)() as FastItemAdapter<Component<*>> }

    /**
     * Order matters: processIntent fills the view model first because every later step reads it,
     * and the adapter is attached before setUpInitKosTypes adds cards to it.
     */
    override fun render() = launch(Dispatchers.Main) {
        processIntent()
        binding.allKosTypeRecyclerView.adapter = kosTypeAdapter
        setupView()
        setupAction()
        setupRecyclerview()
        registerObserver()
        setUpInitKosTypes()
    }

    /**
     * Copies each extra into the view model; when the Intent has no extras nothing is set and the
     * view model keeps its own defaults.
     */
    fun processIntent() {
        intent?.extras?.let { extras ->
            viewModel.roomMetaEntity = extras.getParcelable(EXTRAS_ROOM_META_ENTITY)
            // Missing strings become empty text rather than null so the title view can take them
            // directly.
            viewModel.levelInfoName = extras.getString(EXTRAS_LEVEL_INFO_NAME) ?: ""
            viewModel.dataBookingModel = extras.getParcelable(EXTRAS_DATA_BOOKING_MODEL)
            viewModel.kosTypes = extras.getParcelableArrayList<KosTypeModel>(EXTRAS_KOS_TYPES)
                ?.toMutableList() ?: mutableListOf()
            // getInt yields 0 when the key is absent.
            viewModel.propertyId = extras.getInt(EXTRAS_PROPERTY_ID)
            viewModel.propertyName = extras.getString(EXTRAS_PROPERTY_NAME) ?: ""
            viewModel.propertyEntity = extras.getParcelable(EXTRAS_PROPERTY_ENTITY)
            // Both paging values start at the number of types already passed in; for example,
            // three passed types give limit 3 and offset 3.
            viewModel.limit = viewModel.kosTypes.size
            viewModel.offset = viewModel.kosTypes.size
        }
    }

    fun setupView() {
        binding.kosNameTextView.text = viewModel.propertyName
    }

    fun setupAction() {
        binding.closeIcon.apply {
            bind {
                it.imageDrawable = BasicIcon.CLOSE
            }
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    fun setupRecyclerview() {
        with(binding) {
            // With no passed types there is nothing to scroll to, so this is skipped; limit 3
            // gives lastIndex 2.
            if (viewModel.limit > 0) {
                val lastIndex = viewModel.limit - 1
                // Scroll to the last of the kos types passed in with the intent
                nestedScrollView.post {
                    // Posting defers the lookup until after layout; if that child has not been
                    // laid out getChildAt returns null and no scroll happens.
                    allKosTypeRecyclerView.getChildAt(lastIndex)?.let {
                        nestedScrollView.smoothScrollTo(0, it.top)
                    }
                }
            }
            // The listener is given a new AllKosTypeLambda built with this activity and index 1.
            nestedScrollView.setOnInfiniteScrollListener({ AllKosTypeLambda(this@AllKosTypeActivity, 1)() })
        }
    }

    fun registerObserver() {
        // Each LiveData gets its own AllKosTypeObserver built with this activity and a distinct
        // index, bound to this activity's lifecycle.
        viewModel.isKosTypeLoading.observe(this, AllKosTypeObserver(this, 0))
        viewModel.kosTypeApiResponse.observe(this, AllKosTypeObserver(this, 1))
        viewModel.kosTypeResponse.observe(this, AllKosTypeObserver(this, 2))
        viewModel.roomBookingApiResponse.observe(this, AllKosTypeObserver(this, 3))
        viewModel.roomBookingResponse.observe(this, AllKosTypeObserver(this, 4))
        viewModel.propertyDetailApiResponse.observe(this, AllKosTypeObserver(this, 5))
        viewModel.propertyDetailResponse.observe(this, AllKosTypeObserver(this, 6))
        viewModel.isLoading.observe(this, AllKosTypeObserver(this, 7))
    }

    /**
     * Binds the types that arrived with the Intent and then hides the shimmer placeholder.
     */
    fun setUpInitKosTypes() {
        with(binding) {
            bindAnotherKosTypeView(viewModel.kosTypes)
            allKosTypeShimmerView.root.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun bindAnotherKosTypeView(data: List<KosTypeModel>?) {
        val components = data?.map { model ->
            val recommendationPriceEntity = model.priceList?.getCurrentPriceEntity()
            val currentKos = model.isCurrentKos ?: false

            // A missing count becomes -1, which falls outside every range tested below.
            val availableRoom = model.availableRoom ?: -1

            // Without a room size the card shows a localized "not exist" message in its place.
            val roomSize = model.roomSize ?: getString(R.string.msg_room_size_not_exist)

            // The room-size entry always comes first in the facility list, ahead of the type's own
            // facilities.
            val metaDataInitializer = listOf(
                AllKosTypeCardItemCV.FacilityItem(
                    iconDrawable = AdvanceIcon.VACANT_ROOM,
                    name = roomSize
                )
            )

            val info = model.kosFacilities?.map { facDetailEntity ->
                AllKosTypeCardItemCV.FacilityItem(
                    iconUrl = facDetailEntity.photoUrl,
                    name = facDetailEntity.name
                )
            } ?: emptyList()

            val discountText = this@AllKosTypeActivity.getDiscountText(
                kosTypeModel = model,
                discountStyle = DiscountStyle.A
            )

            // Captures the computed values so the card's state can be rebuilt each time a view is
            // attached; for example, availableRoom 2 shows the remaining-rooms hint without
            // marking it full, while 5 shows neither.
            val stateInitializer: AllKosTypeCardItemCV.State.() -> Unit = {
                isDisplayCurrentRoom = currentKos
                imageUrl = model.photo?.medium
                gender = model.getGenderEnum()
                kosType = model.kosType
                topFacilities = model.topFacilities
                // An unknown count (-1) shows no remaining-rooms hint; zero marks the type full.
                remainingRooms = model.availableRoom
                isDisplayRemainingRooms = availableRoom in 0..3
                isRoomsFull = availableRoom == 0
                facilities = metaDataInitializer + info
                this.discountText = discountText
                isDisplayDiscountView = discountText.isNotBlank()
                promoText = model.promo
                isDisplayPromoView = model.isAvailablePromo()
                price = recommendationPriceEntity?.displayedPriceWithoutSpace
                rentType = recommendationPriceEntity?.rentTypeUnit
                bookingButtonListener = {
                    this@AllKosTypeActivity.bookingAction(model.id?.toIntOrNull() ?: 0)
                }
            }

            // Every card uses the card class's hash code as its type, so all cards share one view
            // type and can reuse each other's views.
            Component(AllKosTypeCardItemCV::class.java.hashCode()) { context: Context ->
                AllKosTypeCardItemCV(context)
            }
                .onAttached {
                    // State is bound on attach and released on detach, so a reused view always
                    // shows the card it is currently attached for.
                    it.bind(stateInitializer)
                }
                .onDetached {
                    it.unbind()
                }
        }

        kosTypeAdapter.add(components)
    }

    @VisibleForTesting
    fun bookingAction(roomId: Int) {
        if (DormeLorSession.isLoggedInUser) {
            viewModel.getRoomDetailBooking(roomId)
        } else {
            intoBookingFormFromSelection(null)
        }
    }

    fun intoBookingFormFromSelection(previewBookingLoaderResponse: PreviewLoaderResponse?) {
        // Uses the room picked in the view model when another selection is active, otherwise the
        // property passed in with the Intent.
        if (viewModel.isSelectAnother) {
            intoBookingForm(previewBookingLoaderResponse, viewModel.selectedRoomEntity)
        } else {
            intoBookingForm(previewBookingLoaderResponse, viewModel.propertyEntity)
        }
    }

    @VisibleForTesting
    fun getRoomMetaEntityForBooking(data: PreviewBookingLoaderEntity?): RoomMetaEntity? {
        // Returns null when no room meta entity came with the Intent.
        val roomMetaEntity = viewModel.roomMetaEntity ?: return null
        // Updates the view model's own instance in place and returns it; with null data each room
        // field becomes null, maxMonthCheckIn becomes 0 and calendar booking is turned off.
        return roomMetaEntity.apply {
            subdistrict = data?.room?.subdistrict
            city = data?.room?.city
            roomActiveBooking = data?.room?.roomActiveBooking
            duration = data?.room?.duration
            bookingTimeRestrictionActive = data?.room?.bookingTimeRestrictionActive
            availableBookingTimeStart = data?.room?.availableBookingTimeStart
            availableBookingTimeEnd = data?.room?.availableBookingTimeEnd
            maxMonthCheckIn = data?.room?.maxMonthCheckin ?: 0
            setIsBookingWithCalendar(data?.room?.isBookingWithCalendar ?: false)
        }
    }

    @VisibleForTesting
    fun intoBookingForm(
        previewBookingLoaderResponse: PreviewLoaderResponse? = null,
        roomEntity: PropertyEntity?
    ) {
        // Only owner and location fields come from the room entity here; the rest of the booking
        // data comes from the preview response below.
        val dataBookingModel = DataBookingModel(
            propertyType = PropertyTypeEnum.KOST.lowerCase,
            ownerName = roomEntity?.ownerName,
            ownerPhone = "",
            ownerId = roomEntity?.ownerId,
            updatedAt = roomEntity?.updatedAt,
            subdistrict = roomEntity?.subdistrict
        )

        // Null when there is no preview response, which is the case on the guest path.
        val dataBooking: PreviewBookingEntity? = previewBookingLoaderResponse?.data?.room

        // With a null room entity no booking is started, but the selection is still reset below.
        roomEntity?.let { entity ->
            val metaRoom = RoomMetaEntity(
                roomId = entity.id?.toIntOrNull(),
                property = entity.property,
                availableRoom = entity.availableRoom,
                alreadyBooked = entity.isAlreadyBooked,
                isBooking = entity.isBooking,
                roomActiveBooking = dataBooking?.roomActiveBooking,
                duration = dataBooking?.duration,
                isPremiumOwner = entity.isPremiumOwner,
                isMamirooms = entity.isMamirooms,
                isPromoted = entity.isPromoted,
                isEnableBook = entity.isEnableBook,
                ownerName = entity.ownerName,
                ownerId = entity.ownerId,
                ownerUserId = entity.ownerUserId,
                roomName = entity.roomName,
                subdistrict = dataBooking?.subdistrict,
                city = dataBooking?.city,
                shareUrl = entity.shareUrl,
                updatedAt = entity.updatedAt,
                gender = entity.gender,
                goldplusStatus = entity.goldplusStatus,
                facRoom = entity.facRoom,
                facRoomIcon = entity.facRoomIcon,
                checkerObject = entity.checkerAgent,
                priceTitleFormats = entity.priceTitleFormats,
                photoUrl = entity.photoUrl,
                roomPhotos = entity.photoUrl,
                isFlashSale = entity.isFlashSale,
                isControlledProperty = entity.isControlledProperty,
                bookingTimeRestrictionActive = dataBooking?.bookingTimeRestrictionActive,
                availableBookingTimeStart = dataBooking?.availableBookingTimeStart,
                availableBookingTimeEnd = dataBooking?.availableBookingTimeEnd
            )
            metaRoom.price = entity.price
            // Without preview data the maximum check-in month falls back to 0 and calendar booking
            // is off.
            metaRoom.maxMonthCheckIn = dataBooking?.maxMonthCheckin ?: 0
            metaRoom.setIsBookingWithCalendar(dataBooking?.isBookingWithCalendar ?: false)

            val bookingHelper = BookingHelper(
                this,
                metaRoom,
                RedirectionSourceEnum.FROM_PLM_CAROUSEL
            )
            bookingHelper.setupActionClickBooking(
                sourcePage = SourcePageBookingFormEnum.PROPERTY_DETAIL_PAGE,
                dataBookingModel = dataBookingModel,
                levelInfo = entity.levelName,
                afterNightValidation = AfterNightHelper.parseJsonRemoteConfigAfterNight(
                    RemoteConfig.getString("after_night_booking_validation_message")
                ),
                detailBookingModel = previewBookingLoaderResponse?.data
            )
        }

        // Runs on every call, including when no room entity was given, so a later tap does not
        // reuse a stale selection.
        viewModel.resetRoomSelection()
    }

    /**
     * Extra keys shared by newIntent and processIntent; both sides must use the same key for a
     * value to arrive.
     */
    companion object {
        const val EXTRAS_PROPERTY_ID = "extras_property_id"
        const val EXTRAS_PROPERTY_NAME = "extras_property_name"
        const val EXTRAS_KOS_TYPES = "extras_kos_types"
        const val EXTRAS_LEVEL_INFO_NAME = "extras_level_info_name"
        const val EXTRAS_DATA_BOOKING_MODEL = "extras_data_booking_model"
        const val EXTRAS_PROPERTY_ENTITY = "extras_property_entity"
        const val EXTRAS_ROOM_META_ENTITY = "extras_room_meta_entity"

        fun newIntent(
            context: Context,
            roomMetaEntity: RoomMetaEntity?,
            kosTypes: List<KosTypeModel>?,
            propertyId: Int?,
            propertyName: String?,
            levelInfoName: String?,
            dataBookingModel: DataBookingModel?,
            propertyEntity: PropertyEntity?
        ): Intent {
            // Copies the list into an ArrayList, the type putParcelableArrayListExtra takes, so a
            // null list is sent as an empty one rather than left out.
            val kosTypesTemp: ArrayList<KosTypeModel> = arrayListOf()

            if (kosTypes != null) {
                kosTypesTemp.addAll(kosTypes)
            }

            return Intent(context, AllKosTypeActivity::class.java).apply {
                putExtra(EXTRAS_ROOM_META_ENTITY, roomMetaEntity)
                putParcelableArrayListExtra(EXTRAS_KOS_TYPES, kosTypesTemp)
                putExtra(EXTRAS_PROPERTY_ID, propertyId)
                putExtra(EXTRAS_PROPERTY_NAME, propertyName)
                putExtra(EXTRAS_LEVEL_INFO_NAME, levelInfoName)
                putExtra(EXTRAS_DATA_BOOKING_MODEL, dataBookingModel)
                putExtra(EXTRAS_PROPERTY_ENTITY, propertyEntity)
            }
        }
    }
}
