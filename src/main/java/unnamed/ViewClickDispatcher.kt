/*
 * Routes a click to one of many screens, dialogs, adapters or component states. The integer type
 * fixed at construction selects a when branch. That branch casts target to the class it expects
 * and calls a close, submit, navigation or callback member on it. Each listener keeps one target
 * and type pair for its lifetime, so the code that creates it must pair them correctly.
 */
package unnamed

import android.view.View

import androidx.appcompat.app.AppCompatDialog

import com.weldelin.dabang.adapters.AlbumApartmentAdapter
import com.weldelin.dabang.adapters.createkos.AdditionalPriceAdapter
import com.weldelin.dabang.core.dabang.views.BaseDialogView
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.dialogs.ActionPhotoBottomView
import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastReceiverActivity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.managecontract.ui.components.BillInfoCV
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.ui.activities.AdsPromotionActivity
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.ui.activities.BaseInputOtpActivity
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.views.BottomAddDeleteRoomView
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.billing.BillingMessageComponent
import com.weldelin.dabang.views.billing.BillingSortingCV
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.dormelor.pay.ui.components.BankInfoComponent
import com.dormelor.pay.ui.dialogs.BookingActivationDialog
import com.dormelor.pay.ui.dialogs.BottomCheckInDialog

/**
 * Click listener that runs one of several actions on [target], chosen by [type].
 */
class ViewClickDispatcher(target: Any, type: Int) : View.OnClickListener {
    /**
     * Held as Any so one listener class can serve every branch. Each branch casts it, so a target
     * of the wrong class throws ClassCastException when the view is clicked, not when the listener
     * is built.
     */
    val target: Any
    /**
     * Selects the branch. Values 0 to 22 and 24 to 28 have their own cases. Every other value,
     * including 23, negatives and anything above 28, reaches the else branch.
     */
    val type: Int

    init {
        this.target = target
        this.type = type
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The dialog can be null, in which case this click does nothing.
                val dialog: AppCompatDialog? = (this.target as ActionPhotoBottomView).dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }

            1 -> {
                val activity: AdditionalDataMamipointActivity = this.target as AdditionalDataMamipointActivity
                // Formats the view model's redeem value into the confirmation message template.
                // The message and title are then shown in a bottom sheet; this branch only asks
                // for confirmation and does not redeem anything itself.
                val messageFormat: String = activity.getString(R.string.msg_confirmation_redeem)
                val message: String = String.format(messageFormat, activity.viewModel.redeemValue)
                val title: String = activity.getString(R.string.title_confirmation_redeem)
                activity.showBottomSheetConfirmation(title, message)
            }

            // Cases 2, 5 and 19 invoke a non-null function property directly, with no null check.
            2 -> (this.target as AdditionalPriceAdapter).addNewItem.invoke()
            // Cases 3, 4, 7, 8, 12, 18, 24, 25 and 28 each make a single call on the target with
            // no arguments.
            3 -> (this.target as AdsPromotionActivity).onSubmit()
            4 -> (this.target as AdsStatisticFragment).onSelectProperty()
            5 -> (this.target as AlbumApartmentAdapter).onItemClick.invoke()
            6 -> (this.target as AlertCV).gone()
            7 -> {
                (this.target as AllKosTypeActivity).onBackPressed()
            }

            8 -> (this.target as AttentionRoomAllotmentActivity).onClickNextButton()
            9 -> {
                val state: BalanceMamiAdsCV.State = this.target as BalanceMamiAdsCV.State
                // A missing listener skips the call. When a listener is set, balanceEntity is
                // force-unwrapped, so a null balance entity throws NullPointerException.
                val listener = state.isCheckedChangeRadioButtonListener
                if (listener != null) {
                    listener.invoke(state.balanceEntity!!)
                }
            }

