package com.weldelin.dabang.ui.fragments

import android.os.Bundle
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.views.components.LifecycleStateListener
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardManageKosSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.models.BbkStatusModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.greenrobot.eventbus.Subscribe

@ExperimentalCoroutinesApi
class OwnerDashboardFragment : BaseFragment<DashboardOwnerViewModel>(), FormKostListener,
    ShowCaseCallback {

    /**
     * This is part of the banner identifier. Changing it forces the banner to rebind.
     */
    var bannerCounter = 0
    var lifecycleStateListener: LifecycleStateListener? = null
    var visibleToUser: Boolean = false
    lateinit var defaultModal: DefaultModalCV

    /**
     * cards is created on first use. refreshDashboard submits its sections to bookingAdapter, not
     * to this adapter.
     */
    val cards by lazy {
        FastItemAdapter<Component<*>>()
    }

    val items = arrayListOf<Any>()
    val itemListB = arrayListOf<Int>()

    /**
     * Every section built by refreshDashboard is diffed into this adapter.
     */
    val bookingAdapter by lazy {
        FastItemAdapter<Component<*>>()
    }

    fun refreshDashboard() {
        val listComponent = mutableListOf<Component<*>>()

        // --- Statistic
        with(roomStatisticViewModel) {
            // This is built before the branch because both branches add its component.
            val statisticModel =
                StatisticReportCVHelper().setContext(context)
                    .setKostTotalActive(this.roomCountResponse.value?.totalKost)
                    .setApartmentTotalActive(this.roomCountResponse.value?.totalApartment)
                    .setStatisticDetailModel(this.roomStatisticResponse.value?.statistic)
                    .setOwnerPerformanceResponse(this.ownerPerformanceResponse.value?.performance)
                    .setCheckDataOnClickListener { preferenceClickListener(this) }
                    .setMoreInformationOnClickListener { stringClickListener(it, this) }
                    .setPerformActionOnClickListener { cvClickListener(it) }
                    .setPerformCardViewOnClickListener { statisticReportToggleListener(it, this) }

            // --- Product Recommendation
            val recommendationModel =
                ProductRecommendationCVHelper().setActivity(activity)
                    .setRedirectionSource("Owner Dashboard")
                    .setStatisticModel(this.roomStatisticResponse.value?.statistic)
                    .setRecommendationData(this.recommendationResponse.value?.recommendation ?: arrayListOf())

            // These are read once per refresh. The closures below bind these snapshots, not live
            // values.
            val profileResponse = viewModel.profileResponse.value
            val goldPlusMembership = viewModel.goldPlusMembership.value
            val gpSectionWarningText = viewModel.gPSectionWarningText
            // the identifier hashes everything the profile section shows, so the diff rebinds it on change
            val profileIdentifier =
                "${profileResponse?.user?.photo}${profileResponse?.user?.name}${viewModel.mergedNotificationCount.value}${profileResponse?.totalMamipoin}${goldPlusMembership?.key}${goldPlusMembership?.label}$gpSectionWarningText${viewModel.premiumViewModel.totalBalance}${viewModel.profileResponse.value?.membership?.status}${viewModel.premiumViewModel.mamiAdsSegmentCode}${DormeLorSession.isShowFirstMamipoinAnimation}${viewModel.goldPlusEntryPoint.promoCountdown?.label}"
                    .hashCode()
                    .toLong()
            // showBalance and showSeeHere are opposites of the same flag, so exactly one of them
            // is set.
            val premiumState = PremiumBalanceEntryPointCV.State().apply {
                premiumBalance = viewModel.premiumViewModel.totalBalance
                messageMamiAds = viewModel.premiumViewModel.mamiAdsSegmentMessage
                showBalance = !viewModel.premiumViewModel.isPromoteAds
                showSeeHere = viewModel.premiumViewModel.isPromoteAds
                promoLabel = viewModel.premiumPromoLabel
                // This marks the entry point as waiting while any invoice is unpaid.
                isWaiting = viewModel.hasUnpaidInvoice()
            }

            // Sections appear in the order they are added to listComponent, and the profile
            // section is always first.
            listComponent.add(
                Component(
                    OwnerDashboardProfileSectionCV::class.java.hashCode(),
                    { context ->
                        OwnerDashboardProfileSectionCV(
                            context = context
                        )
                    }
                )
                    .onAttached { context, appContext, component ->
                        (component as OwnerDashboardProfileSectionCV).updateView(
                            profileResponse,
                            this@OwnerDashboardFragment,
                            goldPlusMembership,
                            gpSectionWarningText,
                            premiumState
                        )
                    }
                    .onDetached { context, appContext, component ->
                        (component as OwnerDashboardProfileSectionCV).onReleased()
                    }
                    .withIdentifier(profileIdentifier)
            )

            val primePromoLabel = viewModel.ownerPrimeStatusResponse.value?.prime?.promoLabel
            // The identifier is the title text with the promo label appended. A null label appends
            // "null", so changing between no label and a label still rebinds the card.
            listComponent += Component(
                PrimeEntryPointCV::class.java.hashCode(),
                { context -> PrimeEntryPointCV(context) })
                .onAttached { context, appContext, component ->
                    (component as PrimeEntryPointCV).initView(
                        primePromoLabel
                    )
                }
                .onDetached { context, appContext, component ->
                    (component as PrimeEntryPointCV).onReleased()
                }.setIdentifier(
                    getString(R.string.title_maximize_kos_popularity) + primePromoLabel
                )

            if (viewModel.isNeedNotificationPermission.value == true) {
                // This alert uses a constant identifier, so it never rebinds while it stays in the
                // list. Only adding or removing it changes what the user sees.
                listComponent += Component(
                    AlertWithCustomIconCV::class.java.hashCode(),
                    { context ->
                        AlertWithCustomIconCV(context = context)
                    }
                )
                    .onAttached { context, appContext, component ->
                        (component as AlertWithCustomIconCV).applyState(
                            AlertWithCustomIconCV.State().apply {
                                // The alert's action asks for the notification permission from the
                                // attached context.
                                actionListener = {
                                    context.launchNotificationPermission()
                                }
                            })
                    }
                    .onDetached { context, appContext, component ->
                        (component as AlertWithCustomIconCV).onReleased()
                    }
                    .setIdentifier("permission-alert")
            }
            // Owners whose property is active in the squad get the waiting section, income and
            // reviews around the shared sections. Other owners get only statistic, recommendation,
            // info and performance.
            if (viewModel.profileResponse.value?.isPropertyActiveOBSquad == true) {
                //add component of menu Waiting
                val listWaitingComponent = mutableListOf<Component<*>>()
                // Both waiting headers share the TextViewCV view type. Their text identifiers are
                // what keep them apart in the diff.
                listWaitingComponent += Component(
                    TextViewCV::class.java.hashCode(),
                    { context ->
                        TextViewCV(context)
                    }
                )
                    .onAttached { context, appContext, component ->
                        (component as TextViewCV).applyState(
                            TextViewCV.State().apply {
                                titleAction = {
                                    onWaitingSSOReservationSectionTitleClicked()
                                }
                            })
                    }
                    .onDetached { context, appContext, component ->
                        (component as TextViewCV).onReleased()
                    }
                    .setIdentifier(getString(R.string.title_waiting_section))

                listWaitingComponent += Component(
                    TextViewCV::class.java.hashCode(),
                    { context ->
                        TextViewCV(context)
                    }
                )
                    .onAttached { context, appContext, component ->
                        (component as TextViewCV).applyState(
                            TextViewCV.State().apply {
                                // This caption opens the same reservation flow as the title,
                                // through its own handler.
                                titleAction = {
                                    onWaitingSSOReservationCaptionClicked()
                                }
                            })
                    }
                    .onDetached { context, appContext, component ->
                        (component as TextViewCV).onReleased()
                    }
                    .setIdentifier(getString(R.string.msg_waiting_section_caption))

                // A null booking total counts as 0, so the booking card is left out when the
                // response has not arrived.
                if (viewModel.bookingResponse.value?.total ?: 0 > 0) {
                    val componentBooking = Component(
                        OwnerWaitingMenuBookingCV::class.java.hashCode(),
                        { context ->
                            OwnerWaitingMenuBookingCV(context)
                        }
                    )
                        .onAttached { context, appContext, component ->
                            (component as OwnerWaitingMenuBookingCV).applyState(
                                OwnerWaitingMenuBookingCV.State().apply {
                                    this.ownerManageBookingTotal =
                                        viewModel.profileResponse.value?.bookings?.total
                                    this.bookingTotal = viewModel.bookingResponse.value?.total ?: 0
                                    // The booking tab is available unless the view model hides the
                                    // booking submenu.
                                    this.isBookingTabAvailable = !viewModel.isHideBookingSubmenu
                                    this.isNeedRedDotBookingOwnerSubmenu =
                                        MamiPaySession.isNeedRedDotBookingOwnerSubmenu
                                    this.bookingsTotal = viewModel.bookingResponse.value?.data?.size
                                    this.isShowingLoadingSingleBooking =
                                        viewModel.isShowLoadingSingleBooking.value == true
                                    // Taps on a booking go to onViewClickItemBinding with the
                                    // clicked item.
                                    this.bookingClickAction = {
                                        onViewClickItemBinding(it)
                                    }
                                })
                        }
                        .onDetached { context, appContext, component ->
                            (component as OwnerWaitingMenuBookingCV).onReleased()
                        }
                        .withIdentifier(
                            "${viewModel.profileResponse.value?.bookings?.total}${
                                viewModel.bookingResponse.value?.total ?: 0
                            }${!viewModel.isHideBookingSubmenu}${MamiPaySession.isNeedRedDotBookingOwnerSubmenu}${viewModel.bookingResponse.value?.data?.size}${viewModel.isShowLoadingSingleBooking.value}".hashCode()
                                .toLong()
                        )
                    listWaitingComponent.add(componentBooking)
                }
                if ((viewModel.ownerContractResponse.value?.data?.totalOffContractExtendRequest
                        ?: 0) > 0
                ) {
                    // Titles and descriptions are paired by index, so both arrays must hold at
                    // least five entries with matching positions. Index 4 is the extend-request
                    // menu.
                    val listWaitingTitles =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
                    val listWaitingDescriptions =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
                    // The badge is always shown here, and the tag is the count after the view
                    // model normalises it.
                    val componentExtendRequest = generateOwnerWaitingMenu(
                        submenuTitle = listWaitingTitles[4],
                        submenuDesc = listWaitingDescriptions[4],
                        badgeShowCase = true,
                        tag = viewModel.normalizeCount(viewModel.ownerContractResponse.value?.data?.totalOffContractExtendRequest
                            ?: 0),
                        submenuClick = { onOwnerExtendMenuItemClick() },
                        identifier = "${viewModel.ownerContractResponse.value?.data?.totalOffContractExtendRequest.or0()}"
                            .hashCode()
                            .toLong()
                    )
                    listWaitingComponent.add(componentExtendRequest)
                }
                if ((viewModel.billingSummaryResponse.value?.data?.unpaidInvoices ?: 0) > 0) {
                    val listWaitingTitles =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
                    val listWaitingDescriptions =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
                    // Index 1 is the billing menu. With no unpaid count the badge tag falls back
                    // to "0".
                    val componentBillingManagement = generateOwnerWaitingMenu(
                        submenuTitle = listWaitingTitles[1],
                        submenuDesc = listWaitingDescriptions[1],
                        badgeShowCase = MamiPaySession.isNeedRedDotBillingOwnerSubmenu,
                        tag = viewModel.unpaidBillingManagement.value ?: "0",
                        submenuClick = { onOwnerBillingMenuItemClick() },
                        identifier = "${viewModel.unpaidBillingManagement.value}${!viewModel.isHideBillingSubmenu}${MamiPaySession.isNeedRedDotBillingOwnerSubmenu}".hashCode()
                            .toLong()
                    )
                    listWaitingComponent.add(componentBillingManagement)
                }
                if (viewModel.isShowTerminateContractSection) {
                    val listWaitingTitles =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
                    val listWaitingDescriptions =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
                    // Index 3 is the terminate-contract menu. It is shown on the view model's
                    // flag, not on a count.
                    val componentBillingManagement = generateOwnerWaitingMenu(
                        submenuTitle = listWaitingTitles[3],
                        submenuDesc = listWaitingDescriptions[3],
                        badgeShowCase = true,
                        tag = viewModel.terminateContractAmount,
                        submenuClick = { onOwnerTerminateContractMenuItemClick() },
                        identifier = "${viewModel.terminateContractAmount}".hashCode()
                            .toLong()
                    )
                    listWaitingComponent.add(componentBillingManagement)
                }
                if ((viewModel.ownerContractResponse.value?.data?.totalOffContractSubmission
                        ?: 0) > 0
                ) {
                    val listWaitingTitles =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_titles)
                    val listWaitingDescriptions =
                        resources.getStringArray(R.array.owner_dashboard_waiting_submenu_descriptions)
                    // Index 2 is the contract-submission menu.
                    val componentContract = generateOwnerWaitingMenu(
                        submenuTitle = listWaitingTitles[2],
                        submenuDesc = listWaitingDescriptions[2],
                        badgeShowCase = MamiPaySession.isNeedRedDotContractOwnerSubmenu,
                        tag = viewModel.normalizeCount(
                            viewModel.ownerContractResponse.value?.data?.totalOffContractSubmission
                                ?: 0
                        ),
                        submenuClick = { onOwnerContractMenuItemClick() },
                        identifier = "${viewModel.ownerContractResponse.value?.data?.totalOffContractSubmission}${
                            !viewModel.isHideContractSubmenu
                        }${MamiPaySession.isNeedRedDotContractOwnerSubmenu}"
                            .hashCode()
                            .toLong()
                    )
                    listWaitingComponent.add(componentContract)
                }

                // the waiting section is shown only when it holds a menu besides its title and caption
                listComponent += listWaitingComponent.takeIf {
                    // The title and caption are always the first two entries, so a size above 2
                    // means at least one waiting menu was added.
                    it.size > 2
                } ?: emptyList()
                // A null component list from the helper adds nothing.
                listComponent += statisticModel.generateComponentView().orEmpty()
                // The recommendation section is skipped when the helper returns null.
                recommendationModel.generateComponentView()?.let { listComponent += it }
                listComponent += createInfoSection()
                listComponent += createPerformanceKosSection()

                // The income section is added only outside the free-listing case, and only in the
                // active-squad branch.
                if (!viewModel.isFreeListingCase) {
                    // The selected month is split on spaces. The first word is cut to three
                    // letters and the second is kept, so "September 2023" becomes "Sep 2023". A
                    // missing value formats as "null null".
                    val date = viewModel.shownSelectedMonth.value?.split(" ")
                    val formattedDate =
                        String.format("%s %s", date?.getOrNull(0)?.take(3), date?.getOrNull(1))
                    listComponent += Component(
                        OwnerDashboardIncomeSectionCV::class.java.hashCode(),
                        { context ->
                            OwnerDashboardIncomeSectionCV(context = context)
                        }
                    )
                        .onAttached { context, appContext, component ->
                            (component as OwnerDashboardIncomeSectionCV).updateView(
                                formattedDate
                            )
                        }
                        .onDetached { context, appContext, component ->
                            (component as OwnerDashboardIncomeSectionCV).onReleased()
                        }
                        .withIdentifier(
                            "${viewModel.totalAmountPerMount.value}${formattedDate}${viewModel.totalAmount.value}${viewModel.isShowLoadingAmountPerMonth.value}"
                                .hashCode()
                                .toLong()
                        )
                }
                if (viewModel.kosReviewList.isNotEmpty()) {
                    // The identifier hashes the whole review list, not just the two reviews shown.
                    // A change in a review past the second one still rebinds the section.
                    val kosReviewIdentifier = viewModel.kosReviewList.toString().hashCode().toLong()
                    // At most two reviews are shown. A list of five gives items 0 and 1, and a
                    // list of one or two is passed as it is.
                    val shownKosReviews = if (viewModel.kosReviewList.size > 2) viewModel.kosReviewList.slice(
                        0..1
                    ) else viewModel.kosReviewList
                    listComponent += Component(
                        OwnerDashboardKosReviewSectionCV::class.java.hashCode(),
                        { context ->
                            OwnerDashboardKosReviewSectionCV(context = context)
                        }
                    )
                        .onAttached { context, appContext, component ->
                            (component as OwnerDashboardKosReviewSectionCV).updateView(shownKosReviews)
                        }
                        .onDetached { context, appContext, component ->
                            (component as OwnerDashboardKosReviewSectionCV).onReleased()
                        }
                        .withIdentifier(kosReviewIdentifier)
                }
            } else {
                // This branch adds the same four sections in the same order as the active-squad
                // branch, minus the waiting section.
                listComponent += statisticModel.generateComponentView().orEmpty()
                recommendationModel.generateComponentView()?.let { listComponent += it }
                listComponent += createInfoSection()
                listComponent += createPerformanceKosSection()
            }

            // The badge shows only on an explicit false. A null profile or null flag hides it.
            val isShowSSOBadge = viewModel.profileResponse.value?.isPropertyActiveOBSquad == false
            val bbkStatusJson = MamiApp.sessionManager.bbkStatusModel
            // A blank or unparseable stored status gives null, so isAllowingBBKBook is null and
            // not false. The manage section receives that null.
            val bbkStatus = if (bbkStatusJson.isNotBlank()) {
                try {
                    GSONManager.fromJson(bbkStatusJson, BbkStatusModel::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            val isAllowingBBKBook = bbkStatus?.isAllKostBooking
            val isEnableManageBooking = viewModel.isEnableBookingStaySettings
            val isGoldPlusSectionWarningLoading =
                !viewModel.isHasBeenLoadedProfileAndGPStatus
            // This is added after the branch, so it is always present for every owner, below the
            // branch sections.
            listComponent += Component(
                OwnerDashboardManageKosSectionCV::class.java.hashCode(),
                { context ->
                    OwnerDashboardManageKosSectionCV(context = context)
                }
            )
                .onAttached { context, appContext, component ->
                    (component as OwnerDashboardManageKosSectionCV).updateView(
                        isShowSSOBadge,
                        isAllowingBBKBook,
                        isEnableManageBooking,
                        isGoldPlusSectionWarningLoading
                    )
                }
                .onDetached { context, appContext, component ->
                    (component as OwnerDashboardManageKosSectionCV).onReleased()
                }
                .withIdentifier(
                    "$isShowSSOBadge$isAllowingBBKBook$isEnableManageBooking$isGoldPlusSectionWarningLoading".hashCode()
                        .toLong()
                )

            // bannerCounter is part of the identifier, so raising it rebinds the banner section
            // even when bannerInfo is unchanged.
            val bannerInfo = dabangApp.sessionManager.bannerInfo
            listComponent += Component(
                OwnerDashboardBannerSectionCV::class.java.hashCode(),
                { context ->
                    OwnerDashboardBannerSectionCV(context = context)
                }
            )
                .onAttached { context, appContext, component ->
                    (component as OwnerDashboardBannerSectionCV).updateView(
                        bannerInfo
                    )
                }
                .onDetached { context, appContext, component ->
                    (component as OwnerDashboardBannerSectionCV).onReleased()
                }
                .withIdentifier(
                    "$bannerCounter$bannerInfo".hashCode().toLong()
                )

            // The diff matches items by identifier, so a section whose identifier is unchanged
            // keeps its view and its onAttached block does not run again. Every value a section
            // shows must therefore feed its identifier, or changes to it will not appear on
            // screen.
            bookingAdapter.diffCalculateAdapter(listComponent)
        }
    }

    /**
     * This is called through the event bus, so it only receives events while the fragment is
     * registered.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        logIfDebug("OwnerDashboardFragment ... $bundle")
        // Only bundles that carry a show-case position are handled. Other bundles posted on the
        // bus are logged and then ignored.
        if (bundle.containsKey("key_show_case_position")) {
            val position = bundle.getInt("key_show_case_position")
            // A stored id of 0 means there is no ad at that position, so nothing opens. Any
            // non-zero entry becomes the ad id passed to the detail screen.
            itemListB.takeIf { it.isNotEmpty() && it[position] != 0 }
                ?.let {
                    // The id is widened to Long because the detail screen takes a Long ad id.
                    val adId = it[position].toLong()
                    context?.let { context ->
                        context.startActivity(
                            ManageDetailAdsActivity.onNewIntent(
                                context,
                                adId,
                                0L,
                                "Iklan Saya (OX)"
                            )
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * This lives in the companion, so one listener is shared by every instance of this
         * fragment.
         */
        var ownerDashboardListener: OwnerDashboardListener? = null
    }
}
