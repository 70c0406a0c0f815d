/*
 * Routes owner dashboard events and component setup through a single callback, where the
 * constructor's callbackType fixes which branch runs each time the instance is invoked. Some
 * branches forward a click to a handler on the fragment. Others read the fragment's view models
 * and refresh the dashboard. The rest fill a component's State object in place or build and show
 * the onboarding modal. Several branches hand new OwnerDashboardFunction instances to components
 * as listeners, so one branch's setup wires later clicks back into other branches of this class.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.trackers.OwnerManageBookingTracker
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerPerformanceResponse
import com.weldelin.dabang.feature.pprs.networks.responses.ProductRecommendationResponse
import com.weldelin.dabang.feature.pprs.networks.responses.RoomStatisticResponse
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.icon.TwoToneIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel

/**
 * Shared callback for the owner dashboard; [callbackType] selects which action or
 * component setup is run for the given argument.
 */
class OwnerDashboardFunction(
    private val fragment: OwnerDashboardFragment,
    private val callbackType: Int
) : Function1<Any?, Unit> {
    /**
     * The meaning of state depends on callbackType. Most branches use a hard cast, so passing the
     * wrong type throws a ClassCastException, or a NullPointerException for null in the
     * non-nullable casts. Branches 25 and 28 use safe casts and skip the wrong type silently.
     */
    override fun invoke(state: Any?) {


        // No branch is written for 11, so 11 or any other unlisted value reaches the else branch,
        // which expects a list.
        when(callbackType) {
            0 -> {

                // state must be a non-null Boolean; the cast fails on null.
                fragment.viewModel.showLoadingScreen(
                    state as Boolean
                )
            }
            1 -> {

                // The tracking event is sent only when the first booking exists.
                val aresponse = fragment.viewModel.bookingResponse.value
                val firstData = aresponse?.data?.firstOrNull()
                if (firstData != null) {
                        OwnerManageBookingTracker.trackHomeRejectBooking(
                        fragment.requireContext(),
                        firstData.bookingId,
                        firstData.userId,
                        fragment.viewModel.profileResponse.value?.user?.userId
                    )
                }
                // The first booking is read again here, and openBookingDetail is called even when
                // the list is empty or absent, in which case it receives null.
                fragment.openBookingDetail(fragment.viewModel.bookingResponse.value?.data?.firstOrNull(), "reject_booking")
            }
            2 -> {
                // Same lookup as branch 1 but with no tracking and a null reason; this instance is
                // set as the read-detail listener in branch 17.
                fragment.openBookingDetail(fragment.viewModel.bookingResponse.value?.data?.firstOrNull(), null)
            }
            3 -> {
                fragment.handleIncomeSectionClickEvents(
                    state as Int
                )
            }
            4 -> {
                fragment.actionGoldPlusRecurring()
            }
            5 -> {
                fragment.navigateToCreateKost()
            }
            6 -> {
                // Safe call, so nothing happens when no modal is held.
                fragment.defaultModal2?.dismiss()
            }
            7 -> {
                fragment.handleManageKosSectionClickEvents(
                    state as Int
                )
            }
            8 -> {
                fragment.handleProfileSectionClickEvents(
                    state as Int
                )
            }
            9 -> {
                // Only the runtime class of the given Activity is used; that class is what gets
                // launched, not the instance.
                val activity = state as Activity
                fragment.launchActivity(activity::class)
            }
            10 -> {
                fragment.openRegisterMamipay(
                    RedirectionSourceRegiterMamipayEnum.DASHBOARD_POPUP_INTERCEPT.value
                )
            }
            12 -> {
                (state as RoomStatisticResponse?)?.let {
                    // The passed response only gates this block, since the block's own lambda
                    // parameter is shadowed below. Old recommendations are cleared before the
                    // refresh so stale items are not kept.
                    fragment.roomStatisticViewModel.recommendationResponse.value?.recommendation?.clear()
                    fragment.refreshDashboard()
                    val localState = fragment.roomStatisticViewModel
                    // This reads the view model's stored statistic, not the passed state.
                    localState.roomStatisticResponse.value?.let {
                        val roomId = it.statistic?.listingId
                        // Recommendations load only for a positive listing id with hasStatistic
                        // true. For example, listingId 0 or hasStatistic false skips the load, and
                        // listingId 42 with hasStatistic true loads for 42.
                        if (
                            roomId != null && roomId > 0L &&
                            it.statistic?.hasStatistic == true
                            ) {
                            localState.loadProductRecommendation(roomId)
                        }
                    }
                }
            }
            13 -> {
                (state as ProductRecommendationResponse?)?.let {
                    fragment.refreshDashboard()
                }
            }

            14 -> {
                val selectedFilterModel = state as FilterModel

                // The flag is set before the month change and the refresh, so both run with it
                // already true.
                fragment.viewModel.isRefreshingAmountPerPage = true
                fragment.viewModel.onSelectedMonth(selectedFilterModel)
                fragment.refreshDashboard()
            }
            (15) -> {
                val componentState = state as TextViewCV.State
                with(componentState) {
                    // Branches 15 and 16 style two text components that differ only in text, style
                    // and top margin (32 against 8).
                    text = fragment.getString(R.string.title_waiting_section)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading4
                    textColor = ColorPalette.TUNDORA
                    componentMargin = Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x32,
                        right = Spacing.x16,
                    )
                }
            }
            (16) -> {
                val componentState = state as TextViewCV.State
                with(componentState) {
                    text = fragment.getString(R.string.msg_waiting_section_caption)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body2
                    textColor = ColorPalette.TUNDORA
                    componentMargin = Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x8,
                        right = Spacing.x16,
                    )
                }
            }

            (17) -> {
                val componentState = state as OwnerWaitingMenuBookingCV.State
                with(componentState) {
                    componentMargin = Rectangle(
                        left = Spacing.x16,
                        top = Spacing.x16,
                        right = Spacing.x16,
                    )
                    // Index 0 means each array must have at least one entry, or this throws.
                    title = fragment.resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)[0]
                    description = fragment.resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)[0]
                    isRequireRedDot = MamiPaySession.isNeedRedDotBookingOwnerSubmenu
                    // A null response or total becomes "0"; a total of 3 becomes "3".
                    amount = fragment.viewModel.bookingResponse.value?.total?.toString() ?: 0.toString()
                    bookingResponse = fragment.viewModel.bookingResponse.value
                    onClickListener = OwnerDashboardFragmentAction(fragment, 6)
                    onLinkClickListener = OwnerDashboardFragmentAction(fragment, 7)
                    onAcceptClickListener = OwnerDashboardFragmentAction(fragment, 8)
                    // The reject and read-detail listeners point back to branches 1 and 2 of this
                    // class.
                    onRejectClickListener = OwnerDashboardFunction(fragment, 1)
                    onReadBookingDetailClickListener = OwnerDashboardFunction(fragment, 2)
                    // Only an exact true counts; null or false leaves loading off.
                    isLoading = fragment.viewModel.isShowLoadingSingleBooking.value == true
                    isAllowedBookingAction = fragment.viewModel.isAcceptRejectAllowed
                }
            }

            (18) -> {
                // Branches 18 to 21 ignore state and send fixed codes 5, 1, 4 and 2 to the waiting
                // section handler.
                fragment.handleWaitingSectionClickEvents(
                    5
                )
            }

            (19) -> {
                fragment.handleWaitingSectionClickEvents(
                    1
                )
            }

            (20) -> {
                fragment.handleWaitingSectionClickEvents(
                    4
                )
            }

            (21) -> {
                fragment.handleWaitingSectionClickEvents(
                    2
                )
            }
            22 -> {
                fragment.refreshDashboard()
            }
            ((23)) -> {
                val componentState = state as OwnerDashboardPerformanceKosSectionCV.State
                with(componentState) {
                    // Only the top margin is set; left and right use the Rectangle defaults.
                    componentMargin = Rectangle(top = Spacing.x32)
                    onClickListener = OwnerDashboardFragmentAction(fragment, 4)
                    title = fragment.getString(R.string.title_peformance_kos)
                    description = fragment.getString(R.string.description_peformance_kos)
                    menuTitles = fragment.resources.getStringArray(R.array.owner_dashboard_performance_kos_titles).toMutableList()
                    menuDescription = fragment.resources.getStringArray(R.array.owner_dashboard_performance_kos_descriptions).toMutableList()
                    // Two icons and two click codes are given, while titles and descriptions come
                    // from resource arrays whose length is not fixed here.
                    menuIcons = arrayListOf(
                        BasicIcon.CAMERA,
                        BasicIcon.VIRTUAL_TOUR_360,
                    )
                    clickEvents = arrayListOf(
                        5,
                        6,
                    )
                }

            }

            (24) -> {
                (state as OwnerPerformanceResponse?)?.let {
                    // The refresh runs only for a non-null response; the response itself is not
                    // read.
                    fragment.refreshDashboard()
                }
            }

            (25) -> {
                (state as? Boolean?)?.let {
                    // The safe cast skips null and non-Boolean values, but false still refreshes,
                    // because let runs for any non-null Boolean.
                    fragment.refreshDashboard()
                }
            }

            (26) -> {
                val componentState = state as AlertCV.State
                with(componentState) {
                    // The second cast below needs state to actually be an
                    // AlertWithCustomIconCV.State, or it throws.
                    componentMargin = Rectangle(left = Spacing.x16, top = Spacing.x12, right = Spacing.x16)
                    (componentState as AlertWithCustomIconCV.State).alertIconState.imageDrawable = TwoToneIcon.NOTIFICATION_ACTIVE
                    alertTitle = fragment.getString(R.string.title_permission_notification)
                    alertButtonText = fragment.getString(R.string.action_permission_notification)
                    alertTypeSize = AlertTypeSize.LARGE
                    alertButtonColor = LinkCV.LinkColor.GREEN
                    // The wrapping lambda builds a new handler with code 14 on every button click.
                    onAlertButtonClickListener = { OwnerDashboardClickHandler(fragment, 14)() }
                    alertDescription = fragment.getString(R.string.desc_owner_permission_notification)
                }
            }

            (27) -> {
                // This local shadows the invoke parameter for the rest of the branch.
                val state = state as DefaultModalCV.State
                with(state) {
                    illustration = Illustration.OFFERING_GOLDPLUS
                    title = fragment.getString(com.weldelin.dabang.feature.goldplus.R.string.title_gp_active_will_end)
                    subtitle = fragment.getString(com.weldelin.dabang.feature.goldplus.R.string.info_gp_active_will_end)
                    leftButtonText = fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
                    rightButtonText =  fragment.getString(com.weldelin.dabang.lib.ui.component.R.string.title_extend)
                    leftButtonOnClickListener = { ComponentBindingLambda(5)(it) }
                    // The right button runs branch 4 of this class, which calls
                    // actionGoldPlusRecurring.
                    rightButtonOnClickListener = OwnerDashboardFunction(fragment, 4)
                }
            }

            (28) -> {
                (state as? ApiResponse?)?.let {
                    // Null or a non-ApiResponse value is skipped by the safe cast.
                    fragment.viewModel.onBoardingGPSubmissionViewModel.handleOnBoardingGPPreSubmissionResponse(it)
                }
            }

            else -> {
                // Generic types are erased at runtime, so only the List type is checked here. A
                // wrong element type fails later, when an element's fields are read.
                val it = state as List<GoldPlusPreSubmissionModel>?
                it?.let { preSubmissionModule ->
                    val listItem = arrayListOf<OnboardingSliderItem>()
                    // Each model adds exactly one slider item in list order, so three models give
                    // three slides.
                    preSubmissionModule.map { modelPreSubmission ->
                        val item = OnboardingSliderItem()
                        item.apply {
                            title = modelPreSubmission.title
                            subtitle = modelPreSubmission.description
                            illustrationUrl = modelPreSubmission.sliderImage
                            centerButtonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.choose_goldplus)
                            // Each slide's center button is given CallbackDispatcher with code 4.
                            centerButtonOnClickListener = CallbackDispatcher(fragment, 4)
                        }
                        listItem.add(item)
                    }
                    // The modal is kept on the fragment so other code can reach it later. An empty
                    // list still creates and shows a modal with no slides.
                    fragment.onboardingModal = OnboardingModalCV.create(OnboardingListBinder(4, ArrayList<Any?>(listItem)))
                    // showNow commits the dialog at once rather than on a later frame.
                    fragment.onboardingModal?.showNow(fragment.requireActivity().supportFragmentManager, OwnerDashboardFragment.TAG)
                }
            }
        }
    }
}