            10 -> {
                val state: BankInfoComponent.State = this.target as BankInfoComponent.State
                // Cases 10, 13, 14, 16, 17, 20 and 22 share a pattern. Each reads an optional
                // no-argument callback from the component state and runs it only if it is set.
                val actionClick = state.actionClick
                if (actionClick != null) {
                    actionClick.invoke()
                }
            }

            11 -> (this.target as BaseDialogView).dismiss()
            12 -> (this.target as BaseInputOtpActivity).hideKeyboard()
            13 -> {
                val state: BillInfoCV.State = this.target as BillInfoCV.State
                val onItemButtonClicked = state.onItemButtonClicked
                if (onItemButtonClicked != null) {
                    onItemButtonClicked.invoke()
                }
            }

            14 -> {
                val state: BillingBannerComponent.State = this.target as BillingBannerComponent.State
                val actionClick = state.actionClick
                if (actionClick != null) {
                    actionClick.invoke()
                }
            }

            15 -> {
                val state: BillingItemComponent.State = this.target as BillingItemComponent.State
                val onReminderClick = state.onReminderClick
                if (onReminderClick != null) {
                    // Unlike the other callback cases, this one passes the item's id and name, so
                    // the reminder handler knows which item was tapped.
                    onReminderClick.invoke(state.id, state.name)
                }
            }

            16 -> {
                val state: BillingMessageComponent.State = this.target as BillingMessageComponent.State
                val actionClick = state.actionClick
                if (actionClick != null) {
                    actionClick.invoke()
                }
            }

            17 -> {
                val state: BillingSortingCV.State = this.target as BillingSortingCV.State
                val onClick = state.onClick
                if (onClick != null) {
                    onClick.invoke()
                }
            }

            18 -> (this.target as BookingActivateActivity).sendBookingActivate()
            19 -> (this.target as BookingActivationDialog).onCloseListener.invoke()
            20 -> {
                val state: BookingDPSTCV.State = this.target as BookingDPSTCV.State
                val onDepositClick = state.onDepositClick
                if (onDepositClick != null) {
                    onDepositClick.invoke()
                }
            }

            // Dismissing while allowing state loss means this click still closes the dialog after
            // its host's state has been saved.
            21 -> (this.target as BookingDateBottomDialog).dismissAllowingStateLoss()
            22 -> {
                val state: BookingFullPaymentCV.State = this.target as BookingFullPaymentCV.State
                val onDepositClick = state.onDepositClick
                if (onDepositClick != null) {
                    onDepositClick.invoke()
                }
            }

            24 -> {
                (this.target as BookingStatisticInformationActivity).onBackPressed()
            }

            25 -> (this.target as BottomAddDeleteRoomView).dismiss()
            26 -> {
                val checkInDialog: BottomCheckInDialog = this.target as BottomCheckInDialog
                // The dialog is dismissed first when it exists. The verify listener runs afterward
                // in every case, even when there was no dialog to dismiss.
                val dialog: AppCompatDialog? = checkInDialog.dialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                checkInDialog.onVerifyListener.invoke()
            }

            27 -> {
                // Only the canceled callback runs, and only if it is set. This branch does not
                // dismiss the dialog itself.
                val canceledCallback = (this.target as BottomConfirmationV3Dialog).canceledCallback
                if (canceledCallback != null) {
                    canceledCallback.invoke()
                }
            }

            28 -> {
                (this.target as BottomMenuUploadView).dismiss()
            }

            else -> {
                // Every click here builds a new TooltipCV bound through
                // BroadcastReceiverBindingLambda with index 1. It stores the tooltip on the
                // activity, replacing any earlier reference, and shows it only if initView
                // returned one.
                val activity: BroadcastReceiverActivity = this.target as BroadcastReceiverActivity
                val tooltip: TooltipCV? = TooltipCV(activity).initView(BroadcastReceiverBindingLambda(activity, 1))
                activity.broadcastTooltipCV = tooltip
                if (tooltip != null) {
                    tooltip.showTooltip()
                }
            }
        }
    }
}
