/*
 * Handles callbacks for the broadcast chat onboarding screen, one class serving many callbacks
 * with the index choosing the behavior. Indices 0 and 7 forward API responses to the view model, 1
 * opens an invoice and 2 enables or disables the buy button. Indices 3 and 4 configure button
 * states whose click listeners are new instances of this class with indices 5 and 6. Those two
 * share one gate: with multiple invoices a bill modal is shown, otherwise a tracking event fires
 * before a help page or the package period flow opens. Any other index renders a package entity.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.GoldPlusModal
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.models.GPInvoiceModel
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.OnBoardingBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.feature.broadcastChat.R as BroadcastChatR
import com.weldelin.template.network.ListURLs

/**
 * Every branch casts p1 without checking, so the caller must pass the type that matches the index.
 */
class OnBoardingBroadcastChatCallback(val activity: OnBoardingBroadcastChatActivity, val index: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        with(activity) {
            when (index) {
                0 -> viewModel.handleResponseGPInvoice(p1 as ApiResponse)
                1 -> {
                    // A null model, a null URL or a blank URL returns from invoke without
                    // launching anything; an invoice URL of only spaces stops here.
                    val invoiceUrl = (p1 as GPInvoiceModel?)?.invoiceUrl?.takeIf { it.isNotBlank() } ?: return
                    // The target activity is started by class name with the URL under the url_web
                    // key, and its result comes back under request code 252.
                    launchReflectionActivityForResult(
                        "com.dormelor.pay.ui.activities.InvoiceActivity", 252,
                        mapOf("url_web" to invoiceUrl)
                    )
                }
                2 -> {
                    // A null flag is treated as false, so the button stays disabled until an
                    // explicit true arrives.
                    val isEnabled = p1 as Boolean?
                    binding.buyPackageButtonCV.bind {
                        buttonIsEnable = isEnabled ?: false
                    }
                }
                3 -> {
                    val state = p1 as ButtonCV.State
                    // Indices 3 and 4 build the same large primary button with zero spacing and
                    // differ only in text and in the listener index.
                    ButtonSpacingHelper.applySpacing(Spacing.x0, state)
                    state.buttonText = getString(BroadcastChatR.string.action_request_change_package)
                    state.buttonType = ButtonCV.ButtonType.PRIMARY
                    state.buttonSize = ButtonCV.ButtonSize.LARGE
                    // A click re-enters this class with index 5, so the change-package logic lives
                    // in that branch.
                    state.onClickListener = OnBoardingBroadcastChatCallback(activity, 5)
                }
                4 -> {
                    val state = p1 as ButtonCV.State
                    ButtonSpacingHelper.applySpacing(Spacing.x0, state)
                    state.buttonText = getString(BroadcastChatR.string.action_buy_package)
                    state.buttonType = ButtonCV.ButtonType.PRIMARY
                    state.buttonSize = ButtonCV.ButtonSize.LARGE
                    state.onClickListener = OnBoardingBroadcastChatCallback(activity, 6)
                }
                5 -> {
                    // isMultipleInvoice is checked on each click, so the outcome follows the Gold
                    // Plus status at click time rather than when the button was built.
                    if (GoldPlusStatusHelper.isMultipleInvoice()) {
                        // While the activity is finishing the modal is skipped, and the click then
                        // does nothing at all.
                        if (!isFinishing) {
                            GoldPlusModal.showBill(activity, OnBoardingBroadcastChatAction(this, 1))
                        }
                    } else {
                        // The event records the current Gold Plus status value together with the
                        // change-package action and its GP2 variant.
                        BroadcastChatTracker.trackOwnerBCFailedAccessIntercept(
                            this,
                            BroadcastChatHelper.getGpStatusTrackerValue(),
                            BroadcastChatTrackerValue.APPLY_CHANGE_PACKAGE.value,
                            BroadcastChatTrackerValue.CHANGE_PACKAGE_GP2.value
                        )
                        // The help URL joins the main base URL and the remote config value of
                        // help_chat_cs_url with a slash, and the extra flag marks it as a chat
                        // page.
                        launchReflectionActivity(
                            "com.dormelor.pay.ui.activities.WebViewActivity",
                            mapOf(
                                "url_web" to "${ListURLs.MAIN_BASE_URL}/${RemoteConfig.getString("help_chat_cs_url")}",
                                "extra_is_chat_cs" to true
                            )
                        )
                    }
                }
                // Same gate as index 5, but this branch tracks the buy-package action and opens
                // the period selection instead of the help page.
                6 -> {
                    if (GoldPlusStatusHelper.isMultipleInvoice()) {
                        if (!isFinishing) {
                            GoldPlusModal.showBill(activity, OnBoardingBroadcastChatAction(this, 1))
                        }
                    } else {
                        BroadcastChatTracker.trackOwnerBCFailedAccessIntercept(
                            this,
                            BroadcastChatHelper.getGpStatusTrackerValue(),
                            BroadcastChatTrackerValue.BUY_PACKAGE.value,
                            BroadcastChatTrackerValue.BUY_PACKAGE_GP2.value
                        )
                        openGoldPlusPeriod()
                    }
                }
                7 -> viewModel.handleGoldPlusPackagesResponse(p1 as ApiResponse)
                else -> (p1 as GoldPlusPackageEntity?)?.let { goldPlusPackage ->
                    val goldPlusTypeName = goldPlusPackage.name ?: getString(BroadcastChatR.string.msg_goldplus)
                    // For the remaining indices a null entity is skipped. A missing name falls
                    // back to the generic msg_goldplus string, and that one name feeds the
                    // warning, alert and benefits texts alike.
                    binding.warningInvoiceTextView.text = getString(BroadcastChatR.string.msg_warning_invoice, goldPlusTypeName)
                    binding.broadcastInfoAlertCV.apply {
                        // The alert is made visible on every package and is never hidden in this
                        // class.
                        visible()
                        bind {
                            message = getString(BroadcastChatR.string.msg_change_info, goldPlusTypeName)
                        }
                    }
                    // A missing price shows as a dash in both the benefits text and the monthly
                    // price.
                    val price = goldPlusPackage.priceFullDescription ?: "-"
                    binding.decriptionBenefitsTextView.text = getString(BroadcastChatR.string.description_benefits_packages, goldPlusTypeName, price)
                    binding.monthlyPriceTextView.text = price
                }
            }
        }
    }
}
