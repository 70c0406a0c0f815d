package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface.BOLD
import android.net.Uri
import android.text.Spannable
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.text.buildSpannedString
import androidx.lifecycle.Lifecycle
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.CreateKostFromEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerDashboardBinding
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.enums.SelectPropertyTrackerValueEnum
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.feature.goldplus.ui.component.GoldPlusEntryPointCV
import com.weldelin.dabang.helper.MamiAdsDateHelper
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.enums.RedirectionSourceEnum
import com.dormelor.pay.helpers.toStringRupiahNoSpaces
import com.dormelor.pay.models.AutoActivateBbkContentModel
import java.util.HashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

@ExperimentalCoroutinesApi
class OwnerDashboardFragment() : BaseFragment<DashboardOwnerViewModel>(), FormKostListener, ShowCaseCallback {
    companion object {
        @JvmField
        val TAG: String = OwnerDashboardFragment::class.java.simpleName
    }

    var visibleToUser = false

    private var defaultModal: DefaultModalCV? = null
    private var onboardingModal: OnboardingModalCV? = null
    private var addPropertyCallback: AddPropertyCallback?=null

    private var bottomConfirmationDialog : BottomConfirmationV3Dialog?= null

    internal val binding by viewBinding(FragmentOwnerDashboardBinding::bind)

    private val dabangApp by lazy(::initializeOpenDabangAppB)
    private val filterView by lazy(::initializeFilterViewB)

    private var showCaseView: FancyShowCaseView? = null

    private val itemListB: ArrayList<Any> = ArrayList()

    private val booking by lazy(::initializeBookingOwnerB)

    private fun setupSwipeRefresh() {
        with(binding) {
            // Without an activity the colour falls back to 0, which is passed through as the
            // resource id.
            val color = activity?.getColorResIdFromAttr(R.attr.mainOneColor) ?: 0
            swipeRefresh.setColorSchemeResources(color, color, color)
            swipeRefresh.setOnRefreshListener { refreshDashboard() }
        }
    }

    private fun showGpOnBoardingFirstStepShowCaseView(popup: OwnerDashboardPopupEnum) {
        // In the STARTED state the fragment is not yet resumed, so the dashboard opens directly
        // instead of anchoring a showcase.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            openGoldPlusDashboard()
            return
        }

