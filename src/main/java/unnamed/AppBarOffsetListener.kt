/*
 * Drives the collapse behaviour of many screens' app bars from a single
 * AppBarLayout.OnOffsetChangedListener, choosing the screen by the integer type given at
 * construction. On each offset change, onOffsetChanged casts first and second to the binding and
 * host that the chosen branch expects, then decides from the offset whether the bar counts as
 * collapsed. Most branches switch a large title's alpha between 0 and 1 and move the same text
 * into the toolbar, so the title appears in one place at a time and does not fade gradually. A few
 * branches post a TaskRunnable to the app bar instead of changing views directly. The caller must
 * pair each type with the object types its branch casts to; a mismatch fails with a cast exception
 * on the first scroll callback.
 */
package unnamed

import androidx.core.view.ViewCompat

import com.weldelin.dabang.databinding.ActivityBookingPaymentEstimationBinding
import com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity
import com.weldelin.dabang.dynamic.feature.mamihelp.databinding.ActivityHelpBinding
import com.weldelin.dabang.databinding.ActivityFormFinishedContractBinding
import com.weldelin.dabang.databinding.ActivityGoldPlusKosListBinding
import com.weldelin.dabang.databinding.ActivityInputAddressBinding
import com.weldelin.dabang.databinding.ActivityInputDataKostBinding
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding
import com.weldelin.dabang.databinding.ActivityInputPhotoRoomBinding
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding
import com.weldelin.dabang.databinding.ActivityMamiAdsBinding
import com.weldelin.dabang.databinding.ActivityOwnerDownPaymentSettingsBinding
import com.weldelin.dabang.databinding.ActivityPropertyOwnerBinding
import com.weldelin.dabang.databinding.FragmentMainBinding
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerBookingSettingBinding
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssRentProvisionSubmissionBinding
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssSelectKosBinding
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.RentProvisionSubmissionActivity
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityBroadcastReceiverBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityCreateBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityDetailBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivityOnboardingBroadcastChatBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectBroadcastTemplatesBinding
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySelectKostBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBalanceHistoryBinding
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.GuidelineMamipointActivity
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosBillDetailBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosContractBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosHelpBinding
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationBinding
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosHelpActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityMyVoucherBinding
import com.weldelin.dabang.feature.myVoucher.ui.MyVoucherActivity
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.createkost.InputAddressActivity
import com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dormelor.pay.databinding.ActivityBillingDetailBinding
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity

import kotlin.math.abs

// Updates the collapsing toolbar of the screen selected by [type] as its app bar scrolls.
class AppBarOffsetListener(val type: Int, val first: Any?, val second: Any?) : AppBarLayout.OnOffsetChangedListener {

