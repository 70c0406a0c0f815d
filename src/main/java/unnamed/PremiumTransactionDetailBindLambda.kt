/*
 * A single function class whose kind, fixed at construction, picks one handler of the premium
 * transaction detail screen: state binders for the nav bar, pay button, delete modal and service
 * item, callbacks for GoldPlus package choice and MamiAds removal, a toast shower, and consumers
 * of subscribe results. Handlers wire buttons to new instances of this class, so the pay button
 * runs kind 4 and the modal's delete button runs kind 6.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.databinding.ActivityPremiumTransactionDetailBinding
import com.weldelin.dabang.feature.base.helpers.GlobalFlag
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.goldplus.networks.responses.GoldPlusSubscribeResponse
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity

class PremiumTransactionDetailBindLambda(
    private val activity: PremiumTransactionDetailActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        // Each kind casts its input without checking, so pairing a kind with the wrong input
        // throws ClassCastException; kinds 4 and 6 ignore the input, and any kind above 8 falls to
        // the service item binder.
        when (kind) {
            0 -> {
                val state = input as TitleNavBarCV.State
                state.titleToolbar = activity.getString(com.weldelin.dabang.R.string.title_detail_bill)
                state.showDivider = true
                state.onBackListener = PremiumTransactionDetailListener(activity, 0)
            }
            1 -> {
                val state = input as ButtonCV.State
                SpacingHelper.applySpacing(Spacing.x0, state)
                // The label is fixed at bind time, so a title "Pay now" and price text "Rp100.000"
                // give "Pay now Rp100.000"; a later price change shows only after rebinding.
                state.buttonText =
                    activity.getString(com.weldelin.dabang.core.R.string.title_pay_now) + " " + activity.payNowPriceText
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // A click re-enters this class with kind 4, which calls checkPackageOrder.
                state.onClickListener = PremiumTransactionDetailBindLambda(activity, 4)
            }
            2 -> {
                val message = input as String
                ToastCV(activity).bind(ActivityStateBindLambda(6, activity, message))
            }
            3 -> {
                // A null model means no GoldPlus package is chosen and clears the view model's
                // selection.
                val model = input as GPItemPackageModel?
                activity.viewModel.selectedGPPackage = model?.packageEntity

                val binding = activity.binding
                // Both branches yield the same view; only the visibility set below depends on
                // whether a model was given.
                val goldplusRef: Any = if (model != null) {
                    (binding as ActivityPremiumTransactionDetailBinding).paymentGoldplusView
                } else {
                    (binding as ActivityPremiumTransactionDetailBinding).paymentGoldplusView
                }
                (goldplusRef as View).visibility = if (model != null) View.VISIBLE else View.GONE

                val bonusRef: Any = if (model != null) {
                    (activity.binding as ActivityPremiumTransactionDetailBinding).goldPlusBonusTextView
                } else {
                    (activity.binding as ActivityPremiumTransactionDetailBinding).goldPlusBonusTextView
                }
                (bonusRef as View).visibility = if (model != null) View.VISIBLE else View.GONE

                // Shows the package as name and period, so "Basic" and "3 months" become "Basic (3
                // months)".
                if (model != null) {
                    (activity.binding as ActivityPremiumTransactionDetailBinding).goldplusTypeTextView.text =
                        "${model.packageEntity.name} (${model.packageEntity.periodLabel})"
                    (activity.binding as ActivityPremiumTransactionDetailBinding).goldPlusPriceTextView.text =
                        model.packageEntity.rupiahPriceText
                    (activity.binding as ActivityPremiumTransactionDetailBinding).goldPlusBonusTextView.bind(
                        PremiumTransactionDetailAction(model, 25)
                    )
                }

                // Reads back the value just stored, so a null model gives a null package here; its
                // code then differs from the GOLD_PLUS_1 key, the gp2 label is read, and the bonus
                // view is hidden below anyway.
                var gpPackage = activity.viewModel.selectedGPPackage
                val balance = if (gpPackage?.code == GoldPlusStatusEnum.GOLD_PLUS_1.key) {
                    activity.viewModel.currentBalanceEntity?.cashbackGp?.gp1?.label
                } else {
                    activity.viewModel.currentBalanceEntity?.cashbackGp?.gp2?.label
                }

                // The bonus label may be null when kind 6 has cleared currentBalanceEntity or it
                // was never loaded.
                if (gpPackage != null) {
                    (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.visible()
                    (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.bind(
                        BonusLabelBindLambda(balance, 29)
                    )
                } else {
                    (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.gone()
                }

                // Runs last so the total reflects the selection and views set above, including
                // after a deselection.
                activity.updateTotalPrice()
            }
            4 -> {
                activity.checkPackageOrder()
            }
            5 -> {
                val state = input as DefaultModalCV.State
                state.title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.ask_delete_mamiads)
                state.subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.capable_to_add_goldplus)
                state.rightButtonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.keep_added)
                state.rightButtonDismissOnClick = true
                // Keep dismisses the modal through a listener built with 3; delete also dismisses
                // and runs kind 6 of this class.
                state.rightButtonOnClickListener = ModalButtonClickListener(3)
                state.leftButtonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.delete)
                state.leftButtonOnClickListener = PremiumTransactionDetailBindLambda(activity, 6)
                state.leftButtonDismissOnClick = true
                state.buttonAlignmentVertical = false
            }
            6 -> {
                // Removing MamiAds clears both the package LiveData and the balance, hides its
                // views, rebinds the service item with the GoldPlus package list, which is null
                // until that response arrives, then notifies the activity.
                activity.viewModel.packageEntity.value = null
                activity.viewModel.currentBalanceEntity = null
                (activity.binding as ActivityPremiumTransactionDetailBinding).paymentMamiAdsView.visibility = View.GONE
                (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.visibility = View.GONE
                val packages = activity.viewModel.goldplusPackageResponse.value?.packages
                (activity.binding as ActivityPremiumTransactionDetailBinding).serviceItemView.bind(
                    ActivityStateBindLambda(5, activity, packages)
                )
                activity.onMamiAdsRemoved()
            }
            7 -> {
                val response = input as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleGoldPlusSubscribeResponse(response)
                }
            }
            8 -> {
                val response = input as GoldPlusSubscribeResponse?
                if (response != null) {
                    // A missing invoice or URL opens the web view with an empty string.
                    val url = response.invoice?.url ?: ""
                    activity.openInvoiceWebView(url)
                    GlobalFlag.shouldRefreshOwnerChatStatus = true
                }
            }
            else -> {
                val state = input as ServiceSelectedItem.State
                // Delete is hidden here and edit is wired to PremiumTransactionDetailListener with
                // 3; the package and alert text are read at bind time.
                state.deleteMamiAdsVisible = false
                state.packageEntity = activity.viewModel.packageEntity.value
                state.alertDescription = activity.alertDescriptionText()
                state.editMamiAdsClickListener = PremiumTransactionDetailListener(activity, 3)
            }
        }
    }
}
