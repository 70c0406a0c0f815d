/*
 * Routes observed values for the apartment detail screen to handling code chosen by an integer
 * event type fixed at construction, so one observer class serves many streams. Raw ApiResponse
 * events are passed unchanged to view model handlers. Typed results arrive through other
 * instances: the property detail (3), related ads (4), location (5), love result (6), logout
 * result (7), plus a few small values. Case 3 fills the activity's binding and ends by calling
 * getLocationProperty. Every branch writes into the activity's binding, view model and app object,
 * so these must exist before any event is delivered.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.PhotoAlbumPageListener
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.AlbumApartmentAdapter
import com.weldelin.dabang.adapters.ApartmentDetailAdapter
import com.weldelin.dabang.adapters.FacilityAdapter
import com.weldelin.dabang.adapters.PropertyComponentAdapter
import com.weldelin.dabang.adapters.RelatedRoomV2Adapter
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.LoveEntity
import com.weldelin.dabang.feature.base.entities.FacDetailEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.PropertyUnitEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.items.ClusterRoomItem
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV
import com.weldelin.dabang.models.AdsDetailModel
import com.weldelin.dabang.network.responses.LocationResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.dabang.network.responses.UserParamResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Each instance serves one event type. eventType never changes after construction and picks the
 * branch in onChanged. Any value outside 0 to 13 falls through to the location handler in the else
 * branch.
 */