        val callback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                this@OwnerDashboardFragment.onViewInflated(view)
            }
        }
        val showCase = ShowCaseView(activity as Activity, callback)

        // The profile section is the first item of the dashboard list
        val profileSection = try {
            binding.dashboardSectionRecyclerView.getChildAt(0) as? OwnerDashboardProfileSectionCV
        } catch (e: Exception) {
            null
        }

        if (profileSection != null) {
            val goldPlusEntryPoint = profileSection.findViewById<GoldPlusEntryPointCV>(R.id.goldPlusEntryPointCard)!!
            showCase.setTargetView(goldPlusEntryPoint)
            showCase.setFocusRoundRadius(8)
            showCase.setCustomLayout(R.layout.ftue_gp_onboarding_first_step)
            showCase.setPositioned(ShowCasePositionEnum.TOP_TO_BOTTOM)
            showCase.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            showCase.setIsCloseOnTouch(false)
            // Example: with a 120 px entry point card the top margin is the x16 spacing plus 60
            // px, placing the custom layout relative to the card centre.
            val halfHeight = goldPlusEntryPoint.height / 2
            showCase.setMargin(top = Spacing.x16.value + halfHeight)
            showCaseView = showCase.build()
        } else {
            openGoldPlusDashboard()
        }

        // When the profile section was missing, showCaseView holds whatever an earlier call built,
        // and that one is shown here.
        showCaseView?.show()
    }

    private fun trackChoosePropertyVisited() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            null,
            null,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    private fun trackCloseClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CLOSE.value,
            null,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    private fun trackCreateApartmentClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CREATE_PROPERTY.value,
            SelectPropertyTrackerValueEnum.APARTMENT_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    private fun trackCreateKostClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.CREATE_PROPERTY.value,
            SelectPropertyTrackerValueEnum.KOS_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    private fun trackKontrakanInfoClicked() {
        OwnerCreateKostTracker.trackChoosePropertyVisited(
            requireContext(),
            SelectPropertyTrackerValueEnum.HOW_TO.value,
            SelectPropertyTrackerValueEnum.KONTRAKAN_TYPE.value,
            RedirectionSourceEnum.OWNER_DASHBOARD.source
        )
    }

    fun loadGoldPlusInvoice() {
        viewModel.premiumViewModel.loadGPInvoice(viewModel.goldPlusMembership.value?.invoiceId)
    }

    fun actionClickGoldPlusEntryPoint() {
        // Branch order matters: multiple or waiting status is checked before registration and the
        // recurring states, and everything else falls through to the Gold Plus dashboard.
        when {
            GoldPlusStatusHelper.isMultipleOrWaiting() -> {
                showGoldPlusBill()
            }

            GoldPlusStatusHelper.isRegister() -> {
                if (viewModel.isNeverPurchase()) {
                    val ts = DormeLorSession.getTimestampGpSubmissionOnboarding()
                    // A zero timestamp means the onboarding was never recorded; a timestamp from
                    // today skips onboarding and goes straight to the package page.
                    if (ts != 0L && DateUtils.isToday(ts)) {
                        openGoldPlusPackage()
                    } else {
                        OwnerGoldPlusTracker.trackEntryPointClicked(
                            requireContext(),
                            viewModel.profileResponse.value?.user?.name,
                            MamiApp.sessionManager.isMamiPayUser(),
                            com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.DASHBOARD_OWNER
                        )

                        viewModel.showLoadingScreen(true)
                        viewModel.onBoardingGPSubmissionViewModel.redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
                        viewModel.onBoardingGPSubmissionViewModel.loadOnBoardingGoldPlusSubmission()
                        // The timestamp is stored after the load starts, so onboarding is
                        // requested at most once per calendar day.
                        DormeLorSession.setTimestampGpSubmissionOnboarding(System.currentTimeMillis())
                    }
                } else {
                    openGoldPlusPackage()
                }
            }

            GoldPlusStatusHelper.isWaitingRecurringGP1GP2() -> {
                loadGoldPlusInvoice()
            }

            GoldPlusStatusHelper.isWaitingRecurringGP3() -> {
                trackGoldPlusClicked(GoldPlusDirectPageEnum.PAYMENT_HISTORY.source)
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(
                    requireContext(),
                    isPaymentHistory = true,
                    redirectionSource = RedirectionSourceEnum.OWNER_DASHBOARD.source
                ))
            }

            else -> {
                trackGoldPlusClicked(GoldPlusDirectPageEnum.GP_DASHBOARD.source)
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(requireContext()))
            }
        }
    }

    fun actionClickMamiAdsEntryPoint() {
        // This local name shadows the fragment view model, so the fragment's own one is reached
        // through this.viewModel.
        val viewModel = viewModel.premiumViewModel
        OwnerPremiumTracker.trackingOwnerDashboardClicked(
            requireContext(),
            this.viewModel.profileResponse.value,
            "Entry Point Owner Dashboard",
            "[Owner] OD Profile - Premium Saldo Clicked",
            viewModel.mamiAdsSegmentCode,
            viewModel.mamiAdsSegmentMessage
        )

        // The visited state is refreshed before the two flags below read the session values.
        MamiAdsDateHelper.checkUpdateVisitedMamiAdsPurchase()
        // Purchase users are routed to the segment scheme until a purchase visit timestamp is
        // recorded.
        val isOnceTimeVisit = viewModel.isMamiAdsPurchase() &&
            DormeLorSession.getTimestampVisitMamiadsPurchase() == 0L
        // Promote-ads users are routed to the segment scheme until the landing page web view has
        // been visited.
        val isOncePerDayVisit = viewModel.isPromoteAds() &&
            !DormeLorSession.isVisitMamiadsLandingPageWebView()

        val isOnceTimeOrOncePerDayVisit = isOnceTimeVisit || isOncePerDayVisit

        // Without a pending first or daily visit, the regular ads screen opens.
        if (isOnceTimeOrOncePerDayVisit.not()) {
            startActivity(MamiAdsActivity.newIntent(requireContext()))
        } else {
            Intent().also { intent ->
                val uri = Uri.parse(this.viewModel.premiumViewModel.mamiAdsSegmentScheme)

                // The flag tells the opened screen it was reached from the owner dashboard home.
                intent.putExtra("extra_is_owner_dashboard_home", true)
                intent.data = uri

                activity?.openActivityWithUri(intent)
            }
        }
    }

    @VisibleForTesting
    fun actionGoldPlusRecurring() {
        // The membership may be null; every tracked field is then sent as null.
        val tracker = viewModel.goldPlusMembership.value

        com.weldelin.dabang.core.dabang.trackers.OwnerGoldPlusTracker.trackGoldPlusRecurringModal(
            requireContext(),
            DormeLorSession.getOwnerId(),
            DormeLorSession.getOwnerName(),
            tracker?.statusForTracking?.uppercase(),
            tracker?.gpPeriod,
            tracker?.gpPeriodicity
        )

        loadGoldPlusInvoice()
    }

    fun navigateToCreateKost() {
        // Owners with an existing kost pick one to duplicate; others start a fresh form. Both
        // paths use request code 5555, so the result handler cannot tell which screen returned.
        if (viewModel.haveKost())
            startActivityForResult(
                DuplicateKosListActivity.newIntent(requireActivity(), CreateKostFromEnum.DASHBOARD.value),
                5555
            )
        else {
            val intent = PreviewCreateKostActivity.newIntent(requireContext())
            // Marks the create flow as launched from the choose property dialog.
            intent.putExtra("key_from_choose_property_dialog", true)
            startActivityForResult(intent, 5555)
        }
    }

    fun trackDashboardAction(action: String, attribute: HashMap<String, Any>) {
        OwnerDashboardTracker.trackDashboardOwner(
            requireContext(),
            action,
            viewModel.profileResponse.value?.isPremiumMembership ?: false,
            attribute,
        )
    }


    fun showBookingIntercept() {
        if (visibleToUser) {
            val titlePart = "\$harga"
            // The subtitle is split on the literal "$harga" placeholder; the backslash keeps
            // Kotlin from treating it as a string template.
            viewModel.ownerBookingViewModel.getKostManagementInfoModel()?.disbursablePaidBooking?.takeIf { it > 0 } ?.let {
                // A modal that is already visible is not stacked with a second one.
                val isDefaultModalShowing = defaultModal?.isVisible == true
                if (!isDefaultModalShowing && visibleToUser) {
                    val baseConfig = MamiApp.app.remoteConfig.getString("auto_activate_booking_intercept_dashboard")
                    // A blank remote config value means no content is configured, so no modal is
                    // built.
                    if (baseConfig.isNotBlank()) {
                        // Any parse or content failure is swallowed, so a bad config never crashes
                        // the dashboard; the modal is simply not shown.
                        try {
                            val autoActivateBbkContentModel =
                                GSONManager.fromJson(baseConfig, AutoActivateBbkContentModel::class.java)

                            val spannableSubtitle = buildSpannedString {
                                val listSubtitleWithPlaceholder = autoActivateBbkContentModel.subtitle.split(titlePart)

                                val firstPartSubtitle = listSubtitleWithPlaceholder.getOrNull(0)
                                if (firstPartSubtitle != null) {
                                    append(firstPartSubtitle)

                                    // Only the first placeholder is replaced: text after a second
                                    // "$harga" is dropped, and with no placeholder the subtitle
                                    // shows unchanged and without the amount.
                                    val lastPartSubtitle = listSubtitleWithPlaceholder.getOrNull(1)
                                    if (lastPartSubtitle != null) {
                                        // The bold span starts at the builder length before the
                                        // amount is appended, so it covers exactly the formatted
                                        // amount and nothing of the surrounding text.
                                        val resultStartIndex = length
                                        append(it.toStringRupiahNoSpaces())
                                        setSpan(StyleSpan(BOLD),
                                            resultStartIndex,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        append(lastPartSubtitle)
                                    }
                                }
                            }

                            defaultModal = DefaultModalCV.create {
                                imageUrl = autoActivateBbkContentModel.file.original.url
                                title = autoActivateBbkContentModel.title
                                subTitle = spannableSubtitle
                                okButtonText = autoActivateBbkContentModel.okButtonTitle
                                cancelButtonText = autoActivateBbkContentModel.cancelButtonTitle
                                okButtonAction = {
                                    defaultModal?.dismiss()
                                }
                                cancelButtonAction = {
                                    defaultModal?.dismiss()
                                }
                            }

                            // showNow attaches the dialog synchronously, so isVisible is reliable
                            // on the next call to this method.
                            defaultModal?.showNow(requireActivity().supportFragmentManager, TAG)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        } else {
            // When the fragment is no longer visible to the user, a modal left showing is
            // dismissed.
            defaultModal?.takeIf { it.isVisible }?.let { modal ->
                modal.dismiss()
            }
        }
    }
}
