/*
 * Shows an owner's listing statistics as one RecyclerView list of Component items in a
 * FastItemAdapter, rebuilding the whole list from the current LiveData values on every update and
 * applying it through diffCalculateAdapter. Data moves through a chain of observers: a listing id
 * from the activity-scoped dashboard view model loads the room type, the room type's id loads its
 * statistic, and each raw API response goes to a view-model handler whose result triggers
 * renderContent. Showing the tab (setMenuVisibility) starts loading and tracking. The room counts
 * stored in reportHelper decide whether an empty state replaces the content.
 */
package com.weldelin.dabang.fragments

import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getGrowthPercentageChat
import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getGrowthPercentageBooking
import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getGrowthPercentageClick
import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getTotalChat
import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getTotalBooking
import com.weldelin.dabang.feature.pprs.models.SummaryModel.Companion.getTotalClick
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.databinding.FragmentOwnerStatisticBinding
import com.weldelin.dabang.feature.pprs.models.StatisticByRoomIdModel
import com.weldelin.dabang.feature.pprs.models.StatisticDetailModel
import com.weldelin.dabang.feature.pprs.models.SummaryModel
import com.weldelin.dabang.feature.pprs.models.TrackerModel
import com.weldelin.dabang.feature.pprs.trackers.PPRSTracker
import com.weldelin.dabang.feature.pprs.ui.components.EncouragePerformanceCV
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.components.PropertySelectedCV
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.feature.pprs.viewModels.OwnerRoomTypeViewModel
import com.weldelin.dabang.feature.pprs.viewModels.RoomStatisticViewModel
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.RegisterObserverCoroutine
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.OwnerStatisticLambda
import unnamed.OwnerStatisticCallback
import unnamed.CallbackRouter

/**
 * Class fragment menampilkan statistic listing pemilik kos.
 */