class ApartmentDetailObserver(val activity: ApartmentDetailActivity, val eventType: Int): Observer<Any?> {
    /**
     * Holds the page listener that the last property response added to fullPhotoViewPager. The
     * next response removes it before adding a fresh one, so listeners do not pile up.
     */
    private var fullPhotoPageListener: PhotoAlbumPageListener? = null
    /**
     * Casts t to the type its event carries. Most branches skip a null value. Branches 7 and 12
     * cast to a non-null type, so they expect a value on every emission.
     */
    override fun onChanged(t: Any?) {
        when (eventType) {
            // Events 0, 1 and 2 pass the raw ApiResponse to handleSendLove, handleSeenApartment
            // and handleOwnerLogout respectively. Null emissions are skipped.
            0 -> {
                t?.let {
                    activity.viewModel.handleSendLove(it as ApiResponse)
                }
            }
            1 -> {
                t?.let {
                    activity.viewModel.handleSeenApartment(it as ApiResponse)
                }
            }
            2 -> {
                t?.let {
                    activity.viewModel.handleOwnerLogout(it as ApiResponse)
                }
            }
            // Event 3 carries the full property response. propertyEntity is replaced even when
            // apartment is null, so a response without an apartment clears the previously stored
            // entity.
            3 -> {
                (t as PropertyResponse?)?.let {
                    activity.propertyEntity = it.apartment
                    // Guests keep no chat channel on the stored entity, so any code reading
                    // propertyEntity.chatChannel sees null while logged out.
                    if (!DormeLorSession.isLoggedIn)
                        activity.propertyEntity?.chatChannel = null

                    it.apartment?.let {property: PropertyEntity ->
                        activity.locationId = property.locationId

                        // Price components fill the additional-cost grid. An empty list hides the
                        // grid rather than binding an empty adapter.
                        if (property.priceComponents.isNotEmpty()) {
                            PropertyComponentAdapter(activity, property.priceComponents).let {adapter ->
                                activity.binding!!.additionalCostGridView.adapter = adapter
                                activity.binding!!.additionalCostGridView.isExpanded = true
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            activity.binding!!.additionalCostGridView.visibility = View.GONE
                        }

                        // Unit properties fill the detail grid, minus the entry labelled
                        // condition. The condition text comes separately from unitProperties
                        // further down. For example, labels size, floor and condition give a
                        // two-item grid. When the list is empty, the grid is left untouched rather
                        // than hidden.
                        if (property.unitPropertiesObject.isNotEmpty()) {
                            ArrayList<PropertyUnitEntity>().apply {
                                property.unitPropertiesObject.forEach { unit ->
                                    if (unit.label != "condition")
                                        add(unit)
                                }

                            }.let {unitProperties ->
                                ApartmentDetailAdapter(activity, unitProperties).let {adapter ->
                                    activity.binding!!.detailApartmentGridView.adapter = adapter
                                    activity.binding!!.detailApartmentGridView.isExpanded = true
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                        // Project facilities may be null. The cast with an empty-list fallback
                        // still gives the project facility grid an adapter, which then shows
                        // nothing.
                        val facilities = (property.project.facilities as MutableList<FacDetailEntity>?)?: arrayListOf()

                        // Two separate adapters are built: room-level icons from facRoomIcon and
                        // project-level facilities. Each is bound to its own grid and refreshed
                        // below.
                        val apartmentFacilityAdapter = FacilityAdapter(activity, property.facRoomIcon)
                        val projectFacilityAdapter = FacilityAdapter(activity, facilities)

                        activity.binding!!.facilityApartmentGridView.adapter = apartmentFacilityAdapter
                        activity.binding!!.facilityProjectApartmentGridView.adapter = projectFacilityAdapter

                        apartmentFacilityAdapter.notifyDataSetChanged()
                        projectFacilityAdapter.notifyDataSetChanged()

                        activity.binding!!.facilityApartmentGridView.isExpanded = true
                        activity.binding!!.facilityProjectApartmentGridView.isExpanded = true

                        // Passes 1 to handleNumOfPhoto before the new albums are bound, which
                        // matches the first page of a freshly set pager adapter.
                        activity.viewModel.handleNumOfPhoto(1)
                        val cards = property.cards
                        // The same card list feeds both album adapters with the same key string.
                        // The inline pager passes false as the last argument and the full-screen
                        // pager passes true.
                        val adapter = AlbumApartmentAdapter(cards, listOf(), "key_apartment_photo", false)
                        val cardDetail = property.cards
                        val detailAdapter = AlbumApartmentAdapter(cardDetail, listOf(), "key_apartment_photo", true)

                        activity.binding!!.imageApartmentView.photoViewPager.adapter = adapter
                        activity.binding!!.fullPhotoViewPager.adapter = detailAdapter

                        activity.binding!!.imageApartmentView.photoViewPager.requestTransparentRegion(activity.binding!!.imageApartmentView.photoViewPager)
                        activity.binding!!.fullPhotoViewPager.requestTransparentRegion(activity.binding!!.fullPhotoViewPager)
                        // Removing the activity before adding it keeps a single registration on
                        // the inline pager when event 3 fires more than once. ViewPager keeps a
                        // list of listeners and would otherwise call the activity once per
                        // registration.
                        activity.binding!!.imageApartmentView.photoViewPager.removeOnPageChangeListener(activity)
                        activity.binding!!.imageApartmentView.photoViewPager.addOnPageChangeListener(activity)
                        // Same idea for the full-screen pager. Its listener is a new object each
                        // time, so the stored reference is what allows the old one to be removed.
                        fullPhotoPageListener?.let { old -> activity.binding!!.fullPhotoViewPager.removeOnPageChangeListener(old) }
                        val photoPageListener = PhotoAlbumPageListener(activity)
                        fullPhotoPageListener = photoPageListener
                        activity.binding!!.fullPhotoViewPager.addOnPageChangeListener(photoPageListener)
                        // Each tap on an inline photo builds a new ApartmentDetailProvider with
                        // code 1 and invokes it.
                        adapter.onItemClick = { ApartmentDetailProvider(activity, 1)() }

                        adapter.notifyDataSetChanged()
                        detailAdapter.notifyDataSetChanged()

                        // related apartment
                        if (!property.isEmptyRelatedApartment()) {
                            // related is cast to ArrayList because RelatedRoomV2Adapter takes that
                            // type. This branch runs only when isEmptyRelatedApartment is false.
                            property.related.let { related ->
                                val relatedApartmentAdapter = RelatedRoomV2Adapter(activity, related as ArrayList<PropertyEntity>)
                                activity.binding!!.relatedApartmentRecyclerView.layoutManager = LinearLayoutManager(
                                    activity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                // swapAdapter with true removes and recycles the views of the
                                // previous adapter, so holders from an older related list are not
                                // reused for the new one.
                                activity.binding!!.relatedApartmentRecyclerView.swapAdapter(relatedApartmentAdapter, true)

                                // Taps on a related apartment go to an ApartmentDetailAction built
                                // with code 8.
                                relatedApartmentAdapter.onItemClick = (
                                    ApartmentDetailAction(
                                        activity,
                                        8
                                    )
                                )

                                // The divider is removed before it is added on every apartment
                                // response, so repeated responses do not stack decorations.
                                if (activity.dividerDecoration != null) {
                                    activity.binding!!.relatedApartmentRecyclerView.removeItemDecoration(activity.dividerDecoration!!)
                                    activity.binding!!.relatedApartmentRecyclerView.addItemDecoration(activity.dividerDecoration!!)
                                }

                                // Label and availability events for the related list are sent only
                                // while showBookingApartment is false. It is set to true right
                                // after, so later responses skip the loop. Example: three related
                                // items with labels "A", "" and null send one LABEL_KOST event,
                                // for "A". The empty string is turned into null and skipped.
                                if (!activity.showBookingApartment) {
                                    for (i in related.indices) {
                                        if (related[i].label != null) {
                                            var ff = related[i].label?.label
                                            if (ff != null && ff.isEmpty()) {
                                                ff = null
                                            }
                                            ff?.let { label ->
                                                activity.dabangApp.sendNewEventToFirebase(
                                                    "LABEL_KOST",
                                                    "List Kost",
                                                    label
                                                )
                                            }
                                        }

                                        // Only an availableRoom of exactly 1 is reported. Because
                                        // the event label is that value as text, the label sent is
                                        // always "1".
                                        if (related[i].availableRoom == 1) {
                                            activity.dabangApp.sendNewEventToFirebase(
                                                "AVAILABLE_KOST",
                                                "List Kost",
                                                related[i].availableRoom.toString()
                                            )
                                        }
                                    }
                                }
                                // Set whether or not the loop ran, so label tracking for related
                                // items happens at most once per activity instance.
                                activity.showBookingApartment = true
                            }
                        }

                        // Syncs the love icon with the freshly loaded property, before any love
                        // result from event 6 changes it.
                        activity.updateLoveIcon(property.isLoveByMe())

                        // Each detail load reports a visit event built from the property. It is
                        // tagged with the apartment source, the tenant and owner login states, and
                        // both user and owner ids from the session manager.
                        AdsDetailModel(property).let {
                            it.setPropertySource("apartment")
                            CoreTracking.trackEvent(
                                activity,
                                "[User] Visit Detail Property",
                                it.generatePropertyModel(
                                    PropertyTypeEnum.APARTEMEN.capitalized,
                                    activity.dabangApp.isLoggedIn,
                                    activity.dabangApp.isLoggedInOwner,
                                    activity.dabangApp.sessionManager.userId,
                                    activity.dabangApp.sessionManager.ownerId
                                )
                            )
                        }

                        // Posting defers the ScrollRunnable with code 2 until after this handler
                        // returns, when the text and adapters set in this branch are already in
                        // place.
                        activity.binding?.detailApartmentScrollView?.post(
                            ScrollRunnable(
                                activity.binding!!,
                                2
                            )
                        )

                        // Both contact views are hidden for a signed-in owner and shown otherwise.
                        // This reads DormeLorSession, not the app's sessionManager used for
                        // tracking above.
                        activity.binding!!.contactApartmentView.visibility =
                            if (!DormeLorSession.isLoggedInOwner) View.VISIBLE else View.GONE
                        activity.binding!!.apartmentContactView.visibility =
                            if (!DormeLorSession.isLoggedInOwner) View.VISIBLE else View.GONE
                        // The condition text is read from unitProperties, separately from the
                        // condition-labelled entry that was filtered out of the detail grid.
                        activity.binding!!.conditionApartmentTextView.text =
                            property.unitProperties?.condition
                        activity.binding!!.nameApartmentTextView.text = property.roomTitle
                        activity.binding!!.addressApartmentTextView.text =
                            property.project?.address
                        activity.binding!!.valuePromoTextView.text = property.promotion?.title
                        activity.binding!!.descriptionApartmentTextView.text = property.description
                        // The premium tag, promotion block and empty-related message each follow
                        // one boolean from the property. The promotion texts below are set even
                        // when the promotion view is hidden.
                        activity.binding!!.tagPremiumView.visibility =
                            if (property.isPremiumOwner()) View.VISIBLE else View.GONE
                        activity.binding!!.validPromotionView.visibility =
                            if (property.isValidPromotion()) View.VISIBLE else View.GONE
                        activity.binding!!.emptyApartmentTextView.visibility =
                            if (property.isEmptyRelatedApartment()) View.VISIBLE else View.GONE
                        activity.binding!!.slidePromo.promoTitleToolbarTextView.text =
                            activity.getString(R.string.title_promo_apartment)
                        activity.binding!!.slidePromo.titlePromoTextView.text =
                            property.promotion?.title
                        activity.binding!!.slidePromo.descriptionPromoTextView.text =
                            property.promotion?.content
                        activity.binding!!.slidePromo.valueTimePromoTextView.text =
                            property.promotion?.titlePromoPeriode
                        // Each price row is visible only when the property reports that period as
                        // available. The formatted text is written either way, so a hidden row
                        // still holds a value.
                        activity.binding!!.partialPriceView.priceMonthlyView.visibility =
                            if (property.isAvailableMonthlyPrice()) View.VISIBLE else View.GONE
                        activity.binding!!.partialPriceView.priceMonthlyTextView.text =
                            property.formatMonthlyPrice
                        activity.binding!!.partialPriceView.priceDailyView.visibility =
                            if (property.isAvailableDailyPrice()) View.VISIBLE else View.GONE
                        activity.binding!!.partialPriceView.dailyPriceTextView.text =
                            property.formatDailyPrice
                        activity.binding!!.partialPriceView.priceWeeklyView.visibility =
                            if (property.isAvailableWeeklyPrice()) View.VISIBLE else View.GONE
                        activity.binding!!.partialPriceView.weeklyPriceTextView.text =
                            property.formatWeeklyPrice
                        activity.binding!!.partialPriceView.priceYearlyView.visibility =
                            if (property.isAvailableYearlyPrice()) View.VISIBLE else View.GONE
                        activity.binding!!.partialPriceView.yearlyPriceTextView.text =
                            property.formatYearlyPrice

                    } ?: kotlin.run {
                        // Reached only when the response has no apartment. A toast reports the
                        // failure, but getLocationProperty below still runs.
                        activity.showToast(activity.getString(R.string.msg_failed_load_apartment_data))
                    }

                    // Runs for every non-null property response, with or without an apartment.
                    activity.getLocationProperty()
                }
            }
            // Event 4 carries related ads. Only a non-empty kos list rebuilds the related room
            // row; otherwise the recycler view keeps whatever it showed before.
            4 -> {
                (t as RelatedAdsResponse?)?.let { response ->
                    response.kos?.let {
                        if(it.isNotEmpty()) {
                            activity.binding?.relatedRoomRecyclerView?.let { recyclerView ->
                                recyclerView.layoutManager = LinearLayoutManager(
                                    activity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                // The list is read again from the response and cast to ArrayList
                                // to suit RelatedRoomV2Adapter.
                                val data = response.kos as ArrayList<PropertyEntity>
                                val relatedRoomAdapter = RelatedRoomV2Adapter(activity, data)
                                // A plain adapter assignment here, unlike the swapAdapter used for
                                // related apartments, so the layout manager set just above starts
                                // from empty.
                                recyclerView.adapter = relatedRoomAdapter

                                // The shared divider is removed and re-added so a repeated
                                // response does not stack it twice on this list.
                                if (activity.dividerDecoration != null) {
                                    recyclerView.removeItemDecoration(activity.dividerDecoration!!)
                                    recyclerView.addItemDecoration(activity.dividerDecoration!!)
                                }

                                // Taps on a related room go to an ApartmentDetailAction built with
                                // code 9.
                                relatedRoomAdapter.onItemClick = ApartmentDetailAction(activity, 9)
                            }
                        }
                    }
                }
            }
            // Event 5 carries the property location. The map work runs only for a valid coordinate
            // pair, but the view-content tracking further down runs for every non-null response.
            5 -> {
                (t as LocationResponse?)?.let {location ->
                    location.location?.let {
                        if (it.isValidLatLng()) {
                            // Marks that a location has been received, even if the map is not
                            // ready yet.
                            activity.locationRequested = true

                            // The 0.0 fallbacks only satisfy the nullable types, because
                            // isValidLatLng has already been checked.
                            val latitude = it.latitude?:0.0
                            val longitude = it.longitude?:0.0
                            val latLng = LatLng(latitude, longitude)

                            (if (activity.googleMap != null) {
                                MarkerOptions().apply {
                                    // The marker icon is a ClusterRoomItem view drawn off-screen
                                    // into a bitmap. It is configured with the map size, a grid of
                                    // 100, the activity's text size and colours, and an empty
                                    // cluster of radius 70 and count 0.
                                    val itemCluster = ClusterRoomItem(activity)
                                    itemCluster.heightMap = activity.mapHeight
                                    itemCluster.widthMap = activity.mapWidth
                                    itemCluster.grid = 100
                                    itemCluster.txtSizeColor = activity.clusterTextSize
                                    // Fallback colour strings are used when the activity has no
                                    // cluster colours set.
                                    itemCluster.colorClusterText = activity.clusterTextColor ?: "#ffffff"
                                    itemCluster.colorClusterMain = activity.clusterBackground ?: "#a5009b4c"
                                    itemCluster.bindRoom(ClusterEntities().apply {
                                        radius = 70
                                        count = 0
                                    })

                                    //make fake size for rendering view
                                    val screen = DisplayMetrics()
                                    // The view is never attached to a window, so the screen size
                                    // is read here to measure and lay it out by hand before
                                    // drawing.
                                    activity.windowManager.defaultDisplay.getMetrics(screen)
                                    itemCluster.layoutParams =
                                        RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                                            RelativeLayout.LayoutParams.WRAP_CONTENT
                                        )

                                    itemCluster.measure(screen.widthPixels, screen.heightPixels)
                                    itemCluster.layout(0, 0, screen.widthPixels, screen.heightPixels)

                                    itemCluster.buildDrawingCache()
                                    val measuredWidth = itemCluster.measuredWidth
                                    val measuredHeight = itemCluster.measuredHeight

                                    // A 100 by 100 bitmap is used when measurement gives zero
                                    // width or height, because Bitmap.createBitmap throws for a
                                    // non-positive size.
                                    val bitmap = if (measuredWidth > 0 && measuredHeight > 0) {
                                        Bitmap.createBitmap(itemCluster.measuredWidth, itemCluster.measuredHeight, Bitmap.Config.ARGB_8888)
                                    } else {
                                        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                                    }

                                    // Draws the laid-out view onto the bitmap, which then becomes
                                    // the marker icon through BitmapDescriptorFactory.
                                    itemCluster.draw(Canvas(bitmap))

                                    icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                    position(latLng)
                                    // Anchoring at 0.5, 0.5 centres the icon on the coordinate
                                    // rather than placing its bottom edge there.
                                    anchor(0.5f, 0.5f)
                                    // The marker title is the area label of the view model's
                                    // apartment, or a fixed fallback text when no area label is
                                    // available.
                                    title(activity.viewModel.apartmentEntity.value?.areaLabel?: "Lokasi Apartemen")
                                }?.let {options ->
                                    activity.googleMap!!.addMarker(options)
                                }
                            } else null).let {
                                activity.mapMarker = it
                            }

                            // The camera position, the point at zoom 15, is stored on the activity
                            // whether or not the map exists yet.
                            activity.cameraPosition = CameraPosition.Builder()
                                .target(latLng)
                                .zoom(15f)
                                .build()

                            // Without a map, a toast is shown and initMap is asked to create it.
                            // With a map, an ApartmentMapListener is registered to run once the
                            // map finishes loading.
                            if (activity.googleMap == null) {
                                activity.showToast("Refreshing Google Map ...")
                                activity.initMap()
                            } else {
                                activity.googleMap!!.setOnMapLoadedCallback(ApartmentMapListener(activity))
                            }
                        }
                    }

                    /* Facebook Trackers */
                    val city = activity.propertyEntity?.city
                    val province = activity.propertyEntity?.subdistrict
                    val rawpriceInteger = activity.propertyEntity?.priceMonthly
                    // View-content tracking reads whatever propertyEntity holds at this moment.
                    // Every field is null if event 3 has not stored a property, and the price
                    // stays null when priceMonthly is unknown.
                    val pParam = FacebookParam()
                    pParam.contentId = activity.propertyEntity?.id
                    pParam.content = activity.propertyEntity?.roomTitle
                    pParam.price = rawpriceInteger?.toDouble()
                    pParam.city = activity.propertyEntity?.areaCity
                    pParam.region = activity.propertyEntity?.areaSubdistrict
                    pParam.productCategory = PropertyTypeEnum.APARTMENT.capitalized
                    FacebookTracker.trackViewContent(pParam)

                }
            }
            // Event 6 is the love result. success equal to "love" means the request was a love,
            // and any other value is treated as an unlove.
            6 -> {
                t?.let { loveResponse ->
                    loveResponse as LoveResponse
                    val status = loveResponse.isStatus
                    val success = loveResponse.success
                    // love oprate
                    val love = success == "love"

                    // favored: on success it is whether the answer was love. On failure it is the
                    // opposite of the current local love flag, or true when no entity is loaded.
                    // Example: a failed request on an already loved apartment gives favored false.
                    LoveEntity(
                        userId = activity.dabangApp.sessionManager.userId,
                        isSuccess = status,
                        propertyType = PropertyTypeEnum.APARTEMEN.capitalized,
                        propertyEntity = activity.viewModel.apartmentEntity.value,
                        favored = if (status) love else (activity.viewModel.apartmentEntity.value == null || !activity.viewModel.apartmentEntity.value!!.isLoveByMe())
                    ).let { loveEntity ->
                        if (status && love) {
                            // The favourite-submit event and the wishlist event fire only for a
                            // successful love, not for an unlove or a failure.
                            PropertyTracker.trackUserSubmitFavorit(activity, loveEntity)

                            /* Facebook Tracker */
                            val rawpriceInteger = activity.propertyEntity?.priceMonthly ?: 0
                            // The price defaults to 0 here, unlike the view-content event in case
                            // 5, where it stays null.
                            val pParam = FacebookParam()
                            pParam.contentId = activity.propertyEntity?.id
                            pParam.price = rawpriceInteger.toDouble()
                            pParam.city = activity.propertyEntity?.areaCity
                            pParam.region = activity.propertyEntity?.areaSubdistrict
                            pParam.productCategory = PropertyTypeEnum.APARTMENT.capitalized
                            pParam.redirectionSource = RedirectionSourceEnum.DETAIL_APARTMENT_PAGE.source
                            FacebookTracker.trackAddToWishList(pParam)
                        }

                        // The favourite status event is sent for every love response, successful
                        // or not.
                        PropertyTracker.trackUserFavoritStatus(activity, loveEntity)
                    }

                    // update Love
                    if (loveResponse.isStatus) {
                        // The local love flag and icon change only when the server reports
                        // success, so a failed request leaves the current state shown.
                        val love = success == "love"

                        activity.viewModel.apartmentEntity.value?.setLoveByMe(love)
                        activity.updateLoveIcon(activity.viewModel.apartmentEntity.value?.isLoveByMe() ?: false)

                    }

                    activity.viewModel.apartmentEntity.value?.let { apartmentEntity ->
                        when {
                            // Unavailable and favourited gives the notify toast first, so the plain
                            // "liked" toast shows only for favourited apartments that are
                            // available.
                            !apartmentEntity.isRoomAvailable() && apartmentEntity.isLoveByMe() -> {
                                activity.showToast("Anda akan mendapat notifikasi ketika Apartemen ini kosong")
                            }
                            apartmentEntity.isLoveByMe() -> {
                                activity.showToast("Apartemen berhasil di Sukai")
                            }
                            !apartmentEntity.isLoveByMe() -> {
                                activity.viewModel.apartmentEntity.value?.setLoveByMe(false)
                                activity.showToast("Apartemen berhasil Tidak di Sukai")
                            }
                        }
                    }
                }
            }
            // Event 7 is the logout result. A null value is not skipped here, because the cast is
            // to a non-null type.
            7 -> {
                (t as LogoutResponse).let {response ->
                    if (response.status) {
                        // On success the steps run in this order: sign out of Facebook and the
                        // chat service, clear the login, chat and safe-booking flags, show a
                        // toast, then open the tenant login page with LoginParamEnum.DEFAULT and
                        // 10. Errors from the chat logout callback are ignored.
                        FacebookApplication.logoutFacebook()
                        SendBirdUtils.logoutSendBird { _: Exception? -> }

                        activity.dabangApp.sessionManager.setLogin(false)
                        activity.dabangApp.sessionManager.setIsConnectedChat(false)
                        activity.dabangApp.sessionManager.setSafeBooking(false)

                        activity.showToast("Berhasil Logout Akun")
                        LoginManagerDabang.openLoginTenantPage(activity, LoginParamEnum.DEFAULT, 10)

                        // pendingAction is replayed right after the login page is opened. fav,
                        // report and call each start their action, and any other value, or null,
                        // does nothing.
                        when(activity.pendingAction) {
                            "fav" -> {
                                activity.loveProperty()
                            }
                            "report" -> {
                                activity.reportProperty()
                            }
                            "call" -> {
                                // For a pending call, a user param with edit, phone and email all
                                // false is put into a ContactUsActivity intent. The intent is
                                // stored as contactIntent before openContactApartment is called
                                // with an empty string.
                                UserParamResponse().apply {
                                    isShowEdit = false
                                    isPhone = false
                                    isEmail = false
                                }.let { userParam ->
                                    if (activity.pendingAction == "call") {
                                        activity.contactIntent = Intent(activity, ContactUsActivity::class.java).apply {
                                            putExtra("after_login_user_param", userParam)
                                        }
                                        activity.openContactApartment("")
                                    }
                                }
                            }
                        }
                    } else {
                        // A failed logout only shows a toast. The session and the pending action
                        // are left as they were.
                        activity.showToast("Gagal Logout Akun...")
                    }
                }
            }
            // Event 8 expects a list of at least two strings and passes the first two to
            // getUnitLanding. A shorter list throws IndexOutOfBoundsException.
            8 -> {
                (t as ArrayList<String>?)?.let {
                    activity.viewModel.getUnitLanding(it[0], it[1])
                }
            }
            // Event 9 sends its Firebase event only for the value 1. Other numbers and null do
            // nothing.
            9 -> {
                (t as Int?)?.let {
                    if (it == 1) {
                        activity.dabangApp.sendNewEventToFirebase(
                            "Notif_AvailRoom",
                            "Room Detail",
                            "Notifikasi Kamar"
                        )
                    }
                }
            }
            // Event 10 stores the string as landingCampaign. The safe call skips the write when
            // sessionManager is null.
            10 -> {
                (t as String?)?.let {
                    activity.dabangApp.sessionManager?.landingCampaign = it
                }
            }
            // Event 11 opens the modal for any non-null value; the value itself is unused. The
            // dialog's action is an ApartmentDetailAction with code 7, shown under
            // RoomDetailActivity's tag.
            11 -> {
                t?.let { s ->
                    SpecificCaseModalCV.create(ApartmentDetailAction(activity, 7)).let {
                        it.show(activity.supportFragmentManager, RoomDetailActivity.TAG)
                    }
                }
            }
            // Event 12 passes the related-ads response to the view model. The non-null cast means
            // a null emission throws instead of being skipped.
            12 -> {
                (t as ApiResponse).let { response ->
                    activity.viewModel.handleRelatedAds(response)
                }
            }
            // Event 13 passes the detail response to handleGetDetailApartment, skipping null.
            13 -> {
                (t as ApiResponse?)?.let {
                    activity.viewModel.handleGetDetailApartment(it)
                }
            }
            else -> {
                (t as ApiResponse?)?.let {
                    // Any event type not matched above, including 14 and beyond, is handled as a
                    // location response.
                    activity.viewModel.handleGetLocation(it)
                }
            }
        }
    }
}
