/*
 * Loads one kos and drives every section of its detail screen. processIntent reads the room id or
 * slug, and loadAllPropertyData starts a PropertyDetailController. EventBus subscribers filter
 * responses by request code (106, 163, 503, 504). onPropertyLoaded stores the first kos in
 * propertyEntity, binds the toolbar, then launches the section binding and the map. Once the
 * screen is initialized, a load that returns another id is treated as a room type to book. The
 * lower sections live in a view stub that is inflated once. Their lists are lazy adapters over the
 * stub's bindings, fed by view-model LiveData through RoomDetailObserver, which is keyed by list
 * index.
 */
package com.weldelin.dabang

import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.views.components.KosTypeCardItemCV
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.enums.SourcePageBookingFormEnum
import com.weldelin.dabang.feature.base.helpers.AfterNightHelper
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.models.DataBookingModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import android.app.ProgressDialog
import android.os.Parcelable
import com.weldelin.dabang.core.dabang.helpers.MamiTooltip
import com.weldelin.dabang.databinding.LayoutRoomDetailScrollviewBinding
import com.weldelin.dabang.databinding.RoomTagLayoutBinding
import com.weldelin.dabang.dialogs.BathroomFacilitiesDialog
import com.weldelin.dabang.dialogs.GeneralFacilitiesDialog
import com.weldelin.dabang.dialogs.KosFacilitiesDialog
import com.weldelin.dabang.dialogs.KosTypeDialog
import com.weldelin.dabang.dialogs.refund.KosRefundInfoAdapter
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.models.KosRefundPolicyModel
import com.weldelin.dabang.network.responses.UserParamResponse
import com.weldelin.dabang.network.responses.KosRuleResponse
import com.weldelin.dabang.ui.activities.KosLocationActivity
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.activities.PromoAndVoucherActivity
import com.weldelin.dabang.viewModels.InputBookingViewModel
import android.graphics.Bitmap
import android.graphics.Color
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.ReflectionProvider
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.asha.vrlib.texture.MD360BitmapTexture
import com.bumptech.glide.Glide
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import com.asha.vrlib.MDVRLibrary
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.weldelin.dabang.feature.base.helpers.DrawableHelper
import com.weldelin.dabang.feature.base.helpers.GenderHelper
import com.weldelin.dabang.receivers.ScreenReceiver
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import unnamed.RoomDetailClickBinder
import com.weldelin.dabang.network.responses.KosRecommendationResponse
import com.weldelin.dabang.views.components.KosGridItemCV
import unnamed.RoomDetailUpdateAction
import com.weldelin.dabang.adapters.AlbumRoomAdapter
import com.weldelin.dabang.fragments.PhotoRoomFragment
import com.weldelin.dabang.views.CircularViewPagerHandler
import unnamed.MapLoadedCallback
import unnamed.RoomDetailTextLayoutTask
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import me.toptas.fancyshowcase.FancyShowCaseView
import unnamed.RoomDetailLambda
import unnamed.RoomDetailCallback
import unnamed.RoomDetailInflateListener
import unnamed.RoomDetailEnterTransitionJob
import unnamed.RoomDetailExitCoroutine
import unnamed.RoomDetailInitAction
import unnamed.RoomDetailSetup
import unnamed.bindRoomPromoLoading
import unnamed.RoomDetailLoadingBinder
import unnamed.RoomDetailObserver
import unnamed.RoomDetailScrollHandler
import unnamed.RoomTagsSuspendLambda
import unnamed.RoomGalleryTabSelector
import unnamed.LandmarkMarkerAdder
import unnamed.showLandmarkTypes
import unnamed.ShortcutTagClickListener
import com.weldelin.dabang.views.components.LandmarkMarkerCV
import unnamed.BookingStatisticLambda
import unnamed.RoomDetailComponentBinder
import unnamed.RoomDetailComponentBuilder
import com.weldelin.dabang.helper.RoomTagView
import com.weldelin.dabang.enums.GalleryTabEnum
import com.weldelin.dabang.views.components.BookingStatisticCV
import com.weldelin.dabang.databinding.ViewShimmerKosBenefitBinding
import com.weldelin.dabang.databinding.ViewShimmerOwnerBadgesBinding
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.models.KosSpecialRulesModel
import com.weldelin.dabang.models.LandmarkItemModel
import com.weldelin.dabang.models.LandmarkModel
import com.weldelin.dabang.views.components.LandmarkItemCV
import unnamed.ProvisionReflectHandler
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import android.os.Bundle
import com.weldelin.dabang.dialogs.InactivePropertyDialog
import com.weldelin.dabang.adapters.BookingBenefitAdapter
import com.weldelin.dabang.entities.BookingBenefitEntity
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.KosFacilityModel
import android.view.ViewGroup
import com.weldelin.dabang.databinding.TooltipBookingBenefitBinding
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.viewModels.RoomDetailViewModel
import com.weldelin.template.app.GITApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Kos detail screen. Opened with a room id (or a room slug); the detail comes from
 * PropertyDetailController (request code 106) through EventBus, and the view is counted once the
 * kos is shown.
 */