class OwnerStatisticFragment : BaseFragment<RoomStatisticViewModel>(
    RoomStatisticViewModel::class,
    R.layout.fragment_owner_statistic
) {
    /**
     * View binding for the fragment layout; render sets its RecyclerView's adapter to the shared
     * adapter below.
     */
    internal val binding by viewBinding(FragmentOwnerStatisticBinding::bind)
    /**
     * The single list every render path writes to; each update replaces its whole contents with a
     * newly built list rather than patching items.
     */
    internal val adapter by lazy { FastItemAdapter<Component<*>>() }

    /**
     * Together with isRestored, this gates trackReportVisited, which sends its event only while
     * both flags are false; nothing in this class sets either flag.
     */
    internal var isFirstVisit: Boolean = false
    internal var isRestored: Boolean = false

    /**
     * Holds the kos and apartment totals set by the room-count observer, and renderContent reads
     * them to decide whether to draw anything; it is created lazily, so it takes the context from
     * its first use.
     */
    internal val reportHelper by lazy { StatisticReportCVHelper().setContext(context) }
    /**
     * Lazy because requireActivity throws until the fragment is attached, so this must not be
     * touched before then.
     */
    internal val recommendationHelper by lazy { ProductRecommendationCVHelper().setActivity(requireActivity()) }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started; each result is passed to CallbackRouter(this, 2).
     */
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackRouter(this, 2).onActivityResult(it) }

    /**
     * Shared with the hosting activity, so the selected listing id, room counts and profile come
     * from the dashboard.
     */
    @VisibleForTesting
    val dashboardOwnerViewModel: DashboardOwnerViewModel by lazy {
        activityViewModel<DashboardOwnerViewModel>().value
    }

    /**
     * Scoped to this fragment and holds the owner's room types and the currently selected room
     * type.
     */
    @VisibleForTesting
    val ownerRoomTypeViewModel: OwnerRoomTypeViewModel by lazy {
        viewModel<OwnerRoomTypeViewModel>().value
    }

    /**
     * Builds an empty-state view that fills its parent, with a bottom margin.
     */
    private fun getEmptyStateCV(): EmptyStateCV =
        EmptyStateCV(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            ).apply {
                // The margin falls back to 0 through or0 when the fragment has no context.
                bottomMargin = context?.resources?.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_48dp).or0()
            }
        }

    // Empty state shown in the center of the list
    internal fun generateCenterEmptyStateCV(): Component<EmptyStateCV> =
        Component(EmptyStateCV::class.java.hashCode()) { getEmptyStateCV() }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    /**
     * Every observer is bound to this fragment's lifecycle. The *ApiResponse observers pass raw
     * results to a view-model handler, and the matching *Response observers then redraw the list.
     */
    internal fun registerObserver() {
        // Picking a listing on the dashboard reloads the room type for that id, which then loads
        // the statistic.
        dashboardOwnerViewModel.statisticListingId.observe(this) { listingId ->
            ownerRoomTypeViewModel.loadOwnerRoomTypeById(listingId)
        }
        viewModel.ownerPerformanceApiResponse.observe(this) {
            viewModel.handleOwnerStatisticPerformanceResponse(it)
        }
        // Redraws with full content (false), not the skeleton.
        viewModel.ownerPerformanceResponse.observe(this) {
            renderContent(false)
        }
        dashboardOwnerViewModel.roomCountStatisticResponse.observe(this) {
            // The helper's checks below read the counts, as on the dashboard (OwnerDashboardFragment.refreshDashboard).
            reportHelper.setKostTotalActive(it?.totalKost).setApartmentTotalActive(it?.totalApartment)
            // renderContent returns early in these same two cases, so this single empty state
            // stays on screen until the counts change.
            if (reportHelper.isKosAndApartmentNoActive() || reportHelper.isApartmentActiveAndNoKosActive()) {
                adapter.diffCalculateAdapter(mutableListOf<Component<*>>(generateCenterEmptyStateCV()))
            } else {
                // As OwnerStatisticCallback's room-count case: the room type is chosen again and the list emptied,
                // so that the tab loads the owner's kos when it shows (setMenuVisibility).
                ownerRoomTypeViewModel.ownerRoomTypeByIdResponse.value = null
                adapter.diffCalculateAdapter(mutableListOf<Component<*>>())
            }
        }

        // Local alias so the lazy view model is resolved once for the observers below.
        val roomTypeViewModel = ownerRoomTypeViewModel
        roomTypeViewModel.ownerRoomTypeApiResponse.observe(this) {
            roomTypeViewModel.handleOwnerRoomTypeResponse(it)
        }
        roomTypeViewModel.ownerRoomTypeResponse.observe(this) {
            roomTypeViewModel.handleOwnerRoomTypeResponse(it)
        }
        roomTypeViewModel.ownerRoomTypeByIdApiResponse.observe(this) {
            roomTypeViewModel.handleOwnerRoomTypeByIdResponse(it)
        }
        // A null response, including the reset to null in the room-count observer, or a room type
        // without an id loads nothing.
        roomTypeViewModel.ownerRoomTypeByIdResponse.observe(this) { response ->
            response?.roomType?.id?.let { viewModel.loadRoomStatisticById(it) }
        }

        viewModel.recommendationApiResponse.observe(this) {
            viewModel.handleProductRecommendationResponse(it)
        }
        viewModel.recommendationResponse.observe(this) {
            renderContent(false)
        }
        // Only true is acted on; the skeleton is swapped out when statisticByRoomIdResponse
        // arrives, because that observer redraws the list with false.
        viewModel.isLoadingStatisticByRoomId.observe(this) { isLoading ->
            if (isLoading == true) {
                renderContent(true)
            }
        }
        viewModel.statisticByRoomIdApiResponse.observe(this) {
            viewModel.handleRoomStatisticByIdResponse(it)
        }
        // Renders the new statistic and then sends the visit event, which needs that statistic to
        // be present.
        viewModel.statisticByRoomIdResponse.observe(this) {
            renderContent(false)
            trackReportVisited()
        }
        viewModel.tooltipApiResponse.observe(this) {
            // The handler also receives the dashboard's isShowLoadingMainView value.
            viewModel.handlePerformanceTooltip(it, dashboardOwnerViewModel.isShowLoadingMainView)
        }
        viewModel.tooltipResponse.observe(this) {
            renderContent(false)
        }
    }

    /**
     * Skeleton placeholder; because its identifier is the class hashCode, a loading item in one
     * render matches the loading item in the next.
     */
    private fun generateLoading(): Component<*> =
        Component(RectangleSkeletonCV::class.java.hashCode()) { context ->
            RectangleSkeletonCV(context)
        }
            .onAttached { it.bind { } }
            .onDetached { it.unbind() }

    /**
     * Combines session values, the Gold Plus membership and the statistic's summary into one
     * TrackerModel; with a null summary, all six total and growth fields are null.
     */
    internal fun buildTrackingModel(model: StatisticByRoomIdModel): TrackerModel {
        val gpMembership = GoldPlusStatusHelper.getGPMembershipEntity()
        val ownerId = DormeLorSession.ownerId
        val ownerPhone = DormeLorSession.ownerPhone
        val mamiAdsBalance = DormeLorSession.mamiAdsBalance
        val activeAdsCount = DormeLorSession.activeAds
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        val activeGoldPlusStatus = gpMembership?.getStatusForTracking()?.let { it.uppercase(Locale.ROOT) }
        // Only set when gpPeriod exists; for example, gpPeriod 3 with periodicity "month" gives "3
        // month".
        val activeGoldPlusPeriod = gpMembership?.gpPeriod?.let { gpPeriod ->
            val periodicity = gpMembership.getPeriodicityForTracking()
            "$gpPeriod $periodicity"
        }

        val totalChatPercentage = model.summary?.getGrowthPercentageChat()
        val totalBookingPercentage = model.summary?.getGrowthPercentageBooking()
        val totalClickPercentage = model.summary?.getGrowthPercentageClick()

        val totalChat = model.summary?.getTotalChat()
        val totalBooking = model.summary?.getTotalBooking()
        val totalClick = model.summary?.getTotalClick()

        return TrackerModel(
            ownerId = ownerId,
            phoneNumber = ownerPhone,
            ownerBalance = mamiAdsBalance,
            activeAds = activeAdsCount,
            gpStatus = activeGoldPlusStatus,
            gpPeriod = activeGoldPlusPeriod,
            listingName = model.roomTypeName,
            designerId = model.roomTypeId,
            totalChat = totalChat,
            totalBooking = totalBooking,
            totalClick = totalClick,
            growthChat = totalChatPercentage,
            growthBooking = totalBookingPercentage,
            growthClick = totalClickPercentage,
            periodData = model.getDate()
        )
    }

    /**
     * The adapter is attached first, and RegisterObserverCoroutine is then invoked with this
     * coroutine's scope.
     */
    override fun render() = launch {
        binding.statisticMenuRecyclerView.adapter = adapter
        RegisterObserverCoroutine(this@OwnerStatisticFragment)(this)
    }

    /**
     * Null before a room type has been loaded by id, and after the room-count observer resets it.
     */
    internal fun getRoomType() =
        ownerRoomTypeViewModel.ownerRoomTypeByIdResponse.value?.roomType

    /**
     * Runs whenever the tab's visibility changes, and acts only when the tab becomes visible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            val value = dashboardOwnerViewModel.premiumViewModel.profileResponse.value
            // True only when the profile explicitly reports isNeverPurchase false; a missing
            // profile or flag gives false.
            val isGpActive = value?.profile?.isNeverPurchase?.not() == true
            val isGoldplus = GoldPlusStatusHelper.isGoldPlusOwner() || isGpActive

            // Sends "true" or "false" as the statistic_status string.
            firebaseTracker.sendNewEventToFirebase(AnalyticEventName.APP_VISIT_STATISTIC_PAGE.eventName, Bundle().apply {
                putString("statistic_status", isGoldplus.toString())
            })

            // Load only when nothing has been rendered yet
            if (dashboardOwnerViewModel.statisticListingId.value == null) {
                // The owner's room types load only when the dashboard has picked no listing and
                // the list is still empty, so revisiting a tab with content does not reset it to
                // the skeleton.
                if (adapter.itemCount == 0) {
                    showLoadingState()
                    ownerRoomTypeViewModel.loadOwnerRoomType()
                }
            }

            // Performance is requested every time the tab is shown.
            viewModel.getOwnerStatisticPerformance(true)

            // Tracks here as well as in the statistic observer, so one loaded statistic can be
            // reported once per tab showing.
            trackReportVisited()
        }
    }

    /**
     * Sends nothing until a statistic has loaded, or while either flag is set.
     */
    internal fun trackReportVisited() {
        val statisticModel = viewModel.statisticByRoomIdResponse.value?.statistic

        if (statisticModel != null && !isFirstVisit && !isRestored) {
            PPRSTracker.trackStatisticReportVisited(requireContext(), buildTrackingModel(statisticModel))
        }
    }

    /**
     * Shows the title, the per-kos subtitle and a skeleton while the room types load.
     */
    internal fun showLoadingState() {
        val items = mutableListOf<Component<*>>()

        items.add(reportHelper.generateTitleCV(ColorPalette.MINE_SHAFT, Spacing.x16))

        items.add(
            reportHelper.generateSubTitleCV(getString(com.weldelin.dabang.lib.core.ui.R.string.each_kos_perform))
        )

        items.add(generateLoading())

        adapter.diffCalculateAdapter(items)
    }

    /**
     * Builds the list in this order: title, optional performance block, per-kos subtitle, property
     * card, then either a skeleton (when isResetOnRoomId is true) or the statistic detail or empty
     * state followed by any recommendation card.
     */
    internal fun renderContent(isResetOnRoomId: Boolean) {
        // Leaves the adapter untouched, so the empty state set by the room-count observer is not
        // overwritten.
        if (reportHelper.isKosAndApartmentNoActive() || reportHelper.isApartmentActiveAndNoKosActive()) {
            return
        }

        val items = mutableListOf<Component<*>>()

        items.add(reportHelper.generateTitleCV(ColorPalette.MINE_SHAFT, Spacing.x16))

        // Render komponen PerformanceCV jika datanya tersedia
        val hasPerformanceData = viewModel.ownerPerformanceResponse.value?.performance != null
        // The performance block (subtitle, metrics, period, encouragement, divider) appears only
        // when a performance object has loaded.
        if (hasPerformanceData) {
            items.add(
                reportHelper.generateSubTitleCV(
                    getString(com.weldelin.dabang.lib.core.ui.R.string.youre_performance)
                )
            )

            // Metrics are read when the view attaches, not when the list is built; the fixed
            // identifier lets the diff match this item across renders.
            items.add(
                Component(ListOwnerMetricsCV::class.java.hashCode()) {
                    ListOwnerMetricsCV(it)
                }
                    .onAttached {
                        it.bind {
                            metricsPerformance = viewModel.ownerPerformanceResponse.value?.performance?.metrics
                        }
                    }
                    .onDetached { it.unbind() }
                    .setIdentifier("ListMetricsCV")
            )

            val startPerformance = viewModel.ownerPerformanceResponse.value?.performance?.period?.start
            val endPerformance = viewModel.ownerPerformanceResponse.value?.performance?.period?.end
            // The start date gets day and short month, and the end date adds the year; they are
            // joined with " - " into the string resource.
            val startPeriod = DateHelper.convertDateText(startPerformance, "dd MMM")
            val endPeriod = DateHelper.convertDateText(endPerformance, "dd MMM yyyy")
            // Null when the fragment has no context, which leaves the text view empty.
            val periodText = context?.getString(
                com.weldelin.dabang.lib.core.ui.R.string.feature_pprs_perform_per,
                "$startPeriod - $endPeriod"
            )

            items.add(
                Component(TextViewCV::class.java.hashCode()) {
                    TextViewCV(it)
                }
                    .onAttached {
                        it.bind {
                            text = periodText
                        }
                    }
                    .onDetached { it.unbind() }
            )

            // Menampilkan text yang mengapresiasi kinerja
            items.add(
                Component(EncouragePerformanceCV::class.java.hashCode()) {
                    EncouragePerformanceCV(it)
                }
                    .onAttached {
                        it.bind {
                            OwnerStatisticCallback(this@OwnerStatisticFragment, 10)(this)
                            // Uses the same OwnerStatisticLambda(this, 2) as the detail card's
                            // info button.
                            onTooltipClickListener = OwnerStatisticLambda(this@OwnerStatisticFragment, 2)
                        }
                    }
                    .onDetached { it.unbind() }
            )

            items.add(
                Component(DividerCV::class.java.hashCode()) {
                    DividerCV(it)
                }
                    .onAttached { it.bind { } }
                    .onDetached { it.unbind() }
            )
        }

        items.add(
            reportHelper.generateSubTitleCV(getString(com.weldelin.dabang.lib.core.ui.R.string.each_kos_perform))
        )

        // menampilkan pilihan properti
        val roomType = getRoomType()
        // The property card is added only when the room type has an id; because its identifier
        // comes from roomType.hashCode, a different room type counts as a new item.
        val propertyListComponent = roomType?.id?.let {
            Component(PropertySelectedCV::class.java.hashCode()) { context ->
                PropertySelectedCV(requireContext())
            }
                .onAttached {
                    it.bind {
                        propertyName = roomType.name
                        unitType = roomType.unitType
                        imageUrl = roomType.photoUrl?.small
                        onClickListener = OwnerStatisticLambda(this@OwnerStatisticFragment, 5)
                    }
                }
                .onDetached {
                    it.unbind()
                }
                .withIdentifier(roomType.hashCode().toLong())
        }

        propertyListComponent?.let { items.add(it) }

        // While the statistic for a newly chosen room type loads, the skeleton replaces both the
        // statistic and the recommendation card.
        if (isResetOnRoomId) {
            items.add(generateLoading())
        } else {
            val statisticModel = viewModel.statisticByRoomIdResponse.value?.statistic

            // Only an explicit false shows the empty state. If no statistic has loaded,
            // statisticModel?.hasStatistic is null, so the detail card is bound with null data.
            if (statisticModel?.hasStatistic == false) {
                // The helper is given a model carrying only the flag before it builds its empty
                // state.
                reportHelper.setStatisticDetailModel(StatisticDetailModel(hasStatistic = statisticModel.hasStatistic))
                items.add(reportHelper.generateEmptyStateCV())
            } else {
                // The identifier is the statistic's hashCode as a string ("null" when absent), so
                // new statistic data replaces this item instead of being matched to the old one.
                items.add(
                    Component(StatisticReportDetailCV::class.java.hashCode()) {
                        StatisticReportDetailCV(requireContext())
                    }
                        .onAttached {
                            it.bind {
                                summaryData = statisticModel?.summary
                                periodData = statisticModel?.periodOptions
                                periodRange = statisticModel?.getDate()
                                infoOnClickListener = OwnerStatisticLambda(this@OwnerStatisticFragment, 2)
                            }
                        }
                        .onDetached {
                            it.unbind()
                        }
                        .setIdentifier(
                            statisticModel?.hashCode().toString()
                        )
                )
            }

            // Added only when the helper returns a component; on a click, the statistic current at
            // that moment is tracked.
            recommendationHelper.generateComponentView {
                viewModel.statisticByRoomIdResponse.value?.statistic?.let { statistic ->
                    PPRSTracker.trackRecommendationCardClicked(requireContext(), buildTrackingModel(statistic))
                }
            }?.let { cv -> items.add(cv) }
        }

        // Applies the rebuilt list through a diff against the current items.
        adapter.diffCalculateAdapter(items)
    }

    /**
     * Does nothing unless an activity is present and not finishing; the click is tracked only if a
     * statistic has loaded, but the modal opens either way.
     */
    internal fun showPerformanceTooltip() {
        if (activity != null && activity?.isFinishing == false) {
            val statisticModel = viewModel.statisticByRoomIdResponse.value?.statistic

            if (statisticModel != null) {
                PPRSTracker.trackTooltipClick(requireContext(), buildTrackingModel(statisticModel))
            }

            // The tooltip is set in the builder block and also stored in the arguments bundle
            // under performance_model_arguments; Fragment arguments are kept when the dialog is
            // recreated.
            PerformanceModalCV.create {
                tooltipModel = viewModel.tooltipResponse.value?.performanceTooltip
            }
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "performance_model_arguments",
                            viewModel.tooltipResponse.value?.performanceTooltip
                        )
                    }
                }
                .showNow(childFragmentManager, OwnerStatisticFragment::class.java.simpleName)
        }
    }
}