    // Form used by the MamiHelp screen, which passes its binding and itself (type 29).
    constructor(binding: ActivityHelpBinding, activity: HelpActivity) : this(29, binding, activity)
    /**
     * AppBarLayout calls this whenever the bar's offset changes. verticalOffset is 0 when the bar
     * is fully expanded and grows more negative as it collapses, down to minus totalScrollRange.
     * For example, with a scroll range of 300, an offset of -300 gives abs 300 >= 300, which most
     * branches treat as collapsed, while -150 takes the expanded path. Nothing runs after the
     * when, so a branch's early return only skips the rest of that branch.
     */
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Types 0 to 29 have their own branches. Any other value, negative or above 29, falls into
        // the else branch, which expects the select-kost binding and activity. In every branch
        // except 16 and 17, first is the binding and second is the host.
        when (type) {
            // Both states show the toolbar line, so only the large title's alpha and the toolbar
            // title change. The title view and toolbar are nullable binding fields; if they are
            // absent, the calls are skipped.
            0 -> {
                val activityBssSelectKosBinding = first as ActivityBssSelectKosBinding
                val bssSelectKosActivity = second as BSSSelectKosActivity
                // This counts as collapsed once the absolute offset reaches the full scroll range.
                // Any partial collapse, such as -299 out of 300, still counts as expanded.
                if (abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    val bookingStayActivityTitle = activityBssSelectKosBinding.activityTitle
                    bookingStayActivityTitle?.alpha = 0f
                    val bookingStayActivityToolbarView = activityBssSelectKosBinding.activityToolbarView
                    bookingStayActivityToolbarView?.setTitle(bssSelectKosActivity.getString(R.string.feature_booking_stay_setting_title_kos_name))
                    bookingStayActivityToolbarView?.showToolbarLineView(true)
                } else {
                    val bookingStayActivityTitle = activityBssSelectKosBinding.activityTitle
                    bookingStayActivityTitle?.alpha = 1f
                    val bookingStayActivityToolbarView = activityBssSelectKosBinding.activityToolbarView
                    bookingStayActivityToolbarView?.setTitle(null)
                    bookingStayActivityToolbarView?.showToolbarLineView(true)
                }
            }
            // Unlike the toolbar-line branches, this one fades a separate line view with alpha: it
            // is visible only when collapsed, in step with the toolbar title.
            1 -> {
                val activityBalanceHistoryBinding = first as ActivityBalanceHistoryBinding
                val balanceHistoryActivity = second as BalanceHistoryActivity
                if (abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityBalanceHistoryBinding.saldoHistoryLineView.alpha = 1f
                    activityBalanceHistoryBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityBalanceHistoryBinding.saldoHistoryToolbarView.setTitle(
                        balanceHistoryActivity.getString(
                            com.weldelin.dabang.feature.mamiads.R.string.title_balance_history
                        )
                    )
                } else {
                    activityBalanceHistoryBinding.saldoHistoryLineView.alpha = 0f
                    activityBalanceHistoryBinding.titleCollapsingToolbarTextView.alpha = 1f
                    activityBalanceHistoryBinding.saldoHistoryToolbarView.setTitle(null)
                }
            }
            // This branch returns early from the collapsed path, which works like an else: the
            // line that follows is reached only while the bar is at least partly expanded.
            2 -> {
                val activityBookingPaymentEstimationBinding = first as ActivityBookingPaymentEstimationBinding
                val bookingPaymentEstimationActivity = second as BookingPaymentEstimationActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityBookingPaymentEstimationBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityBookingPaymentEstimationBinding.activityToolbarView.setTitle(
                        bookingPaymentEstimationActivity.getString(
                            com.weldelin.dabang.R.string.title_detail_payment_estimation
                        )
                    )
                    // The toolbar line is shown only in the collapsed state and is hidden again on
                    // the expanded path below.
                    activityBookingPaymentEstimationBinding.activityToolbarView.showToolbarLineView(true)
                    return
                }
                activityBookingPaymentEstimationBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityBookingPaymentEstimationBinding.activityToolbarView.setTitle(null)
                activityBookingPaymentEstimationBinding.activityToolbarView.showToolbarLineView(false)
            }
            // The update is not applied during the callback. It is queued with post on the app bar
            // view, capturing this call's offset and the app bar. The trailing integer passed here
            // is 0, and each deferred branch passes its own value.
            3 -> {
                val activityBroadcastChatBinding = first as ActivityBroadcastChatBinding
                val broadcastChatActivity = second as BroadcastChatActivity
                activityBroadcastChatBinding.broadcastChatAppBar.post(
                    TaskRunnable(
                        verticalOffset,
                        appBarLayout,
                        activityBroadcastChatBinding,
                        broadcastChatActivity,
                        0
                    )
                )
            }
            // This branch follows the same early-return pattern as type 2, with the
            // broadcast-receiver title and a toolbar field named toolbarView.
            4 -> {
                val activityBroadcastReceiverBinding = first as ActivityBroadcastReceiverBinding
                val broadcastReceiverActivity = second as BroadcastReceiverActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityBroadcastReceiverBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityBroadcastReceiverBinding.toolbarView.setTitle(
                        broadcastReceiverActivity.getString(
                            com.weldelin.dabang.feature.broadcastChat.R.string.title_broadcast_receiver
                        )
                    )
                    activityBroadcastReceiverBinding.toolbarView.showToolbarLineView(true)
                    return
                }
                activityBroadcastReceiverBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityBroadcastReceiverBinding.toolbarView.setTitle(null)
                activityBroadcastReceiverBinding.toolbarView.showToolbarLineView(false)
            }
            // This branch follows the same collapse pattern as type 4 but uses the broadcast-chat
            // details title.
            5 -> {
                val activityCreateBroadcastChatBinding = first as ActivityCreateBroadcastChatBinding
                val createBroadcastChatActivity = second as CreateBroadcastChatActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityCreateBroadcastChatBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityCreateBroadcastChatBinding.toolbarView.setTitle(
                        createBroadcastChatActivity.getString(
                            com.weldelin.dabang.feature.broadcastChat.R.string.title_broadcast_chat_details
                        )
                    )
                    activityCreateBroadcastChatBinding.toolbarView.showToolbarLineView(true)
                    return
                }
                activityCreateBroadcastChatBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityCreateBroadcastChatBinding.toolbarView.setTitle(null)
                activityCreateBroadcastChatBinding.toolbarView.showToolbarLineView(false)
            }
            // The billing detail screen recomputes its elevation, refresh enablement, title and
            // line on every callback, instead of choosing between two fixed sets of changes.
            6 -> {
                val activityBillingDetailBinding = first as ActivityBillingDetailBinding
                val detailBillingActivity = second as DetailBillingActivity
                // isScrolled uses the same threshold as the toggle branches: true once abs(offset)
                // >= totalScrollRange.
                val isScrolled = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // The elevation is set from a dimension resource on every callback, whatever the
                // offset, so it holds the same value while scrolling.
                ViewCompat.setElevation(activityBillingDetailBinding.billingAppBar, detailBillingActivity.resources.getDimension(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x0))
                // Pull-to-refresh is enabled only at offset 0, the fully expanded state. For
                // example, an offset of -1 disables it until the bar is fully expanded again.
                activityBillingDetailBinding.swipeRefreshLayout.isEnabled = (verticalOffset == 0)
                // When the bar is not collapsed, the toolbar gets an empty string rather than
                // null.
                activityBillingDetailBinding.billingToolbar.setTitle(if (isScrolled) detailBillingActivity.getString(com.dormelor.pay.R.string.title_billing_detail_page) else "")
                // The line visibility is set to the same value on every callback, regardless of
                // the offset.
                activityBillingDetailBinding.billingToolbar.setLineVisibility(4)
            }
            // Like type 3, this branch defers its work by posting a TaskRunnable to the detail app
            // bar, here with trailing integer 1.
            7 -> {
                val activityDetailBroadcastChatBinding = first as ActivityDetailBroadcastChatBinding
                val detailBroadcastChatActivity = second as DetailBroadcastChatActivity
                activityDetailBroadcastChatBinding.detailBroadcastAppBar.post(
                    TaskRunnable(
                        verticalOffset,
                        appBarLayout,
                        activityDetailBroadcastChatBinding,
                        detailBroadcastChatActivity,
                        1
                    )
                )
            }
            // The contract form shows a title only when collapsed, and which title it shows
            // depends on the user type held in the activity's view model.
            8 -> {
                val activityFormFinishedContractBinding =
                    first as ActivityFormFinishedContractBinding
                val formFinishedContractActivity = second as FormFinishedContractActivity
                // Here collapse is tested by exact equality: abs(offset) minus the range must be
                // 0. With a range of 200, an offset of -200 gives 0 and counts as scrolled, while
                // -199 gives -1 and does not.
                val isScrolled =
                    Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0
                // The elevation is set from a dimension resource on every callback, in both
                // states.
                ViewCompat.setElevation(
                    activityFormFinishedContractBinding.formFinishContractAppBar,
                    formFinishedContractActivity.resources.getDimension(
                        com.weldelin.dabang.core.R.dimen.dabang_0dp
                    )
                )
                // The title starts as an empty string, so when the bar is not fully collapsed the
                // toolbar gets "" and not null.
                var formFinishedContractTitle = ""
                if (isScrolled) {
                    // The finish-contract title is used only when isTenantUser's value is exactly
                    // true. A false or null value, such as before the value is set, selects the
                    // terminate-contract title.
                    formFinishedContractTitle =
                        if (formFinishedContractActivity.viewModel.isTenantUser
                                .value == true
                        ) {
                            formFinishedContractActivity.getString(com.weldelin.dabang.R.string.title_finish_contract)
                        } else {
                            formFinishedContractActivity.getString(
                                com.weldelin.dabang.R.string.title_terminate_contract
                            )
                        }
                }
                activityFormFinishedContractBinding.formFinishContractToolbar.setTitle(
                    formFinishedContractTitle
                )
                // The toolbar line stays hidden in both states on this screen.
                activityFormFinishedContractBinding.formFinishContractToolbar.showToolbarLineView(
                    false
                )
            }
            // This branch uses the same line-view alpha scheme as type 1: the filter line and the
            // toolbar title appear together when collapsed, and the large title appears when
            // expanded.
            9 -> {
                val activityGoldPlusKosListBinding = first as ActivityGoldPlusKosListBinding
                val goldPlusKosListActivity = second as GoldPlusKosListActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityGoldPlusKosListBinding.goldPlusFilterLineView.alpha = 1f
                    activityGoldPlusKosListBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityGoldPlusKosListBinding.kosListToolbarView.setTitle(
                        goldPlusKosListActivity.getString(com.weldelin.dabang.R.string.title_package_gold_plus)
                    )
                } else {
                    activityGoldPlusKosListBinding.goldPlusFilterLineView.alpha = 0f
                    activityGoldPlusKosListBinding.titleCollapsingToolbarTextView.alpha = 1f
                    activityGoldPlusKosListBinding.kosListToolbarView.setTitle(null)
                }
            }
            // This branch does not compare with the scroll range. Only an offset of exactly 0
            // clears the left title, so even a 1-pixel collapse (offset -1) shows the comparison
            // title.
            10 -> {
                val activityGuidelineMamipointBinding = first as ActivityGuidelineMamipointBinding
                val guidelineMamipointActivity = second as GuidelineMamipointActivity
                // An empty string is passed when the bar is fully expanded. The toolbar method
                // used here differs from setTitle, which the other branches call.
                if (verticalOffset == 0) {
                    activityGuidelineMamipointBinding.mamipointGuidelineToolbarView.setLeftTitleWithoutOptionTextView(
                        ""
                    )
                } else {
                    activityGuidelineMamipointBinding.mamipointGuidelineToolbarView.setLeftTitleWithoutOptionTextView(
                        guidelineMamipointActivity.getString(com.weldelin.dabang.feature.mamipoin.R.string.title_comparing_mamipoin)
                    )
                }
            }
            // Address step: this branch uses the early-return collapse pattern. The toolbar is
            // nullable, so when it is absent only the large title's alpha changes.
            11 -> {
                val activityInputAddressBinding = first as ActivityInputAddressBinding
                val inputAddressActivity = second as InputAddressActivity
                // The threshold is the same as elsewhere. The collapsed path returns, so the three
                // lines after the if run only while the bar is not fully collapsed.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputAddressBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputAddressBinding.toolbarView?.setTitle(
                        inputAddressActivity.getString(
                            com.weldelin.dabang.R.string.title_address
                        )
                    )
                    activityInputAddressBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputAddressBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputAddressBinding.toolbarView?.setTitle(null)
                activityInputAddressBinding.toolbarView?.showToolbarLineView(false)
            }
            // Kost data step: this branch matches type 11 except for the preview-data title
            // resource.
            12 -> {
                val activityInputDataKostBinding = first as ActivityInputDataKostBinding
                val inputDataKostActivity = second as InputDataKostActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputDataKostBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputDataKostBinding.toolbarView?.setTitle(
                        inputDataKostActivity.getString(
                            com.weldelin.dabang.R.string.title_step_preview_data
                        )
                    )
                    activityInputDataKostBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputDataKostBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputDataKostBinding.toolbarView?.setTitle(null)
                activityInputDataKostBinding.toolbarView?.showToolbarLineView(false)
            }
            // Facilities step: this branch matches type 11 with the facility title. A missing
            // toolbar leaves only the alpha toggle.
            13 -> {
                val activityInputFacilitiesBinding = first as ActivityInputFacilitiesBinding
                val inputFacilitiesActivity = second as InputFacilitiesActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputFacilitiesBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputFacilitiesBinding.toolbarView?.setTitle(
                        inputFacilitiesActivity.getString(
                            com.weldelin.dabang.R.string.title_facility_kos
                        )
                    )
                    activityInputFacilitiesBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputFacilitiesBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputFacilitiesBinding.toolbarView?.setTitle(null)
                activityInputFacilitiesBinding.toolbarView?.showToolbarLineView(false)
            }
            // Room photo step: this branch matches type 11 with the photo-room preview title.
            14 -> {
                val activityInputPhotoRoomBinding = first as ActivityInputPhotoRoomBinding
                val inputPhotoRoomActivity = second as InputPhotoRoomActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputPhotoRoomBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputPhotoRoomBinding.toolbarView?.setTitle(
                        inputPhotoRoomActivity.getString(
                            com.weldelin.dabang.R.string.title_step_preview_photo_room
                        )
                    )
                    activityInputPhotoRoomBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputPhotoRoomBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputPhotoRoomBinding.toolbarView?.setTitle(null)
                activityInputPhotoRoomBinding.toolbarView?.showToolbarLineView(false)
            }
            // Room allotment step: this branch matches type 11 with the room-allotment preview
            // title.
            15 -> {
                val activityInputRoomAllotmentBinding = first as ActivityInputRoomAllotmentBinding
                val inputRoomAllotmentActivity = second as InputRoomAllotmentActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityInputRoomAllotmentBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityInputRoomAllotmentBinding.toolbarView?.setTitle(
                        inputRoomAllotmentActivity.getString(
                            com.weldelin.dabang.R.string.title_step_preview_room_allotment
                        )
                    )
                    activityInputRoomAllotmentBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityInputRoomAllotmentBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityInputRoomAllotmentBinding.toolbarView?.setTitle(null)
                activityInputRoomAllotmentBinding.toolbarView?.showToolbarLineView(false)
            }
            // In this branch the argument order is reversed: first must be the MainFragment and
            // second its FragmentMainBinding. Passing the binding first throws on the cast.
            16 -> {
                val mainFragment = first as MainFragment
                val fragmentMainBinding = second as FragmentMainBinding
                // The two notification views are toggled in opposite directions, so exactly one of
                // them is requested visible in each state.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mainFragment.setCollapsedNotificationVisible(true)
                    mainFragment.setExpandedNotificationVisible(false)
                    // When collapsed, the search view gets the smaller Spacing.x2 translationZ;
                    // when expanded, it gets Spacing.x8. This changes how high it sits above the
                    // views it overlaps.
                    ViewCompat.setTranslationZ(fragmentMainBinding.searchView, Spacing.x2.value.toFloat())
                    // The view model's appBarExpandState is written on every callback: false when
                    // collapsed, true in every other state, including a partly collapsed bar.
                    mainFragment.viewModel.appBarExpandState
                        .setValue(false)
                } else {
                    mainFragment.setCollapsedNotificationVisible(false)
                    mainFragment.setExpandedNotificationVisible(true)
                    ViewCompat.setTranslationZ(fragmentMainBinding.searchView, Spacing.x8.value.toFloat())
                    mainFragment.viewModel.appBarExpandState
                        .setValue(true)
                }
            }
            // Also reversed: first is the activity and second is its binding, the opposite of most
            // branches.
            17 -> {
                val activityManager = first as MamiAdsActivity
                val activityMamiAdsBinding = second as ActivityMamiAdsBinding
                // The current scroll range is copied into the view model on every callback, before
                // the collapse check, so it is updated on each offset change.
                activityManager.viewModel.totalScrollRangeAppBar =
                    appBarLayout.getTotalScrollRange()
                val isScrolled = abs(verticalOffset) >= appBarLayout.totalScrollRange
                // A single isScrolled flag drives both the title and the line. When collapsed, the
                // title string is shown with the line; otherwise the title is null and the line is
                // hidden.
                activityMamiAdsBinding.mamiAdsToolbarView.setTitle(if (isScrolled) activityManager.getString(com.weldelin.dabang.R.string.title_mamiads) else null)
                activityMamiAdsBinding.mamiAdsToolbarView.showToolbarLineView(isScrolled)
            }
            // The bill detail screen handles elevation, refresh and title like type 6, but makes
            // no line-visibility call.
            18 -> {
                val activityMyKosBillDetailBinding = first as ActivityMyKosBillDetailBinding
                val myKosBillDetailActivity = second as MyKosBillDetailActivity
                val isScrolled =
                    Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()
                ViewCompat.setElevation(
                    activityMyKosBillDetailBinding.billingAppBar,
                    myKosBillDetailActivity.resources.getDimension(
                        com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x0
                    )
                )
                // Refresh is allowed only while the bar sits at offset 0, so any collapse, even by
                // one pixel, turns it off.
                activityMyKosBillDetailBinding.swipeRefreshLayout.setEnabled(verticalOffset == 0)
                // When the bar is not fully collapsed, the title is the empty string, not null, as
                // in type 6.
                activityMyKosBillDetailBinding.billingToolbar.setTitle(
                    if (isScrolled) myKosBillDetailActivity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_detail_bill) else ""
                )
            }
            // Contract page: this branch uses the early-return collapse pattern with a nullable
            // toolbar field.
            19 -> {
                val activityMyKosContractBinding = first as ActivityMyKosContractBinding
                val myKosContractActivity = second as MyKosContractActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityMyKosContractBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityMyKosContractBinding.toolbarView?.setTitle(
                        myKosContractActivity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_page_contract)
                    )
                    activityMyKosContractBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityMyKosContractBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityMyKosContractBinding.toolbarView?.setTitle(null)
                activityMyKosContractBinding.toolbarView?.showToolbarLineView(false)
            }
            // Help page for this feature: same pattern as type 19, with the help title resource.
            20 -> {
                val activityMyKosHelpBinding = first as ActivityMyKosHelpBinding
                val myKosHelpActivity = second as MyKosHelpActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityMyKosHelpBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityMyKosHelpBinding.toolbarView?.setTitle(
                        myKosHelpActivity.getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_page_help)
                    )
                    activityMyKosHelpBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityMyKosHelpBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityMyKosHelpBinding.toolbarView?.setTitle(null)
                activityMyKosHelpBinding.toolbarView?.showToolbarLineView(false)
            }
            // Information page: same pattern as type 19, with the information title resource.
            21 -> {
                val activityMyKosInformationBinding =
                    first as ActivityMyKosInformationBinding
                val myKosInformationActivity = second as MyKosInformationActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityMyKosInformationBinding.titleCollapsingToolbarTextView.alpha = 0f
                    activityMyKosInformationBinding.toolbarView?.setTitle(
                        myKosInformationActivity.getString(
                            com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_title_page_information
                        )
                    )
                    activityMyKosInformationBinding.toolbarView?.showToolbarLineView(true)
                    return
                }
                activityMyKosInformationBinding.titleCollapsingToolbarTextView.alpha = 1f
                activityMyKosInformationBinding.toolbarView?.setTitle(null)
                activityMyKosInformationBinding.toolbarView?.showToolbarLineView(false)
            }
            // The voucher screen keys on offset 0 rather than on the scroll range. The title is
            // empty only when the bar is fully expanded, and the line is shown in both states.
            22 -> {
                val activityMyVoucherBinding = first as ActivityMyVoucherBinding
                val myVoucherActivity = second as MyVoucherActivity
                // The early return here leaves the non-zero path below. For example, an offset of
                // -10 skips this block and sets the voucher title.
                if (verticalOffset == 0) {
                    val myVoucherToolbarView = activityMyVoucherBinding.myVoucherToolbarView
                    myVoucherToolbarView.setTitle("")
                    myVoucherToolbarView.showToolbarLineView(true)
                    return
                }
                val myVoucherToolbarView2 = activityMyVoucherBinding.myVoucherToolbarView
                myVoucherToolbarView2.setTitle(myVoucherActivity.getString(com.weldelin.dabang.feature.myVoucher.R.string.title_my_voucher))
                myVoucherToolbarView2.showToolbarLineView(true)
            }
            // Onboarding screen: this branch uses an if/else rather than an early return, with the
            // same effect as type 4, and the broadcast-chat title.
            23 -> {
                val activityOnboardingBroadcastChatBinding = first as ActivityOnboardingBroadcastChatBinding
                val onBoardingBroadcastChatActivity = second as OnBoardingBroadcastChatActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityOnboardingBroadcastChatBinding.titleCollapsingToolbarTextView.alpha = 0f
                    val onBoardingBroadcastChatToolbarView = activityOnboardingBroadcastChatBinding.toolbarView
                    onBoardingBroadcastChatToolbarView.setTitle(onBoardingBroadcastChatActivity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_broadcast_chat))
                    onBoardingBroadcastChatToolbarView.showToolbarLineView(true)
                } else {
                    activityOnboardingBroadcastChatBinding.titleCollapsingToolbarTextView.alpha = 1f
                    activityOnboardingBroadcastChatBinding.toolbarView.setTitle(null)
                    activityOnboardingBroadcastChatBinding.toolbarView.showToolbarLineView(false)
                }
            }
            // This branch hides both the title and the description when collapsed, and restores
            // both together when expanded.
            24 -> {
                val activityBssOwnerBookingSettingBinding = first as ActivityBssOwnerBookingSettingBinding
                val ownerBookingSettingActivity = second as OwnerBookingSettingActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    activityBssOwnerBookingSettingBinding.activityTitle.alpha = 0f
                    activityBssOwnerBookingSettingBinding.activityDescription.alpha = 0f
                    val ownerBookingSettingToolbar = activityBssOwnerBookingSettingBinding.activityToolbar
                    // If the binding has no toolbar, only the two alpha changes apply. When a
                    // toolbar is present, its line is shown in both states.
                    if (ownerBookingSettingToolbar != null) {
                        ownerBookingSettingToolbar.setTitle(ownerBookingSettingActivity.getString(com.weldelin.dabang.core.R.string.feature_booking_stay_setting_title_booking_setting))
                        ownerBookingSettingToolbar.showToolbarLineView(true)
                    }
                } else {
                    activityBssOwnerBookingSettingBinding.activityTitle.alpha = 1f
                    activityBssOwnerBookingSettingBinding.activityDescription.alpha = 1f
                    val ownerBookingSettingToolbar = activityBssOwnerBookingSettingBinding.activityToolbar
                    if (ownerBookingSettingToolbar != null) {
                        ownerBookingSettingToolbar.setTitle(null)
                        ownerBookingSettingToolbar.showToolbarLineView(true)
                    }
                }
            }
            // Down payment settings: ?.let runs both toolbar calls only when activityToolbarView
            // is present. The alpha toggle happens either way.
            25 -> {
                val binding = first as ActivityOwnerDownPaymentSettingsBinding
                val ownerDownPaymentSettingsActivity = second as OwnerDownPaymentSettingsActivity
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    binding.titleCollapsingToolbarTextView.alpha = 0f
                    binding.activityToolbarView?.let {
                        it.setTitle(ownerDownPaymentSettingsActivity.getString(com.dormelor.pay.R.string.title_down_payment_price))
                        it.showToolbarLineView(true)
                    }
                } else {
                    binding.titleCollapsingToolbarTextView.alpha = 1f
                    binding.activityToolbarView?.let {
                        it.setTitle(null)
                        it.showToolbarLineView(false)
                    }
                }
            }
            // Property owner screen: same scheme as type 25, but the binding's nullable field is
            // named toolbarView.
            26 -> {
                val binding = first as ActivityPropertyOwnerBinding
                val propertyOwnerActivity = second as PropertyOwnerActivity
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    binding.titleCollapsingToolbarTextView.alpha = 0f
                    binding.toolbarView?.let {
                        it.setTitle(propertyOwnerActivity.getString(com.dormelor.pay.R.string.title_my_property))
                        it.showToolbarLineView(true)
                    }
                } else {
                    binding.titleCollapsingToolbarTextView.alpha = 1f
                    binding.toolbarView?.let {
                        it.setTitle(null)
                        it.showToolbarLineView(false)
                    }
                }
            }
            // Rent provision submission: same scheme as type 25. The title comes from the R
            // imported for this feature module.
            27 -> {
                val binding = first as ActivityBssRentProvisionSubmissionBinding
                val rentProvisionSubmissionActivity = second as RentProvisionSubmissionActivity
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    binding.titleCollapsingToolbarTextView.alpha = 0f
                    binding.activityToolbarView?.let {
                        it.setTitle(rentProvisionSubmissionActivity.getString(R.string.feature_booking_stay_setting_title_rent_provision_submission))
                        it.showToolbarLineView(true)
                    }
                } else {
                    binding.titleCollapsingToolbarTextView.alpha = 1f
                    binding.activityToolbarView?.let {
                        it.setTitle(null)
                        it.showToolbarLineView(false)
                    }
                }
            }
            // Template selection: this branch uses the early-return pattern on a non-null
            // toolbarView, with the select-message title.
            28 -> {
                val binding = first as ActivitySelectBroadcastTemplatesBinding
                val selectBroadcastTemplatesActivity = second as SelectBroadcastTemplatesActivity
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.titleCollapsingToolbarTextView.alpha = 0f
                    val selectBroadcastTemplateToolbarView = binding.toolbarView
                    selectBroadcastTemplateToolbarView.setTitle(selectBroadcastTemplatesActivity.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_select_message))
                    selectBroadcastTemplateToolbarView.showToolbarLineView(true)
                    return
                }
                binding.titleCollapsingToolbarTextView.alpha = 1f
                binding.toolbarView.setTitle(null)
                binding.toolbarView.showToolbarLineView(false)
            }
            // Type 29 is the value the secondary constructor passes, so a help screen built with
            // that constructor always lands here.
            29 -> {
                val binding = first as ActivityHelpBinding
                val helpActivity = second as HelpActivity
                // Collapsed, the help title moves into the toolbar, which then shows its line.
                if (abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.mamiHelpTitleTextView.alpha = 0f
                    binding.toolbarView.setTitle(helpActivity.getString(com.weldelin.dabang.R.string.title_mami_help))
                    // This branch sets line visibility with View constants directly instead of
                    // showToolbarLineView.
                    binding.toolbarView.setLineVisibility(android.view.View.VISIBLE)
                } else {
                    binding.mamiHelpTitleTextView.alpha = 1f
                    binding.toolbarView.setTitle(null)
                    binding.toolbarView.setLineVisibility(android.view.View.INVISIBLE)
                }
            }
            else -> {
                // The fallback branch covers every type without its own branch and casts to the
                // select-kost binding and activity. An unlisted type paired with other objects
                // fails here.
                val activitySelectKostBinding = first as ActivitySelectKostBinding
                val selectKostActivity = second as SelectKostActivity
                // Like types 3 and 7, this branch queues a TaskRunnable on the select-kost app bar
                // instead of changing views during the callback, here with trailing integer 4.
                activitySelectKostBinding.selectKostAppBar.post(
                    TaskRunnable(
                        verticalOffset,
                        appBarLayout,
                        activitySelectKostBinding,
                        selectKostActivity,
                        4
                    )
                )
            }
        }
    }
}