class RoomDetailActivity : BaseActivity<RoomDetailViewModel, ActivityRoomDetailBinding>(
    RoomDetailViewModel::class, ActivityRoomDetailBinding::inflate
), View.OnClickListener, ShowCaseCallback, OnMapReadyCallback, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Intent extras read by processIntent, result keys written by onBackPressed, and request
     * codes. REQUEST_CODE_DETAIL is the only code onEvent(PropertyResponse) accepts.
     * REQUEST_CODE_LOGIN and REQUEST_CODE_CHAT are the codes passed to the login and chat screens,
     * and onActivityResult matches against them.
     */
    companion object {
        const val TAG = "RoomDetailActivity"
        const val EXTRA_ROOM_ID = "room_id"
        const val EXTRA_ROOM_SLUG = "room_slug"
        const val EXTRA_FROM_ADS = "room_detail_from_ads"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_WITH_TRANSITION = "extra_with_transition"
        const val EXTRA_FROM_REJECTED_CONTRACT = "key_is_from_rejected_contract"
        const val KEY_LOVE_CHANGED = "love_changed"
        const val KEY_ROOM_LOVE_CHANGED = "room_love_changed"
        const val KEY_ROOM_LOVE_STATE = "room_love_state"
        const val REQUEST_CODE_DETAIL = 106

        const val ROOM_DETAIL_REQUEST_CODE = 203
        const val REQUEST_CODE_LOGIN = 10
        const val REQUEST_CODE_CHAT = 1
        /**
         * Time units in seconds: an hour is 60 × 60 = 3600, a day is 24 × 3600 = 86400, and a
         * month is counted as 30 days, 30 × 86400 = 2592000.
         */
        const val SECONDS_PER_MINUTE = 60
        const val SECONDS_PER_HOUR = 3600
        const val SECONDS_PER_DAY = 86400
        const val SECONDS_PER_MONTH = 2592000

        /** A love change made on another screen (the photo gallery) for this room, applied on resume. */
        @JvmStatic
        var isUpdatedLove: Boolean? = null

        /**
         * The value is kept in a static field, so it outlives the screen that set it and is seen
         * by whichever RoomDetailActivity reads it next.
         */
        @JvmStatic
        fun setUpdatedLove(isLove: Boolean) {
            isUpdatedLove = isLove
        }

        @JvmStatic
        @JvmOverloads
        fun newIntent(
            context: Context,
            roomId: Int,
            source: RedirectionSourceEnum? = null,
            withTransition: Boolean = false
        ): Intent = Intent(context, RoomDetailActivity::class.java).apply {
            // This intent never carries a slug. loadAllPropertyData therefore loads by this id,
            // and it fails the screen when the id is 0.
            putExtra(EXTRA_ROOM_ID, roomId)
            source?.let { putExtra(EXTRA_REDIRECTION_SOURCE, it.source) }
            putExtra(EXTRA_WITH_TRANSITION, withTransition)
        }
    }

    /**
     * The application is cast on first access, so that access throws ClassCastException if the
     * application is not a DabangApp.
     */
    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * Starts as an empty entity and is replaced as a whole by onPropertyLoaded. Any view bound
     * before the first load reads the empty values.
     */
    var propertyEntity: PropertyEntity = PropertyEntity()
    /**
     * Set from the extra first, then from the loaded entity's id when that id parses as an Int. A
     * value of 0 means there is no id, and the load then falls back to the slug.
     */
    var roomId: Int = 0
    var claimRoomName: String? = null
    var locationId: String? = null
    var redirectionSource: String? = null
    var isFromAds: Boolean = false
    var isFromRejectedContract: Boolean = false
    /**
     * Becomes true after the first kos is bound. From then on, a loaded entity with a different id
     * goes to booking instead of replacing the screen, and the view is counted only once.
     */
    @JvmField var initialized: Boolean = false
    /** The room type whose detail loads for booking (RoomDetailActionFunction). */
    @JvmField var retryCount: Int = 0
    /** True until the first detail has loaded (RoomDetailExitCoroutine). */
    var firstLoad: Boolean = true
    /**
     * Replaced by loadAllPropertyData, which destroys the old controller first, and reused by
     * bookKosType. It is null before any load starts and after onDestroy.
     */
    var propertyDetailController: PropertyDetailController? = null
    /**
     * Holds the love state of the first loaded kos and is never overwritten. For example, if the
     * kos first loads as not loved and is then toggled, onBackPressed reports KEY_LOVE_CHANGED as
     * true.
     */
    private var initialLove: Boolean? = null

    // State shared with the room-detail dispatchers in unnamed (RoomDetailCallback, RoomDetailLambda ...).
    var roomTagBinding: RoomTagLayoutBinding? = null
    /**
     * Both stub bindings wrap the same inflated view and stay null until inflateStubRoomDetail
     * runs, which is why every use goes through ?. or an early return.
     */
    var scrollviewBinding: LayoutRoomDetailScrollviewBinding? = null
    var isMapExpanded: Boolean = false
    var scrollRetryCount: Int = 0
    /** 1 = kos types, 2 = related rooms, 3 = report section: the section a pending scroll goes to. */
    var scrollTarget: Int = 0
    /** The action asked for before login; RoomDetailLambda(14) continues it after login. */
    var afterLoginExtra: String? = null
    var kostTypeName: String? = null
    var ftueBookingFlag: Boolean? = null
    /**
     * updateIndicators marks the tooltip dot at this index as selected, and onViewInflated resets
     * the index to 0.
     */
    var currentIndicatorIndex: Int = 0
    var isLastOnlineLoading: Boolean = false
    var isBathroomShown: Boolean = false
    // Map and 360-photo state that MapLoadedCallback reads and sets (from Java, so fields).
    @JvmField var googleMap: GoogleMap? = null
    @JvmField var latLng: LatLng? = null
    @JvmField var replyReviewCount: Int = 0
    @JvmField var textureCallback: MD360BitmapTexture.Callback? = null
    @JvmField var claimRoomAddress: String? = null
    /** The 360-photo viewer, resumed once its photo is set (RoomDetailImageTarget) and on resume. */
    var vrLibrary: MDVRLibrary? = null
    /** Screen on/off receiver: a resume after a pause with the screen on reloads the detail. */
    var mReceiver: ScreenReceiver? = null
    /**
     * Set in every onPause. The screen receiver and the resume action read it to decide whether a
     * resume should reload the detail.
     */
    var screenPause: Boolean = false
    var isKosTypeLoading: Boolean = false
    /** Set once the shared-element enter transition has ended. */
    var isReportShown: Boolean = false
    /** Another room of this kos picked from the kos type list; booking uses it once set. */
    lateinit var anotherPropertyEntity: PropertyEntity
    /**
     * Checks the lateinit's state without reading it. This lets onEvent(PreviewLoaderResponse)
     * fall back to propertyEntity, without throwing, when no other room type has been picked.
     */
    val isInitialized: Boolean
        get() = ::anotherPropertyEntity.isInitialized
    var userParam: UserParamResponse? = null
    var progressDialog: ProgressDialog? = null
    var tooltip: MamiTooltip? = null
    var benefitShowCase: FancyShowCaseView? = null
    /**
     * A getter over the RemoteConfig object, so every read returns that same object.
     */
    val remoteConfig: RemoteConfig
        get() = RemoteConfig

    /** The refund policy card of this kos: pillar one for controlled properties, else pillar two. */
    val levelInfoLazy: Lazy<KosRefundPolicyModel> = lazy {
        // The lazy runs only on first access. The pillar is chosen from whichever propertyEntity
        // is current at that moment, and later loads do not change it. An empty or missing policy
        // list gives a default KosRefundPolicyModel.
        val policyType = if (propertyEntity.isControlledProperty) {
            "tenant_refund_policies_pillar_one"
        } else {
            "tenant_refund_policies_pillar_two"
        }
        KosRefundInfoAdapter(policyType).getKosRefundInfoData().policies?.firstOrNull() ?: KosRefundPolicyModel()
    }
    /**
     * Each dialog is created on first use and then reused for the rest of the screen's life.
     */
    val dataBookingLazy: Lazy<GeneralFacilitiesDialog> = lazy { GeneralFacilitiesDialog() }
    val kosTypeDialogLazy: Lazy<KosTypeDialog> = lazy { KosTypeDialog() }
    /** The related-rooms list's adapter (CompletelyVisibleTracker reads its items); null until the scroll view is inflated. */
    val kosRelatedAdapter: FastItemAdapter<Component<*>>? by lazy {
        // A lazy value is computed once and then kept, null included. This must therefore be read
        // first after inflateStubRoomDetail; a read before that would keep null for good.
        scrollviewBinding?.relatedRoomRecyclerView?.linearLayoutAdapter(this, RecyclerView.HORIZONTAL)
    }

    // Lists of the detail's sections, each made once its list view is inflated.
    val kosRuleAdapter by lazy { roomTagBinding?.kosRuleRecyclerView?.linearLayoutAdapter(this) }
    val kosReviewAdapter by lazy { roomTagBinding?.reviewsRecyclerView?.linearLayoutAdapter(this, RecyclerView.HORIZONTAL) }
    val kosTypeAdapter by lazy { roomTagBinding?.kosTypeRecyclerView?.linearLayoutAdapter(this, RecyclerView.HORIZONTAL) }
    val roomSpecificationAdapter by lazy { roomTagBinding?.roomSpecificationRecyclerView?.linearLayoutAdapter(this) }
    val kosSpecialRulesAdapter by lazy { roomTagBinding?.kosSpecialRulesRecyclerView?.linearLayoutAdapter(this) }
    /**
     * Unlike the stub-backed lists, this one sits in the main layout, so its adapter exists as
     * soon as the binding does.
     */
    val kosBenefitAdapter by lazy { binding.kostPremiumView.kosBenefitRecyclerView.linearLayoutAdapter(this) }
    var dataBookingModel: DataBookingModel? = null
    var ownedByMe: Boolean = false
    /** The header photo shown (zero-based) and the number of header photos. */
    var position: Int = 0
    /**
     * The count of the header's photo cards, or 0 when the kos has none. A count of 0 hides both
     * the photo tag and the see-all-photos button.
     */
    val indicatorCount: Int
        get() = propertyEntity.cards?.size ?: 0
    /** Set while the toolbar is drawn solid (the header is scrolled away); the love icon follows it. */
    var isToolbarSolid: Boolean = false
    var isAddressLoaded: Boolean = false
    var isChatShown: Boolean = false
    var completelyVisibleItemModel: CompletelyVisibleItemModel? = null
    // The booking benefit tooltip: its pages, their pager adapter and its view.
    var benefitItems: MutableList<BookingBenefitEntity> = mutableListOf()
    var bookingBenefitAdapter: BookingBenefitAdapter? = null
    var tooltipBookingBenefitBinding: TooltipBookingBenefitBinding? = null

    /**
     * As a getter, every read builds a new component, all with the same fixed identifier.
     */
    val titleKosBenefitComponent: Component<*>
        get() = LinearContainer.newComponent({ TextViewCV(it) }, state = RoomDetailComponentBuilder(this, 1, propertyEntity.roomTitle.orEmpty()))
            .setIdentifier("kos_benefit_title")

    /**
     * The identifier embeds the size as a string, so a size of "3x4" gives
     * "facility_room_size_3x4" and a null size gives "facility_room_size_null".
     */
    val roomSizeFacilityComponent: Component<*>
        get() = ConstraintContainer.newComponent({ KosFacilityCV(it) }, state = RoomDetailComponentBuilder(this, 0, propertyEntity.roomSize.orEmpty()))
            .setIdentifier("facility_room_size_${propertyEntity.roomSize}")

    fun buildFacilityLabelComponent(label: String): Component<*> =
        LinearContainer.newComponent({ TextViewCV(it) }) { text = label }.setIdentifier("facility_label_$label")

    /** The first [limit] facilities of a group, each its name and icon. */
    fun buildFacilityComponents(items: List<KosFacilityModel>?, limit: Int = Int.MAX_VALUE): List<Component<*>> =
        items.orEmpty().take(limit).map { item ->
            ConstraintContainer.newComponent({ KosFacilityCV(it) }) {
                // The identifier below is built from the facility name alone.
                facilityName = item.name
                facilityIconUrl = item.iconUrl
            }.setIdentifier("facility_${item.name}")
        }

    // Each facility section's see-all button; RoomDetailCallback 4, 8 and 10 open its dialog (or the login).
    private fun seeAllFacilitiesComponent(textId: Int, callbackId: Int): Component<*> =
        FrameContainer.newComponent({ ButtonCV(it) }) {
            // A full-width tertiary button with a 16-unit bottom margin. Its click goes to
            // RoomDetailCallback with the case number passed in.
            buttonType = ButtonCV.ButtonType.TERTIARY
            buttonSize = ButtonCV.ButtonSize.MEDIUM
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonText = getString(textId)
            componentMargin = Rectangle(bottom = Spacing.x16)
            onClickListener = RoomDetailCallback(this@RoomDetailActivity, callbackId)
        }.setIdentifier("see_all_facilities_$callbackId")

    fun getSeeAllRoomFacilitiesComponent(): Component<*> =
        seeAllFacilitiesComponent(R.string.action_see_all_facilities_in_this_room_type, 4)

    fun getSeeAllGeneralFacilitiesComponent(): Component<*> =
        seeAllFacilitiesComponent(R.string.action_see_all_general_facilities_in_this_room_type, 8)

    /**
     * Unlike the other two see-all buttons, this one takes RoomDetailCallback(this, 3) as its
     * state and has a fixed identifier.
     */
    fun getSeeAllBathroomFacilitiesComponent(): Component<*> =
        FrameContainer.newComponent({ ButtonCV(it) }, state = RoomDetailCallback(this, 3)).setIdentifier("see_all_facilities_10")

    val roomFacilitiesAdapter by lazy { roomTagBinding?.roomFacilitiesRecyclerView?.linearLayoutAdapter(this) }
    val bathroomFacilitiesAdapter by lazy { roomTagBinding?.bathroomFacilitiesRecyclerView?.linearLayoutAdapter(this) }
    val parkingFacilitiesAdapter by lazy { roomTagBinding?.parkingFacilitiesRecyclerView?.linearLayoutAdapter(this) }
    private val generalFacilitiesAdapterLazy = lazy { roomTagBinding?.generalFacilitiesRecyclerView?.linearLayoutAdapter(this) }
    /**
     * Reads the explicit Lazy, so it has the same once-only evaluation as the other section
     * adapters.
     */
    fun getGeneralFacilitiesAdapter() = generalFacilitiesAdapterLazy.value

    val bathroomFacilitiesDialogLazy: Lazy<BathroomFacilitiesDialog> = lazy { BathroomFacilitiesDialog() }
    val kosFacilitiesDialogLazy: Lazy<KosFacilitiesDialog> = lazy { KosFacilitiesDialog() }
    var kosBenefitShimmerBinding: ViewShimmerKosBenefitBinding? = null
    var ownerBadgesShimmerBinding: ViewShimmerOwnerBadgesBinding? = null
    var isScrollViewInflated: Boolean = false
    /** Set once the kos rule section has been reached and its rules asked for. */
    var isCallShown: Boolean = false
    /** The list's scroll position at the last scroll change. */
    var landmarkCount: Int = 0
    var savedScrollY: Int = 0
    val landmarkTypeAdapter by lazy { roomTagBinding?.landmarkTypeRecyclerView?.linearLayoutAdapter(this, RecyclerView.HORIZONTAL) }
    val landmarkAdapter by lazy { roomTagBinding?.landmarkRecyclerView?.linearLayoutAdapter(this) }

    /**
     * A hidden section is set to GONE rather than INVISIBLE, so it takes no space in the list.
     */
    private fun visibilityOf(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    /**
     * Every section setter switches the divider together with the section's views, so a hidden
     * section leaves no stray divider behind.
     */
    fun setRoomFacilitiesVisibility(isVisible: Boolean) {
        roomTagBinding?.roomFacilitiesTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.roomFacilitiesRecyclerView?.visibility = visibilityOf(isVisible)
    }

    fun setBathroomFacilitiesVisible(isVisible: Boolean) {
        // Records the state so other code can tell whether the bathroom section is showing.
        isBathroomShown = isVisible
        roomTagBinding?.bathroomFacilitiesTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.bathroomFacilitiesRecyclerView?.visibility = visibilityOf(isVisible)
    }

    fun setParkingFacilitiesVisibility(isVisible: Boolean) {
        roomTagBinding?.parkingFacilitiesTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.parkingFacilitiesRecyclerView?.visibility = visibilityOf(isVisible)
    }

    fun setRoomSpecificationVisibility(isVisible: Boolean) {
        roomTagBinding?.roomSpecificationTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.roomSpecificationRecyclerView?.visibility = visibilityOf(isVisible)
    }

    fun setKosSpecialRulesVisibility(isVisible: Boolean) {
        roomTagBinding?.kosSpecialRulesTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.kosSpecialRulesTitleTextView?.visibility = visibilityOf(isVisible)
        roomTagBinding?.kosSpecialRulesRecyclerView?.visibility = visibilityOf(isVisible)
    }

    /** Each special rule as its card (title, description, icon and amount). */
    fun setupKosSpecialRules(specialRules: List<KosSpecialRulesModel>) = KosSpecialRulesSetup(this, specialRules).setup()

    fun setKosTypeSectionVisible(isVisible: Boolean) {
        roomTagBinding?.kosTypeTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.kosTypeTitleTextView?.visibility = visibilityOf(isVisible)
        roomTagBinding?.kosTypeRecyclerView?.visibility = visibilityOf(isVisible)
    }

    fun setAnotherKosTypeLoading(isLoading: Boolean) {
        // The flag and the shimmer are set together, so the flag matches what the shimmer shows.
        isKosTypeLoading = isLoading
        roomTagBinding?.anotherKosTypeShimmerView?.root?.visibility = visibilityOf(isLoading)
    }

    fun setLandmarkVisibility(isVisible: Boolean) {
        roomTagBinding?.landmarkTypeTitle?.visibility = visibilityOf(isVisible)
        roomTagBinding?.landmarkTypeRecyclerView?.visibility = visibilityOf(isVisible)
        roomTagBinding?.landmarkRecyclerView?.visibility = visibilityOf(isVisible)
    }

    /** The landmark types' tags, with each type's markers on the map (showLandmarkTypes). */
    fun setupLandmarkTypeItem(landmarks: List<LandmarkModel>) = showLandmarkTypes(this, landmarks)

    /** One tag a landmark type (ShortcutTagClickListener 15); a tap shows that type (ComponentBindingLambda2 8). */
    fun generateLandmarkTypeItem(landmark: LandmarkModel, index: Int): Component<*> =
        Component(TagCV::class.java.hashCode(), LandmarkTypeFactory())
            .onAttached(LandmarkTypeBinder { ShortcutTagClickListener(landmark, this, index, 15)(it) })
            .onDetached(LandmarkTypeUnbinder)
            .setIdentifier("landmark_type_$index")

    /** Each landmark of a type as a marker, added once its icon is drawn (LandmarkMarkerAdder); only the first type's show. */
    fun addLandmarkMarkers(typeKey: String?, items: List<LandmarkItemModel>?, index: Int) {
        // Each item gets its own LandmarkMarkerCV, rendered with that item's icon.
        // LandmarkMarkerAdder receives the type key (an empty string when null), the item, the
        // view and the type's index, and adds the marker once the icon has rendered. Null items
        // add no markers.
        items.orEmpty().forEach { item ->
            val markerView = LandmarkMarkerCV(this)
            markerView.render(LandmarkMarkerCV.State().apply { iconUrl = item.iconUrl }, LandmarkMarkerAdder(this, typeKey.orEmpty(), item, markerView, index))
        }
    }

    /** Set once a landmark found no map to take its marker. */
    var isCountLoaded: Boolean = false

    /** No map yet for the landmarks' markers: the map is asked for again (InitDetailMap). */
    fun restartFlowCheckup() {
        // Runs InitDetailMap on this screen's coroutine scope, the same step onPropertyLoaded
        // launches after binding.
        launch { InitDetailMap(this@RoomDetailActivity)() }
    }

    /** [view] drawn at its own size, for a map marker's icon. */
    fun createDrawableFromView(context: Context, view: View): Bitmap {
        // The view is measured with AT_MOST the screen size, so it takes its wrapped size capped
        // by the screen. For example, a 48×60 px marker on a 1080×1920 screen gives a 48×60
        // bitmap. A view that measures 0 in either dimension makes createBitmap throw
        // IllegalArgumentException.
        val metrics = context.resources.displayMetrics
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
        // The view needs bounds from layout before draw; without them it would draw nothing into
        // the bitmap.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
    }

    /** ComponentBindingLambda2 8 names setNearLandmarkItems so. */
    fun showLandmarkItems(items: List<LandmarkItemModel>?) = setNearLandmarkItems(items)

    fun setNearLandmarkItems(items: List<LandmarkItemModel>?) {
        // setNewList replaces all landmark rows. A null list clears them, and a null distance
        // shows as 0. Identifiers follow the position in the list.
        landmarkAdapter?.setNewList(items.orEmpty().mapIndexed { index, item ->
            ConstraintContainer.newComponent({ LandmarkItemCV(it) }) {
                iconUrl = item.iconUrl
                name = item.name
                distance = item.distance ?: 0
            }.setIdentifier("landmark_item_$index")
        })
    }

    /**
     * These section requests use the kos id, or an empty string when it is missing. Their results
     * come back through the LiveData that inflateStubRoomDetail observes.
     */
    fun getKosFacilitiesApi() = viewModel.getKosRoomFacilities(propertyEntity.id.orEmpty())
    fun getBathroomFacilitiesApi() = viewModel.getKosBathroomSpecification(propertyEntity.id.orEmpty())
    fun getKosSpecialRuleApi() = viewModel.getKosSpecialRules(propertyEntity.id.orEmpty())
    /**
     * The room types of the kos are asked for with the kos id and its property id, or 0 when the
     * property is missing.
     */
    fun getKosTypeApi() = viewModel.getAnotherKosType(propertyEntity.id.orEmpty(), propertyEntity.property?.id ?: 0)
    fun getPublicFacilitiesApi() = viewModel.getPublicFacilities(propertyEntity.id.orEmpty())
    fun geParkingFacilitiesApi() = viewModel.getKosParkingFacilities(propertyEntity.id.orEmpty())
    fun loadNearLandmark() = viewModel.getNearLandmark(propertyEntity.id.orEmpty())
    /**
     * Rules and recommendations go through the controller instead of the view model, and return on
     * EventBus as request codes 504 and 503.
     */
    fun getKosRuleApi() { propertyDetailController?.loadKosRules(roomId.toString()) }
    fun getKosRecommendationApi() { propertyDetailController?.loadKosRecommendation(roomId.toString()) }

    fun setKosRuleVisibility(isVisible: Boolean) {
        roomTagBinding?.kosRuleTopDividerCV?.visibility = visibilityOf(isVisible)
        roomTagBinding?.kosRuleView?.visibility = visibilityOf(isVisible)
    }

    fun showOwnerStory(isVisible: Boolean) {
        val tagBinding = roomTagBinding ?: return
        // The section shows only when it is asked for and the description is not empty. The text
        // is set even while the section is hidden.
        val isShown = isVisible && !propertyEntity.description.isNullOrEmpty()
        tagBinding.ownerStoryTopDividerCV.visibility = visibilityOf(isShown)
        tagBinding.ownerStoryTitleTextView.visibility = visibilityOf(isShown)
        tagBinding.ownerStoryTextView.visibility = visibilityOf(isShown)
        tagBinding.ownerStoryTextView.text = propertyEntity.description
        // The task is posted so it runs after the text view has been laid out with the new text.
        tagBinding.ownerStoryTextView.post(RoomDetailTextLayoutTask(this, 2))
    }

    fun showAdditionalNotes() {
        val tagBinding = roomTagBinding ?: return
        val isShown = !propertyEntity.remarks.isNullOrEmpty()
        tagBinding.additionalNotesTopDividerCV.visibility = visibilityOf(isShown)
        tagBinding.additionalNotesTitleTextView.visibility = visibilityOf(isShown)
        tagBinding.additionalNotesTextView.visibility = visibilityOf(isShown)
        tagBinding.additionalNotesTextView.text = propertyEntity.remarks
        // Same posting as the owner story, with task case 0 for the notes view.
        tagBinding.additionalNotesTextView.post(RoomDetailTextLayoutTask(this, 0))
    }

    /** With the map expanded, a scroll of the list folds the map back. */
    fun focusToScrollView(@Suppress("UNUSED_PARAMETER") scrollY: Int) {
        // Clearing the flag before refreshMapsButton leaves the map buttons in their folded state.
        isMapExpanded = false
        refreshMapsButton()
    }

    /** The list came to rest: its position is kept for the return to this kos. */
    fun saveScrollYPosition() {
        // savedScrollY takes the value currently held in landmarkCount.
        savedScrollY = landmarkCount
    }

    /** Inflates the detail sections once and keeps their bindings. */
    fun inflateStubRoomDetail() {
        // A ViewStub can only be inflated once; a second inflate throws IllegalStateException.
        // This guard makes repeated calls do nothing.
        if (scrollviewBinding != null) return
        // The listener is set before inflate so that it fires for this inflation.
        binding.stubRoomDetail.setOnInflateListener(RoomDetailInflateListener(this, 0))
        val view = binding.stubRoomDetail.inflate()
        scrollviewBinding = LayoutRoomDetailScrollviewBinding.bind(view)
        roomTagBinding = RoomTagLayoutBinding.bind(view)
        // Each section's request, response and loading flag, by RoomDetailObserver's case.
        with(viewModel) {
            // The order of this list is the contract with RoomDetailObserver: each LiveData's
            // index becomes the case that observer handles. For example,
            // isShowParkingFacilitiesLoading is case 0 and ownerLastSeenResponse is case 28.
            // Inserting or moving an entry shifts every later case. The observers follow this
            // activity's lifecycle.
            listOf(
                isShowParkingFacilitiesLoading, parkingFacilitiesApiResponse, kosSpecialRulesApiResponse,
                kosSpecialRulesResponse, isKosSpecialRulesLoading, parkingFacilitiesResponse,
                isShowBathRoomFacilitiesLoading, bathroomFacilitiesApiResponse, bathroomFacilitiesResponse,
                kosTypeApiResponse, kosTypeResponse, isKosTypeLoading,
                roomFacilitiesApiResponse, roomFacilitiesResponse, isShowRoomFacilitiesLoading,
                nearLandmarkApiResponse, nearLandmarkResponse, isShowNearLandmarkLoading,
                roomSpecificationApiResponse, roomSpecificationResponse, isShowRoomSpecificationLoading,
                isShowKosBenefitLoading, kosBenefitApiResponse, kosBenefitResponse,
                isShowPublicFacilitiesLoading, publicFacilitiesApiResponse, publicFacilitiesResponse,
                ownerLastSeenApiResponse, ownerLastSeenResponse
            ).forEachIndexed { type, liveData ->
                (liveData as androidx.lifecycle.LiveData<Any?>).observe(this@RoomDetailActivity, RoomDetailObserver(this@RoomDetailActivity, type))
            }
        }
    }

    /**
     * True only after inflateStubRoomDetail has set both bindings.
     */
    fun awaitInflateStubs(): Boolean = scrollviewBinding != null && roomTagBinding != null

    fun setupRoomDetailScrollListener() {
        // Each call adds one more global layout listener to the list's ViewTreeObserver.
        binding.roomDetailList.viewTreeObserver.addOnGlobalLayoutListener(RoomDetailGlobalLayoutListener(this))
    }

    /** The toolbar turns solid once the header photos are scrolled away; the love icon is redrawn then. */
    override fun onScrollChanged() {
        // The toolbar turns solid once the list has scrolled past the header. For example, with a
        // 600 px header, a scrollY of 601 is solid and 600 is not.
        val isSolid = binding.roomDetailList.scrollY > binding.kostPremiumView.root.height
        RoomDetailScrollHandler(this).handleScroll()
        // The early return means the love icon is redrawn only when the toolbar's state flips, not
        // on every scroll step.
        if (isSolid == isToolbarSolid) return
        isToolbarSolid = isSolid
        launchRoomDetailJob(propertyEntity.isLoveByMe)
    }

    fun showInactiveKosModal() {
        InactivePropertyDialog().apply {
            // The dialog gets the room title under "room_title".
            arguments = Bundle().apply { putString("room_title", propertyEntity.roomTitle) }
        }.show(supportFragmentManager, InactivePropertyDialog::class.java.simpleName)
    }

    /** InactivePropertyDialog's back button: the inactive kos closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bundle: Bundle) {
        // Any Bundle posted on the default bus reaches this subscriber. Only one whose
        // "inactive_room" is true closes the screen.
        if (bundle.getBoolean("inactive_room")) finish()
    }

    fun showInactiveOwnerAlert() {
        binding.kostPremiumView.inactiveOwnerView.visibility = if (propertyEntity.isInactiveOwner) View.VISIBLE else View.GONE
    }

    fun updateKosLevelBadge() {
        // The skeleton is removed whether or not a level exists. The badge image then shows only
        // when levelName is non-empty.
        binding.kostPremiumView.kosLevelSkeletonCV.gone()
        binding.kostPremiumView.kosLevelImageView.visibility =
            if (propertyEntity.levelName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setupKosOverview() = with(binding.kostPremiumView) {
        // A gender that does not parse as an integer is passed as 0. The gender view hides only
        // when the string is null or empty.
        genderRoomTextView.text = GenderHelper.genderIdToGenderLocal(propertyEntity.gender.toIntOrNull() ?: 0)
        genderView.visibility = if (propertyEntity.gender.isNullOrEmpty()) View.GONE else View.VISIBLE
        locationRoomTextView.text = propertyEntity.areaLabel
        binding.toolbarKosTypeTextView.text = propertyEntity.kostType
    }

    /** A full kos says so; else the rooms left show, or nothing when booking has no free date. */
    fun handleSpecialCaseBookingWording(availableRoom: Int, isAvailableBookingDate: Boolean) = with(binding.kostPremiumView) {
        // Both -1 and 0 read as a full kos, while 2 fills the available-room format with "2". The
        // description line needs at least one room and a free booking date.
        roomRemainingTextView.text = if (availableRoom <= 0) getString(R.string.title_full_room) else getString(R.string.title_one_available_room, availableRoom.toString())
        roomRemainingDescriptionTextView.visibility = if (availableRoom > 0 && isAvailableBookingDate) View.VISIBLE else View.GONE
    }

    fun setupRatingBar() = with(binding.kostPremiumView) {
        ratingView.visibility = if (propertyEntity.isShowRating) View.VISIBLE else View.GONE
        topRatingRoomTextView.text = propertyEntity.ratingString
    }

    fun bindKosTypeView() {
        roomTagBinding?.kosTypeNameTextView?.text = propertyEntity.kostType
    }

    fun bindTransactionCountView() = with(binding.kostPremiumView) {
        totalSuccessTransactionTextView.text = propertyEntity.numberSuccessKosTrx.toString()
        // A null isAvailableSuccessTransaction hides both the count and its icon.
        val visibility = if (propertyEntity.isAvailableSuccessTransaction == true) View.VISIBLE else View.GONE
        totalSuccessTransactionTextView.visibility = visibility
        successTransactionIcon.visibility = visibility
    }

    fun setupRoomPromo() {
        val tagBinding = roomTagBinding ?: return
        val promotion = propertyEntity.promotion
        // The promo skeleton is removed before the promo fields are bound, even when the promo
        // itself stays hidden.
        tagBinding.roomPromoLoadingView.gone()
        tagBinding.roomPromoMainView.visibility = if (propertyEntity.isValidPromotion == true) View.VISIBLE else View.GONE
        tagBinding.promoNameTextView.text = promotion?.title
        tagBinding.contentPromoTextView.text = promotion?.content
        // Both dates give "from - to", a single date shows on its own, and no dates give an empty
        // string.
        tagBinding.datePromoTextView.text = listOfNotNull(promotion?.from, promotion?.to).joinToString(" - ")
    }

    fun bindReviewCountView() {
        binding.kostPremiumView.totalRoomReviewsTextView.text = getString(R.string.title_review_count_format, propertyEntity.reviewCount)
    }

    fun setOwnerInformationView(property: PropertyEntity) {
        val tagBinding = roomTagBinding ?: return
        tagBinding.ownerNameTextView.text = property.ownerName
        // The owner's name is both the name text and the avatar's placeholder when there is no
        // photo.
        tagBinding.ownerProfileAvatarCV.bind { avatarUrl = property.ownerPhotoUrl; placeholderText = property.ownerName }
        setupBookingStatistic(property)
    }

    val bookingStatisticAdapter by lazy { roomTagBinding?.bookingStatisticRecyclerView?.linearLayoutAdapter(this) }

    /** The owner's statistics that the kos has: chat reply time, booking processing time and acceptance rate. */
    private fun setupBookingStatistic(property: PropertyEntity) {
        val booking = property.booking
        // listOfNotNull drops the statistics the kos lacks, keeping the order reply time,
        // processing time, acceptance rate. Identifiers follow the kept rows, so when only the
        // acceptance rate exists it becomes "booking_statistic_0".
        val rows = listOfNotNull<(BookingStatisticCV.State) -> Unit>(
            RoomDetailComponentBinder(this, 2).takeIf { property.isAvailableReplyAverageTime() },
            booking?.takeIf { it.isAvailableAverageTime() }?.let { BookingStatisticLambda(this, it, 0) },
            booking?.takeIf { it.isAvailableAcceptedRate() }?.let { BookingStatisticLambda(this, it, 1) }
        )
        bookingStatisticAdapter?.setNewList(rows.mapIndexed { index, row ->
            ConstraintContainer.newComponent({ BookingStatisticCV(it) }, state = row).setIdentifier("booking_statistic_$index")
        })
    }

    /** A booking's average processing time in hours, as PhotoKosFacilityActivity words it. */
    fun formatDuration(averageTime: Int?): String? = when (averageTime) {
        // Here, null gives no text and 0 hours gives the under-one-hour wording. 24 hours or more
        // is shown in days, rounded half up: 36 gives 36/24 = 1.5, which rounds to 2 days, and 30
        // gives 1.25, which rounds to 1 day. Anything else, such as 5, uses the hour format.
        null -> null
        0 -> getString(R.string.msg_under_one_hours)
        in 24..Int.MAX_VALUE -> getString(R.string.msg_day_format, Math.round(averageTime / 24.0).toInt())
        else -> getString(R.string.msg_hour_format, averageTime)
    }

    /** The review section's score, its rating bars and its "see all" button (BindRatingsAndReviewCount). */
    fun setupReview() {
        roomTagBinding?.ratingRoomTextView?.text = propertyEntity.ratingString
        // The score is set at once, while the bars and the review count are bound in a coroutine.
        launch { BindRatingsAndReviewCount(this@RoomDetailActivity)() }
    }

    fun bindOwnerBadgeView() {
        binding.kostPremiumView.ownerBadgesSectionView.root.visibility =
            if (propertyEntity.isVerifiedOwner) View.VISIBLE else View.GONE
    }

    /** The header's photo count; the photos themselves open in the gallery. */
    fun displayGalleryContent() {
        // The count text is set before the adapter gets the cards. Both come from the same cards
        // list, so they agree.
        binding.kostPremiumView.roomPhotoCountTextView.text = indicatorCount.toString()
        binding.kostPremiumView.seeAllPhotosButton.bind(RoomDetailClickBinder(this, propertyEntity, 0))
        albumRoomAdapter.setItems(propertyEntity.cards.orEmpty())
        // The handler is built over the header pager, with RoomDetailUpdateAction case 1 as its
        // page callback.
        CircularViewPagerHandler(binding.kostPremiumView.imageHeaderView) { page, index -> RoomDetailUpdateAction(this, 1)(page, index) }
    }

    /** The header's photo pager, one room-mode PhotoRoomFragment a photo; its photos come with the kos. */
    val albumRoomAdapter by lazy { AlbumRoomAdapter(supportFragmentManager, emptyList(), PhotoRoomFragment.ARG_KEY_PHOTO_ROOM) }

    fun bindAdapter() {
        // The adapter starts empty; displayGalleryContent fills it with the loaded cards.
        binding.kostPremiumView.imageHeaderView.adapter = albumRoomAdapter
    }

    fun setupTourView() {
        // A null isValidVrtourLink hides the tag. The click handler is bound whether or not the
        // tag shows.
        binding.kostPremiumView.tourTag.visibility = if (propertyEntity.isValidVrtourLink == true) View.VISIBLE else View.GONE
        bindGalleryTab(binding.kostPremiumView.tourTag, 2)
    }

    fun setupYoutube() {
        binding.kostPremiumView.videoTag.visibility = if (propertyEntity.isValidYoutubeId == true) View.VISIBLE else View.GONE
        bindGalleryTab(binding.kostPremiumView.videoTag, 1)
    }

    /** A header tag (0 photos, 1 video, 2 the 360 photo): a tap selects it and shows its media (RoomGalleryTabSelector). */
    private fun bindGalleryTab(tag: RoomTagView, tab: Int) = tag.setOnClickListener {
        // The tapped tag is marked as selected before the selector switches the header media to
        // its tab.
        tag.selectedView(true)
        RoomGalleryTabSelector(this, binding.kostPremiumView, tab)(true)
    }

    /** The header media shown: 4 photos, 6 video, 7 the 360 photo (RoomGalleryTabSelector). */
    var placeHolderState: Int = 4

    fun updateVirtualTourVisibility(isVisible: Boolean) {
        binding.kostPremiumView.matterportView.visibility = visibilityOf(isVisible)
    }

    fun toggleWebViewState(isVisible: Boolean) {
        binding.kostPremiumView.stubMatterportWebView.visibility = visibilityOf(isVisible)
    }

    fun toggleVideoWebViewState(isVisible: Boolean) {
        binding.kostPremiumView.webViewYoutube.visibility = visibilityOf(isVisible)
    }

    fun trackGalleryTab(tab: GalleryTabEnum) {
        dabangApp.trackingHelper?.trackGalleryTabClicked(tab, DabangApp.sessionManager.userId, DormeLorSession.isLoggedIn, DormeLorSession.isLoggedInOwner)
    }

    /** The closing tag shows only when another header tag (tour or video) shows. */
    fun needLastTagView() = with(binding.kostPremiumView) {
        // Reads the tour and video tags' current visibility, so it must run after setupTourView
        // and setupYoutube have set them.
        lastTag.visibility = if (tourTag.visibility == View.VISIBLE || videoTag.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    fun setupRoomClassView(classBadge: String?) {
        binding.kostPremiumView.classImageView.visibility = if (classBadge.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Glide is called only for a non-empty badge address; otherwise the image stays hidden
        // with whatever it last held.
        if (!classBadge.isNullOrEmpty()) Glide.with(this).load(classBadge).into(binding.kostPremiumView.classImageView)
    }

    private fun bindSkeletons(vararg skeletons: RectangleSkeletonCV) = skeletons.forEach { it.bind { defaultLoading() } }

    fun setupPromoLoadingView() = launch { bindRoomPromoLoading() }

    /**
     * Returns null, and binds no skeletons, when the stub is not inflated yet.
     */
    fun setupBathroomLoadingView() = roomTagBinding?.run {
        bindSkeletons(oneLoadingBathroom, twoLoadingBathroom, threeLoadingBathroom, fourLoadingBathroom, fiveLoadingBathroom)
    }

    fun setupPublicFacLoadingView(): Unit? = RoomDetailLoadingBinder(this).bindLoading()

    fun setupParkingFacLoadingView() {
        launch { RoomTagsSuspendLambda(this@RoomDetailActivity)(this) }
    }

    fun setSeeAllPhotosVisibility(isVisible: Boolean) {
        // The button shows only when asked for and there is at least one photo card.
        binding.kostPremiumView.seeAllPhotosButton.visibility = if (isVisible && indicatorCount > 0) View.VISIBLE else View.GONE
    }

    fun setupPlaceHolderTag() {
        binding.kostPremiumView.photoTag.visibility = if (indicatorCount > 0) View.VISIBLE else View.GONE
        binding.kostPremiumView.photoTag.selectedView(true) // the photos show first (placeHolderState 4)
        bindGalleryTab(binding.kostPremiumView.photoTag, 0)
    }

    fun setLocation(latitude: Double, longitude: Double) {
        // The position is stored first so that addHomeMarker, here or later from the map callback,
        // has it.
        latLng = LatLng(latitude, longitude)
        addHomeMarker()
    }

    /** A visitor gets the see-maps button (it asks for login first, RoomDetailComponentBinder 5); a logged-in user, the open-maps button. */
    fun refreshMapsButton() {
        // Exactly one set of map buttons is visible, depending on the session's login state at the
        // time of the call.
        val isLoggedIn = DormeLorSession.isLoggedIn
        roomTagBinding?.seeMapsButtonView?.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        roomTagBinding?.seeMapsButtonCV?.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        roomTagBinding?.openMapsButtonCV?.visibility = if (isLoggedIn) View.VISIBLE else View.GONE
    }

    /** The booking terms of the kos: its provisions, and its down payment when the owner asks for one. */
    fun handleBookingStaySettingResponse() {
        val tagBinding = roomTagBinding ?: return
        // The payment-setting coroutine is launched before the down-payment fields are bound here,
        // and runs on its own.
        launch { PaymentSettingCoroutine() }
        val visibility = if (propertyEntity.isDownPaymentActive) View.VISIBLE else View.GONE
        tagBinding.downPaymentTitle.visibility = visibility
        tagBinding.percentageDownPaymentTitle.visibility = visibility
        // The percentage text is set even when it is hidden, so 30 shows "30%".
        tagBinding.percentageDownPaymentTitle.text = "${propertyEntity.dpPercentage}%"
    }

    /** The provisions' "see all" link opens the provision list with the kos's stay settings. */
    fun onKosProvisionLinkClick(model: BookingStaySettingModel) = com.weldelin.dabang.core.Reflection.reflect(
        FeatureBookingStaySettingReflection.RentProvisionSubmissionActivityArgs(), ProvisionReflectHandler(this, model, 0)
    )

    fun trackPropertyVisit() {
        // The kos id is sent as the event's value, or an empty string when it is missing.
        dabangApp.sendNewEventToFirebase("Detail_Visit", "Room Detail", propertyEntity.id.orEmpty())
    }

    /** A flash-sale kos shows its promo section first. */
    fun showFlashSaleFTUE() {
        // Only a flash-sale kos scrolls, and only once the promo view exists in the inflated stub.
        if (propertyEntity.isFlashSale) roomTagBinding?.roomPromoMainView?.let { scrollToView(it) }
    }

    fun renderKosBenefitContainer() {
        binding.kostPremiumView.kosBenefitTopDividerCV.visible()
        binding.kostPremiumView.kosBenefitRecyclerView.visible()
    }

    fun setupKosTypeRecyclerViewOnScrollListener() {
        val recyclerView = roomTagBinding?.kosTypeRecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Clearing first keeps a single listener across repeated calls, but it also removes any
        // other scroll listener on this list.
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(KosTypeScrollListener(layoutManager, this))
    }

    /** Marks the booking benefit tooltip's indicator of the shown page. */
    fun updateIndicators() {
        val indicatorView = tooltipBookingBenefitBinding?.indicatorView ?: return
        // Only the dot at currentIndicatorIndex is selected. With three dots and index 1, the
        // middle dot is selected. An index past the last dot leaves none selected.
        for (index in 0 until indicatorView.childCount) {
            indicatorView.getChildAt(index).isSelected = index == currentIndicatorIndex
        }
    }

    /** Closes the booking benefit tooltip shown for the kos of [key] (viewModel.roomKey). */
    fun showTooltip(@Suppress("UNUSED_PARAMETER") key: String?) {
        // The key is not used; whatever show-case is open is hidden.
        benefitShowCase?.hide()
    }

    fun directToUrl(url: String?) {
        // A null address does nothing. An address that no app can open makes startActivity throw
        // ActivityNotFoundException.
        url ?: return
        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /**
     * Runs on the main dispatcher. It sets up the transition and registers the screen receiver for
     * both screen on and screen off before the init action; onDestroy unregisters that receiver.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setActivityTransitionSetup(this@RoomDetailActivity)
        mReceiver = ScreenReceiver().also {
            processRegisterReceiver(it, IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) })
        }
        RoomDetailInitAction()
    }

    fun registerObserver() {
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /** The toolbar lies over the header photos: no background, white icons. */
    fun setToolbarTransparent() {
        binding.toolbarDetailRoom.setBackgroundColor(Color.TRANSPARENT)
        binding.backRoomIconCV.bind { it.imageDrawable = BasicIcon.BACK; it.imageSize = IconSize.MEDIUM; it.imageTint = ColorPalette.WHITE }
        binding.shareRoomImageView.bind { it.imageDrawable = BasicIcon.SHARE; it.imageSize = IconSize.MEDIUM; it.imageTint = ColorPalette.WHITE }
        // The love icon is redrawn so its tint matches the transparent toolbar.
        launchRoomDetailJob(propertyEntity.isLoveByMe)
    }

    /** The header photos' background follows the remote config. */
    fun setViewRemoteConfig() {
        // Color.parseColor throws IllegalArgumentException if the remote value is not a colour
        // string.
        binding.kostPremiumView.imageHeaderView.setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_album_bgcolor")))
    }

    /**
     * Needs both the caller's request for a transition and the transition flag being enabled.
     */
    fun isOpenWithTransition(): Boolean = intent.getBooleanExtra(EXTRA_WITH_TRANSITION, false) && ReflectionProvider.isEnableKosTransition

    /** With the shared-element transition: the header's adapter and the postponed transition go on, and the detail loads. */
    fun loadTransitionAnimation() {
        // The enter-transition job runs alongside the load. The loading view shows until
        // onPropertyLoaded hides it.
        launch { RoomDetailEnterTransitionJob(this@RoomDetailActivity).invoke(this) }
        showLoading()
        loadAllPropertyData(roomId, claimRoomName)
    }

    fun startWithoutTransition() {
        launch { RoomDetailSetup(this@RoomDetailActivity).setup() }
    }

    fun processIntent(intent: Intent?) {
        intent ?: return
        // Missing extras read as 0, null or false. A 0 id makes the later load use the slug.
        roomId = intent.getIntExtra(EXTRA_ROOM_ID, 0)
        claimRoomName = intent.getStringExtra(EXTRA_ROOM_SLUG)
        redirectionSource = intent.getStringExtra(EXTRA_REDIRECTION_SOURCE)
        isFromAds = intent.getBooleanExtra(EXTRA_FROM_ADS, false)
        isFromRejectedContract = intent.getBooleanExtra(EXTRA_FROM_REJECTED_CONTRACT, false)
    }

    fun setupBaseToolbar() {
        // All three toolbar icons route to onClick, which tells them apart by view.
        binding.backRoomIconCV.setOnClickListener(this)
        binding.loveRoomIconCV.setOnClickListener(this)
        binding.shareRoomImageView.setOnClickListener(this)
    }

    fun loadAllPropertyData(roomId: Int, claimRoomName: String?) {
        val controller = PropertyDetailController(application as GITApplication)
        // The id takes precedence over the slug. For example, an id of 0 with slug "abc" loads by
        // slug, and with no slug the load fails, shows a toast and finishes the screen.
        when {
            roomId != 0 -> controller.setLoaderId(roomId, PropertyDetailController.KEY_PROPERTY_KOS)
            !claimRoomName.isNullOrEmpty() -> controller.setLoaderSlug(claimRoomName)
            else -> {
                showLoadFailed()
                return
            }
        }
        // The new controller replaces the old one only after it is configured, and the old one is
        // destroyed before the new one starts.
        propertyDetailController?.onDestroy()
        propertyDetailController = controller
        controller.onStart()
    }

    /** The detail by id (PropertyDetailLoader) or by slug (RoomSlugLoader). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PropertyResponse) {
        // PropertyResponse events with other request codes are ignored here.
        if (response.requestCode != REQUEST_CODE_DETAIL) return
        onPropertyLoaded(response.isStatus, response.story)
    }

    /** The booking detail that the booking button asked for (ContactController, request code 163): booking goes on with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: PreviewLoaderResponse) {
        if (response.requestCode != 163) return
        // Books the picked room type once one is set, otherwise the shown kos, passing the preview
        // that was loaded.
        hideLoading()
        startBooking(response, if (isInitialized) anotherPropertyEntity else propertyEntity)
    }

    private fun onPropertyLoaded(isStatus: Boolean, story: PropertyEntity?) {
        // The loading view hides before the outcome is known, so both failure and success leave it
        // hidden.
        hideLoading()
        if (!isStatus || story == null) {
            // A failed or empty detail shows the failure toast and finishes the screen, the same
            // as a missing id and slug.
            showLoadFailed()
            return
        }
        // Another room type of this kos, loaded for booking (bookKosType).
        if (initialized && story.id != propertyEntity.id) {
            // Setting the lateinit here makes isInitialized true, so later previews book this room
            // type.
            anotherPropertyEntity = story
            startBooking(null, story)
            return
        }
        propertyEntity = story
        // This runs on the main thread (ThreadMode.MAIN), so the LiveData value can be set
        // directly.
        viewModel.isAvailableBookingDate.value = story.isAvailableBookingDate
        // For example, a story id of "1234" makes roomId 1234, while a non-numeric id keeps the
        // previous roomId.
        roomId = story.id?.toIntOrNull() ?: roomId
        viewModel.roomKey = story.id
        locationId = story.locationId
        latLng = LatLng(story.latitude, story.longitude)
        // Only the first loaded kos sets the baseline that onBackPressed compares against.
        if (initialLove == null) initialLove = story.isLoveByMe
        bindDataProperty()
        firstLoad = false
        launch { RoomDetailBindingCoroutine() }
        // The map's fragment is in the detail's sections, inflated by the binding above.
        launch { InitDetailMap(this@RoomDetailActivity)() }
        // Only on the first load: the view is counted with the ads flag and the redirect source,
        // and the rules are asked for.
        if (!initialized) {
            initialized = true
            propertyDetailController?.viewRoom(roomId, isFromAds, redirectionSource)
            propertyDetailController?.loadKosRules(roomId.toString())
        }
    }

    /** The kos rules (KosRuleLoader, request code 504): listed in the rules section. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: KosRuleResponse) {
        if (response.requestCode != 504) return
        // Null rules or photos become empty lists.
        bindKosRuleRV(response.rules.orEmpty(), response.photos.orEmpty())
    }

    /** The kos recommended with this one (KosRecommendationLoader, request code 503): the related list's cards. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(response: KosRecommendationResponse) {
        if (response.requestCode != 503) return
        // The related list's shimmer is swapped for the list when the recommendations arrive.
        scrollviewBinding?.let {
            it.shimmerRelatedKosView.root.visibility = View.GONE
            it.relatedRoomRecyclerView.visibility = View.VISIBLE
        }
        // Every card is given the home cards' width, a right margin, and its PropertyEntity as a
        // tag. Identifiers use the kos id.
        kosRelatedAdapter?.setNewList(response.recommendationRoom.orEmpty().map { property ->
            // Cards of the home sections' width, side by side (KosListSectionCV).
            FrameContainer.newComponent({ KosGridItemCV(it).apply {
                layoutParams = ViewGroup.LayoutParams(resources.getDimensionPixelSize(R.dimen.home_kos_image_width), ViewGroup.LayoutParams.WRAP_CONTENT)
                setComponentMargin(Rectangle(right = Spacing.x16))
            } }, state = RoomDetailClickBinder(this, property))
                .setIdentifier("related_kos_${property.id}").setTag(PropertyEntity::class, property)
        })
    }

    fun bindDataProperty() {
        // The name without the unique code is preferred, falling back to the room title.
        val name = propertyEntity.roomNameWithoutUniqueCode ?: propertyEntity.roomTitle
        binding.toolbarKosNameTextView.text = name
        binding.kostPremiumView.nameRoomTextView.text = name
        updateLoveIcon(propertyEntity.isLoveByMe)
    }

    private fun updateLoveIcon(isLove: Boolean) {
        launchRoomDetailJob(isLove)
    }

    private fun showLoadFailed() {
        // supportFinishAfterTransition runs the shared-element return transition when there is
        // one, then finishes.
        Toast.makeText(this, getString(R.string.msg_failed_load_kos), Toast.LENGTH_SHORT).show()
        supportFinishAfterTransition()
    }

    private fun shareRoom() {
        // Without a share address nothing happens. With one, the text is the toolbar name, then a
        // newline, then the address.
        val shareUrl = propertyEntity.shareUrl ?: return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "${binding.toolbarKosNameTextView.text}\n$shareUrl")
        }
        startActivity(Intent.createChooser(intent, getString(R.string.action_share)))
    }

    override fun onClick(view: View) {
        // Views are matched by reference against the three toolbar bindings; any other view is
        // ignored.
        when (view) {
            binding.backRoomIconCV -> onBackPressed()
            binding.shareRoomImageView -> shareRoom()
            binding.loveRoomIconCV -> toggleFavorite()
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume work runs in a coroutine after the platform's own onResume.
        launch { ResumeRoomDetailAction(this@RoomDetailActivity)() }
    }

    override fun onPause() {
        super.onPause()
        // Marks the pause so that a later screen-on or resume can tell that the screen was left.
        screenPause = true
    }

    /** Shows the love state on the toolbar icon. */
    fun launchRoomDetailJob(isLove: Boolean): Job = launch { UpdateLoveIconState(isLove, this@RoomDetailActivity)() }

    /** The map of the detail: the pin and camera follow once it has loaded (MapLoadedCallback). */
    override fun onMapReady(map: GoogleMap) {
        // The map is stored at once, but the pin and camera wait for the load callback.
        googleMap = map
        map.setOnMapLoadedCallback(MapLoadedCallback(this))
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap = DrawableHelper(this).drawableToBitmap(drawable)

    override fun onBackPressed() {
        // The result is set before the exit coroutine runs. For example, loved at load and unloved
        // now gives KEY_LOVE_CHANGED true, with this roomId and false as the state.
        val isLove = propertyEntity.isLoveByMe
        setResult(RESULT_OK, Intent().apply {
            putExtra(KEY_LOVE_CHANGED, initialLove != null && initialLove != isLove)
            putExtra(KEY_ROOM_LOVE_CHANGED, roomId)
            putExtra(KEY_ROOM_LOVE_STATE, isLove)
        })
        launch { RoomDetailExitCoroutine(this@RoomDetailActivity)(this) }
    }

    /** The parent's back handling, for RoomDetailExitCoroutine. */
    fun superOnBackPressed() = super.onBackPressed()

    /** A benefit show-case was inflated: its steps start again from the first indicator. */
    override fun onViewInflated(view: View) {
        // Every inflated show-case starts from the first dot.
        currentIndicatorIndex = 0
    }

    /** Scrolls the detail list so that [view], a descendant of it, sits at the top. */
    fun scrollToView(view: View) {
        val scrollView = binding.roomDetailList
        var top = 0
        var current: View? = view
        // Adds each ancestor's top up to the list. For example, a view 40 px down inside a section
        // whose top is at 1200 gives 1240.
        while (current != null && current !== scrollView) {
            top += current.top
            current = current.parent as? View
        }
        // Posted so the scroll uses positions after any pending layout.
        scrollView.post { scrollView.smoothScrollTo(0, top) }
    }

    fun openLogin(loginParam: LoginParamEnum) {
        // Stored so that RoomDetailLambda case 14 can continue this action after a successful
        // login.
        afterLoginExtra = loginParam.value
        LoginManagerDabang.openLoginTenantPage(this, loginParam, REQUEST_CODE_LOGIN)
    }

    fun onChatClicked() {
        openChatOrLogin("chat")
    }

    /** Opens the chat with the owner, or login first (the chat follows after login). */
    fun openChatOrLogin(shortValue: String?) {
        // Any logged-in session may chat. A guest is sent to login with afterLoginExtra "chat",
        // and the short value is not kept.
        if (!DormeLorSession.isLoggedIn) {
            afterLoginExtra = "chat"
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.DEFAULT, REQUEST_CODE_LOGIN)
            return
        }
        val intent = Intent(this, ContactUsActivity::class.java)
        shortValue?.let { intent.putExtra("short_value", it) }
        intent.putExtra("room_entity", propertyEntity as Parcelable)
        intent.putExtra("chat_room_id", roomId)
        intent.putExtra("chat_room_title", propertyEntity.roomTitle)
        intent.putExtra("chat_room_premium", propertyEntity.isEnableChat)
        intent.putExtra("chat_room_owner_id", propertyEntity.ownerId.orEmpty())
        // The cover is the first card's medium photo address, or an empty string when there is
        // none.
        intent.putExtra("chat_room_cover", propertyEntity.cards?.firstOrNull()?.photoUrl?.medium.orEmpty())
        startActivityForResult(intent, REQUEST_CODE_CHAT)
    }

    /** The ask-phone event is sent only for a tenant who is logged in. */
    fun shouldTrackAskPhone(): Boolean = DormeLorSession.isLoggedInUser

    /** Puts the kos pin on the map; nothing until both the map and latLng are there. */
    fun addHomeMarker() {
        // Does nothing until latLng is set, and adds nothing while googleMap is still null.
        val position = latLng ?: return
        googleMap?.addMarker(MarkerOptions().position(position))
    }

    /** Loads the 360 photo at [url] and hands the bitmap to the VR texture [callback]. */
    fun loadImage(url: String?, callback: MD360BitmapTexture.Callback) {
        // The target gets the address, or an empty string when it is null, along with the VR
        // texture callback.
        Glide.with(this).load(url).into(RoomDetailImageTarget(url.orEmpty(), callback, this))
    }

    /** Whether the shown kos belongs to the logged-in owner, as the detail reports it. */
    fun isOwnedByMe(): Boolean = propertyEntity.isOwnedByMe

    fun setLoveAndShareVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.loveRoomIconCV.visibility = visibility
        binding.shareRoomImageView.visibility = visibility
    }

    fun trackAllFacilitiesClick() {
        dabangApp.sendNewEventToFirebase("Detail_Facilities", "Room Detail", "Click See All Facilities")
    }

    fun showKosFacilitiesDialog() {
        KosFacilitiesDialog().apply {
            // The state is filled from the current propertyEntity when the dialog is opened.
            bind(KosFacilitiesDialog.State().apply { fillFacilitiesState(this) })
        }.show(supportFragmentManager, KosFacilitiesDialog::class.java.simpleName)
    }

    fun showBathroomFacilitiesDialog() {
        BathroomFacilitiesDialog().apply {
            bind(BathroomFacilitiesDialog.State().apply {
                roomId = propertyEntity.id
                roomSize = propertyEntity.roomSize
                propertyName = propertyEntity.property?.name
                propertyType = propertyEntity.kostType
                // The area is the part before the first ", ", so "Area, City" gives "Area".
                propertyArea = propertyEntity.areaLabel?.split(", ")?.getOrNull(0)
            })
        }.show(supportFragmentManager, BathroomFacilitiesDialog::class.java.simpleName)
    }

    private fun fillFacilitiesState(state: KosFacilitiesDialog.State) {
        state.roomId = propertyEntity.id
        state.roomSize = propertyEntity.roomSize
        state.propertyName = propertyEntity.property?.name
        state.propertyType = propertyEntity.kostType
        state.propertyArea = propertyEntity.areaLabel?.split(", ")?.getOrNull(0)
    }

    fun setGeneralFacilitiesVisible(isVisible: Boolean) {
        roomTagBinding?.generalFacilitiesRecyclerView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun reportProperty() {
        // Reporting requires a logged-in tenant (isLoggedInUser), a stricter check than the
        // isLoggedIn used for chat and love.
        if (!DormeLorSession.isLoggedInUser) {
            afterLoginExtra = "report"
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.REPORT, REQUEST_CODE_LOGIN)
            return
        }
        Intent(this, ReportRoomActivity::class.java).apply {
            putExtra("key_room_id_report", roomId)
            putExtra("key_property_name", propertyEntity.roomTitle)
            putExtra("key_property_city", propertyEntity.areaCity)
            putExtra("key_property_is_booking", propertyEntity.isBooking)
            putExtra("key_property_is_premium", propertyEntity.isPremiumOwner)
            putExtra("key_property_is_promoted", propertyEntity.isPromoted)
        }.also { startActivity(it) }
    }

    fun openPromoAndVoucher() {
        startActivity(PromoAndVoucherActivity.newIntent(this, propertyEntity))
    }

    fun openKosLocation() {
        startActivity(KosLocationActivity.newIntent(this, LatLng(propertyEntity.latitude, propertyEntity.longitude), ChatHelperEntity().populateFromProperty(propertyEntity, "address")))
    }

    fun openPhotoGallery() {
        startActivity(PhotoGalleryActivity.newIntent(this, roomId.toString(), propertyEntity.isLoveByMe, propertyEntity))
    }

    fun detailReviews() {
        startActivity(KosReviewDetailActivity.newIntent(this, roomId.toString()))
    }

    fun dismissLoading() {
        // Dismisses the progress dialog only while it is showing, then drops it before hiding the
        // screen's loading view.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
        hideLoading()
    }

    /** Loves or unloves the kos; a guest is sent to login first and the love follows after login. */
    fun toggleFavorite() {
        if (!DormeLorSession.isLoggedIn) {
            afterLoginExtra = "fav"
            LoginManagerDabang.openLoginTenantPage(this, LoginParamEnum.FAVORITE, REQUEST_CODE_LOGIN)
            return
        }
        // Without a room id nothing is posted, and the love state stays as it was.
        if (roomId == 0) return
        // Asks the favorites list to reload the next time it is shown.
        HistoryFavoriteFragment.favoriteNeedRefresh = true
        val isLove = !propertyEntity.isLoveByMe
        // The love state is flipped and drawn before the request is sent, so the icon changes
        // without waiting for the server.
        propertyEntity.setLoveByMe(isLove)
        updateLoveIcon(isLove)
        propertyDetailController?.postLove(roomId)
    }

    /** The header shows the photos again in place of the video. */
    fun hideHeaderMedia() {
        binding.videoLayout.visibility = View.GONE
        binding.kostPremiumView.root.visibility = View.VISIBLE
    }

    fun showVideoHeader() {
        binding.kostPremiumView.root.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE
    }

    /** The contact/booking footer, with the kos's monthly price, shows once the kos is loaded. */
    fun renderFooter() {
        binding.layoutContactRoom.root.visibility = View.VISIBLE
        binding.layoutContactRoom.bookButtonCV.bind(RoomDetailCallback(this, 12))
        binding.layoutContactRoom.waitingListButtonGroupCV.bind(RoomDetailCallback(this, 0))
        // The price and its unit come straight from the kos. A null priceTitleTime leaves the unit
        // text empty.
        binding.layoutContactRoom.roomPriceTextView.text = propertyEntity.priceTitle
        binding.layoutContactRoom.rentPeriodTextView.text =
            propertyEntity.priceTitleTime?.let { getString(R.string.base_dormelor_normal_rent_type_unit, it) }
        binding.layoutContactRoom.seeAllPriceButtonCV.bind(RoomDetailCallback(this, 2))
        binding.layoutContactRoom.chatOwnerButtonCV.bind(RoomDetailCallback(this, 27))
        // A full kos shows the waiting-list group (which has its own "Tanya Pemilik") in place of the chat and booking buttons.
        val isFull = propertyEntity.availableRoom <= 0
        // With no rooms left, the waiting-list group replaces the chat and booking buttons, and
        // the reverse when rooms remain.
        binding.layoutContactRoom.chatOwnerButtonCV.visibility = if (isFull) View.GONE else View.VISIBLE
        binding.layoutContactRoom.bookButtonCV.visibility = if (isFull) View.GONE else View.VISIBLE
        binding.layoutContactRoom.waitingListButtonGroupCV.visibility = if (isFull) View.VISIBLE else View.GONE
        showTooltipContact()
    }

    /** The tooltip over the chat button, for tenants and guests at most six times, closed after five seconds. */
    private fun showTooltipContact() {
        // Owners, and screens where the remote flag is off, never see it.
        if (DormeLorSession.isLoggedInOwner || !RemoteConfig.getBoolean("tooltip_contact_visibility")) return
        val numberContactTooltip = dabangApp.sessionManager.numberContactTooltip
        // Counts 0 through 5 pass, so a stored 5 shows once more and saves 6, after which this
        // check returns.
        if (numberContactTooltip > 5) return
        tooltip = MamiTooltip(this)
            .targetView(binding.layoutContactRoom.chatOwnerButtonCV)
            .message(RemoteConfig.getString("msg_property_tooltip_contact"))
            .dismissOnInsideTouch(false)
            .dismissOnOutsideTouch(false)
            .also { it.build() }
        // show and the five-second timer run only when the tooltip is not already showing.
        tooltip?.takeIf { !it.isShowing }?.let {
            it.show()
            ShowTooltipContactTimer(this).start()
        }
        // The count rises on every call that gets past the checks, whether or not the tooltip was
        // just shown.
        dabangApp.sessionManager.numberContactTooltip = numberContactTooltip + 1
    }

    /** Reports that a kos type card was seen (KosTypeVisibilityTracker sends each position once). */
    fun sendKosTypeTrackEvent(state: KosTypeCardItemCV.State) {
        // The kos type name is sent as the event's value, or an empty string when it is missing.
        dabangApp.sendNewEventToFirebase("Kos_Type", "Room Detail", state.kosType.orEmpty())
    }

    fun setRelatedRoomLoading(isLoading: Boolean) {
        // Keeps the flag in step with the shimmer. The list is shown whenever loading ends.
        isLastOnlineLoading = isLoading
        scrollviewBinding?.let {
            it.shimmerRelatedKosView.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            it.relatedRoomRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    /** Opens another room type of this kos in its own detail. */
    fun toAnotherRoom(roomId: Int) {
        // Opens a new detail screen, with no source and no transition.
        startActivity(newIntent(this, roomId))
    }

    /**
     * Starts the booking flow for [property] (this kos, or another room picked from its types), with
     * the booking preview when one was loaded; the same steps as AllKosTypeActivity.intoBookingForm.
     */
    /** Books another room type of this kos: its detail is loaded, and onPropertyLoaded starts the booking. */
    fun bookKosType(typeRoomId: Int) {
        // Without a controller nothing loads. Otherwise the same controller loads the type, and,
        // since initialized is set, onPropertyLoaded sends the differing id to booking.
        val controller = propertyDetailController ?: return
        showLoading()
        controller.setLoaderId(typeRoomId, PropertyDetailController.KEY_PROPERTY_KOS)
        controller.onStart()
    }

    /** The booking data of this kos, as the booking form and the room-type list take it. */
    fun createBookingModel(): DataBookingModel? = bookingModelOf(propertyEntity)

    /** This kos as a booking room, without preview data. */
    val roomMeta: RoomMetaEntity?
        get() = roomMetaOf(propertyEntity, null)

    /**
     * The booking form's owner and kos fields, with the property type fixed to the kost enum's
     * lower-case form.
     */
    private fun bookingModelOf(entity: PropertyEntity) = DataBookingModel(
            propertyType = PropertyTypeEnum.KOST.lowerCase,
            ownerName = entity.ownerName,
            ownerPhone = entity.ownerPhone,
            ownerId = entity.ownerId,
            updatedAt = entity.updatedAt,
            subdistrict = entity.subdistrict,
            levelName = entity.levelName
        )

    /**
     * Fields from the preview are null when there is no preview.
     */
    private fun roomMetaOf(entity: PropertyEntity, dataBooking: PreviewBookingEntity?) = RoomMetaEntity(
            roomId = entity.id?.toIntOrNull(),
            property = entity.property,
            availableRoom = entity.availableRoom,
            duration = dataBooking?.duration,
            alreadyBooked = entity.isAlreadyBooked,
            isBooking = entity.isBooking,
            isPremiumOwner = entity.isPremiumOwner,
            isMamirooms = entity.isMamirooms,
            isPromoted = entity.isPromoted,
            isEnableBook = entity.isEnableBook,
            isFlashSale = entity.isFlashSale,
            isControlledProperty = entity.isControlledProperty,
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
            roomActiveBooking = dataBooking?.roomActiveBooking,
            facRoom = entity.facRoom,
            facRoomIcon = entity.facRoomIcon,
            checkerObject = entity.checkerAgent,
            priceTitleFormats = entity.priceTitleFormats,
            roomPhotos = entity.photoUrl,
            bookingTimeRestrictionActive = dataBooking?.bookingTimeRestrictionActive,
            availableBookingTimeStart = dataBooking?.availableBookingTimeStart,
            availableBookingTimeEnd = dataBooking?.availableBookingTimeEnd,
            levelName = entity.levelName,
            photoUrl = entity.photoUrl
        ).apply {
        // Without a preview, these default to 0 months and no calendar booking.
        setMaxMonthCheckIn(dataBooking?.maxMonthCheckin ?: 0)
        setIsBookingWithCalendar(dataBooking?.isBookingWithCalendar ?: false)
    }

    fun startBooking(previewBookingLoaderResponse: PreviewLoaderResponse?, property: PropertyEntity?) {
        // A null property starts no booking. The model and meta are built from the same entity
        // passed in.
        val entity = property ?: return
        val dataBookingModel = bookingModelOf(entity)
        val metaRoom = roomMetaOf(entity, previewBookingLoaderResponse?.data?.room)
        BookingHelper(this, metaRoom, RedirectionSourceEnum.PROPERTY_DETAIL_PAGE).setupActionClickBooking(
            SourcePageBookingFormEnum.PROPERTY_DETAIL_PAGE,
            dataBookingModel,
            entity.levelName,
            false,
            AfterNightHelper.parseJsonRemoteConfigAfterNight(
                RemoteConfig.getString("after_night_booking_validation_message")
            ),
            previewBookingLoaderResponse?.data
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login resumes an action; a cancelled login leaves afterLoginExtra as
        // it was.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            // The booking button's login (BookingHelper) sets no afterLoginExtra: the login's result names it.
            if (data?.getStringExtra(LoginManagerDabang.EXTRA_AFTER_SUCCESS_LOGIN) == LoginParamEnum.BOOKING.value) RoomDetailCallback(this, 9)(null)
            else RoomDetailLambda(this, 14).invoke()
        }
        // The waiting-list form (RoomDetailLambda 12) was sent: the footer says that the tenant is on the list.
        if (requestCode == 77 && resultCode == RESULT_OK) {
            // The flag is set on the local entity, and then the waiting-list group is rebound so
            // it reads the new state.
            propertyEntity.isWaitingListSubmitted = true
            binding.layoutContactRoom.waitingListButtonGroupCV.bind(RoomDetailCallback(this, 0))
        }
    }

    override fun onDestroy() {
        // The receiver from render, the bus registration and the controller are released before
        // the parent's onDestroy.
        mReceiver?.let { unregisterReceiver(it) }
        EventBus.getDefault().unregister(this)
        propertyDetailController?.onDestroy()
        propertyDetailController = null
        super.onDestroy()
    }
}

/** A detail section's loading placeholder: one text line high, with the sections' margins. */
fun RectangleSkeletonCV.State.defaultLoading() {
    // Height is one 16-unit text line, with horizontal margins of 16 units and vertical margins of
    // 4.
    height = Spacing.x16.value
    componentMargin = Rectangle(horizontal = Spacing.x16, vertical = Spacing.x4)
}
