/*
 * Routes every callback of the premium balance purchase screen through one function type. The
 * action id chosen at construction decides how the untyped params are cast and used. Binder ids
 * fill the navigation bar, labels and next button, while event ids handle balance selection,
 * loading, API responses and voucher info. The selected balance lives in the activity's
 * selectBalanceEntity: the selection branch writes it and the click branch reads it, so a balance
 * must be chosen before a click reaches it. The next button's listener is itself a new handler
 * with the click id, which falls through to the else branch.
 */
package unnamed

import android.view.View

import androidx.core.view.isVisible

import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.feature.mamiads.networks.responses.VoucherAvailabilityResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

class PremiumBalanceFormHandler(
    val activity: PremiumBalanceFormActivity,
    val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(params: Any?) {
        when (actionId) {
            Action.BALANCE_SELECTED -> {
                // The bare cast throws on a wrong type and smart-casts params for the rest of the
                // branch; every branch uses the same pattern.
                params as BalanceEntity?
                activity.binding.confirmButton.bind(PremiumBalanceButtonBinder(0))
                // A null balance, or choosing the id that is already selected, leaves the
                // selection and list untouched; the confirm button is rebound either way.
                if (params != null && params.id != activity.selectBalanceEntity?.id) {
                    activity.selectBalanceEntity = params
                    activity.renderNewBalanceListComponent(params)
                }
            }
            Action.BIND_NAV_BAR -> {
                params as HeadingNavBarCV.State
                with(activity) {
                    params.title = activity.getString(com.weldelin.dabang.feature.mamiads.R.string.title_buy_saldo_mamiads)
                    // Back navigation is handed to a PremiumBalanceActions with action 0, which is
                    // created only when back is pressed.
                    params.onBack = { PremiumBalanceActions(activity, 0).invoke() }
                }
            }

            Action.LOADING_VISIBILITY -> {
                params as Boolean?
                if (params != null) {
                    activity.binding.loadingView.isVisible = params
                }
            }

            Action.API_RESPONSE -> {
                params as ApiResponse
                activity.viewModel.handleVoucherAvailability(params)
            }

            Action.BINDVIEW_VOUCHER -> {
                params as VoucherAvailabilityResponse
                // The alert text comes from the view model's latest voucher response, not from
                // params.
                val voucherAvailabilityInfo = activity.viewModel.voucherResponse.value?.voucher?.availabilityInfo
                // The stub is inflated only for non-blank info, and in both cases the balance list
                // is re-rendered with no selection.
                if (!voucherAvailabilityInfo.isNullOrBlank()) {
                    activity.binding.voucherViewStub.safeInflate()?.apply {
                        val alertCV = findViewById<AlertCV>(com.weldelin.dabang.feature.mamiads.R.id.inflateAlertCV)
                        alertCV?.bind {
                            alertDescription = voucherAvailabilityInfo
                        }

                    }
                }
                activity.renderNewBalanceListComponent(null)
            }

            Action.BIND_BALANCE_LABEL -> {
                params as TextViewCV.State
                with(activity) {
                    params.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.ad_balance)
                    params.textColor = ColorPalette.TUNDORA
                    params.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
                }
            }

            Action.BIND_PRICE_LABEL -> {
                params as TextViewCV.State
                with(activity) {
                    params.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.price)
                    params.textColor = ColorPalette.TUNDORA
                    params.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                }
            }

            Action.BIND_NEXT_BUTTON -> {
                params as ButtonGroupCV.State
                with(activity) {
                    params.isPrimaryButtonEnabled = false
                    params.primaryButtonText = activity.getString(com.weldelin.dabang.R.string.title_choose_balance)
                    params.isSinglePrimaryButton = true
                    // A click creates a handler with id 8. No branch matches that id, so the click
                    // reaches the else branch with the clicked View as params.
                    params.primaryButtonOnClickListener =
                        PremiumBalanceFormHandler(this, Action.POSITIVE_BUTTON_CLICKED)
                }
            }

            else -> {
                params as View
                with(activity) {
                    // Tracking receives 0 when no price is known.
                    googleTrackingMASelected(selectBalanceEntity?.price.or0())
                    // When no balance is selected, the id falls back to 0, both price strings fall
                    // back to empty, and name and discount stay null.
                    val packageModel = PackageEntity(
                        id = selectBalanceEntity?.id?.toInt() ?: 0,
                        name = selectBalanceEntity?.mamiAdsBalanceText,
                        price = selectBalanceEntity?.price?.toStringRupiahNoSpaces()
                            ?: "",
                        salePrice = selectBalanceEntity?.salePrice?.toStringRupiahNoSpaces()
                            ?: "",
                        discount = selectBalanceEntity?.discount
                    )
                    // Requires a selected balance; the non-null assertion throws when there is
                    // none.
                    val balanceModel = selectBalanceEntity!!
                    openPremiumTransactionDetailActivity(packageModel, balanceModel)
                }
            }
        }
    }

    /**
     * The ids are not in numeric order. POSITIVE_BUTTON_CLICKED is 8 and has no branch of its own,
     * so the else branch handles it.
     */
    object Action {
        const val BALANCE_SELECTED = 0
        const val BIND_NAV_BAR = 1
        const val POSITIVE_BUTTON_CLICKED = 8
        const val LOADING_VISIBILITY = 2
        const val API_RESPONSE = 3
        const val BINDVIEW_VOUCHER = 4
        const val BIND_BALANCE_LABEL = 5
        const val BIND_PRICE_LABEL = 6
        const val BIND_NEXT_BUTTON = 7
    }
}
