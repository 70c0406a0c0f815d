package com.weldelin.dabang.ui.fragments

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.getUrlWithInterface
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOwnerDashboardBinding
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.interfaces.FormKostListener
import com.weldelin.dabang.interfaces.owner.OwnerDashboardListener
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.EntryGPReviewActivity
import com.weldelin.dabang.ui.activities.EntryGPStatisticActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.FilterBottomView
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.mikepenz.fastadapter.IItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import unnamed.OwnerDashboardBinder
import unnamed.OwnerDashboardCallback
import unnamed.OwnerDashboardClickHandler

/**
 * Owner dashboard screen: routes clicks from the income and info sections to tracking, dialogs and
 * other activities.
 */
@ExperimentalCoroutinesApi
class OwnerDashboardFragment() :
    BaseFragment<DashboardOwnerViewModel>(),
    FormKostListener,
    ShowCaseCallback {

    /**
     * Listener shared by every instance of this fragment; calls through it are skipped while it is
     * null.
     */
    companion object {
        var ownerDashboardListener: OwnerDashboardListener? = null
    }

    internal var bottomConfirmationDialog: BottomConfirmationV3Dialog? = null
    internal var bottomConfirmationDialogSecondary: BottomConfirmationV3Dialog? = null
    internal var choosePropertyDialog: ChoosePropertyDialog? = null

    internal val binding: FragmentOwnerDashboardBinding by viewBinding(FragmentOwnerDashboardBinding::bind)
    /**
     * Each lazy value comes from an OwnerDashboardClickHandler with its own integer key, and
     * callers cast .value to the type they need.
     */
    private val dabangApp = lazy(OwnerDashboardClickHandler(this, 6))

    private val filterView = lazy(OwnerDashboardClickHandler(this, 7))

    private val cardsLazy = lazy(OwnerDashboardClickHandler(this, 8))

    private val items = ArrayList<IItem<*>>()
    private val booking = lazy(
        OwnerDashboardClickHandler(
            this,
            9
        )
    )
    private val lazyEmptyView = lazy(OwnerDashboardClickHandler(this, 11))

    private fun generateOwnerWaitingMenuSection(
        firstTextTextView: String,
        secondTextTextView: String,
        visibilityFrameLayout: Boolean?,
        theTextOfTheImageTextView: String,
        clickOfTheComponent: (Unit) -> Unit,
        componentId: Long?
    ): Component<*> {
        val binder = OwnerDashboardBinder(
            firstTextTextView,
            secondTextTextView,
            visibilityFrameLayout,
            theTextOfTheImageTextView,
            clickOfTheComponent
        )
        // The view type is the hash of OwnerWaitingMenuCV's class, so every waiting-menu section
        // shares one type; componentId tells them apart.
        return Component(OwnerWaitingMenuCV::class.java.hashCode()) { OwnerWaitingMenuCV(requireContext()) }
            .onAttached(binder)
            .onDetached { }
            .withIdentifier(componentId)
    }

    fun getDabangApp(): DabangApp {
        return dabangApp.value as DabangApp
    }

    // 0: select month filter, 1: open financial report
    fun handleIncomeSectionClickEvents(eventCode: Int) {
        when(eventCode) {
            0 -> {
                OwnerDashboardTracker.trackIncomeSelectMonthClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                (filterView.value as FilterBottomView?)?.visibleNow(getString(R.string.filter), viewModel.monthList)
                (filterView.value as FilterBottomView?)?.setOnItemSelected(OwnerDashboardCallback(this, 14))
            }
            1 -> {
                OwnerDashboardTracker.trackFinancialReportClicked(
                    requireContext(),
                    viewModel.profileResponse.value?.user?.userId,
                    viewModel.profileResponse.value?.user?.name,
                    viewModel.profileResponse.value?.user?.phoneNumber,
                    viewModel.profileResponse.value?.user?.email,
                    viewModel.profileResponse.value?.gpStatus,
                    viewModel.profileResponse.value?.isPremiumMembership,
                    viewModel.profileResponse.value?.isMamirooms,
                    viewModel.profileResponse.value?.isBookingForTracker,
                    "tab_home"
                )
                ownerDashboardListener?.openFinancialReport()
            }
            else -> {
            }
        }
    }

    /**
     * Event codes 0–2 only show a toast; 3–6 open other screens; anything else does nothing.
     */
    fun handleInfoSectionClickEvents(eventCode: Int) {
        when(eventCode) {
            0 -> {
                context?.showToast("Kelengkapan Profil")
            }
            1 -> {
                context?.showToast("Booking Langsung")
            }
            2 -> {
                context?.showToast("Lihat info lainnya")
            }
            3 -> {
                startActivity(
                    EntryGPReviewActivity.onNewIntent(
                        requireContext(),
                        "owner dashboard",
                        (viewModel.gpSurveyModel.value?.gpPackage) ?: ""
                    )
                )
            }
            4 -> {
                startActivity(
                    EntryGPStatisticActivity.onNewIntent(
                        requireContext(),
                        (viewModel.gpStatisticModel.value?.endedAt) ?: "",
                        (viewModel.gpStatisticModel.value?.startedAt) ?: "",
                        (viewModel.gpStatisticModel.value?.gpPackage) ?: "",
                        (viewModel.gpStatisticModel.value?.invoiceId) ?: 0,
                        (viewModel.gpStatisticModel.value?.hasStatistic) ?: false,
                        (viewModel.gpStatisticModel.value?.expiryTime) ?: "",
                        "owner dashboard"
                    )
                )
            }
            5 -> {
                openRegisterMamipay(RedirectionSourceRegiterMamipayEnum.DASHBOARD_INFO_SECTION.value)
            }
            6 -> {
                // The booking terms are marked as read first, so they stay read even when no
                // success screen opens below.
                viewModel.ownerBookingViewModel.setAlreadyReadTncBooking()
                // The remote-config value is JSON parsed into AutoActivateBbkContentModel, not a
                // bare link; its urlRedirection field is what gets opened.
                val url = getDabangApp().remoteConfig.getString("auto_activate_booking_success_screen")
                // A blank config value opens nothing; a parse failure is caught and also opens
                // nothing.
                if (url.isNotBlank()) {
                    try {
                        val contentModel =
                            GSONManager.fromJson(url, AutoActivateBbkContentModel::class.java)
                        startActivityForResult(
                            WebViewActivity.newIntent(
                                requireContext(),
                                contentModel.urlRedirection,
                                true,
                                true
                            ),
                            49
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
            }
        }
    }

    fun handleInfoSectionRedirectToURLClickEvents(entity: OwnerInfoCardEntity) {
        // Missing profile values fall back to fixed defaults so the tracking call always gets
        // non-null arguments.
        val userId = viewModel.profileResponse.value?.user?.userId ?: 200000000
        val gpStatus = GoldPlusStatusHelper.normalizeGPStatus(viewModel.profileResponse.value?.gpStatus)
        val isPremiumMembership = viewModel.profileResponse.value?.isPremiumMembership ?: false
        val isMamirooms = viewModel.profileResponse.value?.isMamirooms ?: false
        val isShowingOwnerChargingInfo = viewModel.isShowingOwnerChargingInfo.value ?: false
        OwnerDashboardTracker.trackInfoUntukAndaClicked(
            requireContext(),
            userId,
            gpStatus,
            isPremiumMembership,
            isMamirooms,
            isShowingOwnerChargingInfo,
            entity.url,
            entity.name
        )
        // The session flag is set before the card is removed, and the card list is then refreshed
        // so the card disappears at once.
        if (entity.isUnlimitedChatGp) {
            DormeLorSession.isGpInfoUntukAndaClicked = true
            viewModel.ownerInfoCard.value?.cards?.remove(entity)
            updateInfoCards()
        }
        // Gold Plus cards never fall through to the URL handling below; every branch here returns.
        if (entity.isGoldPlusSubmission) {
            val uri = Uri.parse(entity.url)
            // The redirection_source query value is carried on to whichever Gold Plus screen
            // opens.
            val redirectionSource = uri?.getQueryParameter("redirection_source")
            // Order matters: a waiting status wins over multiple, and multiple wins over an
            // existing Gold Plus owner.
            if (GoldPlusStatusHelper.isWaiting()) {
                handleGoldPlusWaiting(this)
                return
            }
            if (GoldPlusStatusHelper.isMultiple()) {
                handleGoldPlusMultiple()
                return
            }
            if (GoldPlusStatusHelper.isGoldPlusOwner()) {
                startActivity(DashboardOwnerGoldPlusActivity.newIntent(requireContext(), redirectionSource))
                return
            }
            // Owners with none of those statuses land on the period screen with a Gold Plus 2
            // package built from only its key, title, a true flag and the redirection source.
            startActivity(
                GoldPlusPeriodActivity.newIntent(
                    requireContext(),
                    GoldPlusPackageEntity(
                        null, GoldPlusStatusEnum.GOLD_PLUS_2.key, getString(R.string.title_goldplus_2),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        true, null, redirectionSource
                    )
                )
            )
            return
        }
        val url = entity.url
        // Invoice payment links (matched without regard to case) open the in-app invoice screen
        // instead of a web view.
        if (url != null && url.contains("invoice/select-payment", true)) {
            InvoiceActivity.startActivity(requireActivity(), entity.url)
            return
        }
        val webUrl = entity.url
        val intent: Intent
        // Any URL containing "https", anywhere and in any case, opens in the in-app web view
        // without a toolbar.
        if (webUrl != null && webUrl.contains("https", true)) {
            intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url_web", entity.url.getUrlWithInterface())
            intent.putExtra("extra_is_need_toolbar", false)
            intent.putExtra("extra_must_prevent_loop_after_redirection", true)
        } else {
            // Other URLs go to an ACTION_VIEW intent; a null URL becomes an empty Uri rather than
            // throwing.
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(entity.url ?: ""))
            intent.putExtra("redirection_source", "Info Untuk Anda")
        }
        activity?.openActivityWithUri(intent)
    }

}
