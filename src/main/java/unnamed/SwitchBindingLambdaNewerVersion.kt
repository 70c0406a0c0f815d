/*
 * Runs one of several bindings chosen by caseIndex. Each case casts capturedRef, capturedArg and
 * the invoke input to the types it expects, then either fills a component's state or acts on the
 * captured objects. The captures are fixed at construction and the input arrives per call, so one
 * instance can be invoked again and again. A case index other than 0, 5, 8, 12, 14 or 24 does
 * nothing. A capture or input of the wrong type throws ClassCastException at its cast.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.adapters.createkos.ChecklistAdapter
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.databinding.ComponentBottomDatePickerDialogBinding
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.feature.base.entities.BookingFAQEntity
import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFaqSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.feature.booking.ui.components.BookingTenantSectionCV
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastChatItemCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.ui.holders.AlertMessageHolder
import com.weldelin.dabang.feature.mamiads.models.ConfirmationDialogModel
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.SelectKontrakanInfoModel
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.components.BuySaldoCV
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.BookingModel
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.fragments.BookingListFragment
import io.fotoapparat.result.BitmapPhoto
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Cases of [SwitchBindingLambda] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class SwitchBindingLambdaNewerVersion(val caseIndex: Int, val capturedRef: Any?, val capturedArg: Any?) {
    /**
     * What input means depends on the case: a String in 0, an Activity in 5, a component state in
     * 8, 12 and 14, and a Boolean in 24.
     */
    fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                val parent = capturedRef as BookingDateBottomDialog
                val callback = capturedArg as Function1<String, Unit>
                // The cast only checks the type. The callback receives the dialog's selected date
                // text, not this input, so a non-String input throws even though its value is
                // never used.
                input as String
                // The sheet is closed before the callback runs, so the callback sees it already
                // dismissed. A null bottomSheetDialog skips the dismiss but still calls back.
                parent.bottomSheetDialog?.dismiss()
                callback(parent.selectedDateText.toString())
            }
            5 -> {
                val parent = capturedRef as BookingModel
                val fragment = capturedArg as BookingListFragment
                val activity = input as Activity
                // The activity is used only to resolve the class to launch, and 304 is the request
                // code the fragment gets back with the result. The contract id is sent as a
                // String, or as null when the booking has none, and the false flag marks this
                // launch as outside the accept-contract flow.
                fragment.launchActivityForResult(
                    CommonUtils.getActivityKClass(activity, "activity"),
                    304,
                    MapUtils.mapOf(
                        "feature_manage_contract_extra_contract_id" to parent.contractId?.toString(),
                        "feature_manage_contract_extra_from_accept_contract_flow" to false
                    )
                )
            }
            8 -> {
                val state = input as ButtonCV.State
                val parent = capturedRef as BookingPaymentEstimationViewModel
                val activity = capturedArg as BookingPaymentEstimationActivity
                // Text and enabled state are read from the view model once, when the state is
                // bound. Later changes in the view model show only after the state is bound again.
                state.buttonText = parent.getButtonText()
                state.buttonWidth = dp(0)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = BookingPaymentEstimationCallback(activity, 3)
                state.isEnabled = parent.isBookingButtonEnabled()
            }
            12 -> {
                val state = input as BroadcastChatItemCV.State
                val broadcastChatModel = capturedRef as BroadcastChatModel
                val activity = capturedArg as BroadcastChatActivity
                state.itemData = broadcastChatModel
                // Padding uses the one-value Rectangle form, while the margin spells out four
                // values, with x2 as the second instead of x16.
                state.componentPadding = Rectangle(Spacing.x16)
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x2, Spacing.x16, Spacing.x16)
                state.onDetailButtonClick = BroadcastChatCallback(activity, 8)
            }
            14 -> {
                val data = input as DefaultModalCV.State
                val parent = capturedRef as ConfirmationDialogModel
                val activity = capturedArg as BudgetAllocationActivity
                data.title = parent.title
                data.subtitle = parent.subtitle
                data.titleMaxLines = 3
                data.rightButtonText = activity.getString(com.weldelin.dabang.feature.mamiads.R.string.action_yes_change)
                data.leftButtonText = activity.getString(com.weldelin.dabang.feature.mamiads.R.string.msg_cancel)
                data.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                // The left, cancel button gets the shared MultiCaseBinder case 14. Only the right,
                // confirm button calls back into the activity.
                data.leftButtonOnClickListener = MultiCaseBinder(14)
                data.rightButtonOnClickListener =
                    BudgetAllocationCallback(activity, 1)
            }
            24 -> {
                val isChecked = (input as Boolean)
                val parent = capturedRef as ChecklistAdapter
                val updateState = capturedArg as ChecklistAdapter.OwnerRoomListViewHolder
                // The position is read when the check changes, so it follows the holder's current
                // slot. A holder no longer bound to the adapter reports RecyclerView.NO_POSITION
                // (-1).
                parent.onChecked(updateState.adapterPosition, isChecked)
            }
        }
    }
}
