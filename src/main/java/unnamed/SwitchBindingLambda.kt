/*
 * Runs one of many UI bindings, chosen by the integer given at construction; each branch casts the
 * two captured values and the call argument to the types it expects. Most branches receive a
 * component's mutable State and fill it with text, styles and flags taken from a captured parent
 * view or model. They also attach further callbacks, each built from another handler class with
 * its own index. The other branches act as click or focus handlers: they check loading or error
 * state, then forward to a listener or start another screen. The index, the captured values and
 * the argument must match, or a cast fails.
 */
package unnamed

import kotlin.reflect.KClass
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.ui.components.ItemLabelCV
import com.weldelin.dabang.databinding.ComponentBottomDatePickerDialogBinding
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.feature.base.entities.BookingFAQEntity
import com.weldelin.dabang.feature.booking.ui.components.BookingDurationSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingFaqSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingKosPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingMethodSectionCV
import com.weldelin.dabang.feature.booking.ui.components.BookingPromoCV
import com.weldelin.dabang.feature.booking.ui.components.BookingTenantSectionCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastChatItemCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.ui.holders.AlertMessageHolder
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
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
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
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
 * Shared single-argument callback used by several components; [caseIndex] selects
 * which binding or click handler runs with the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchBindingLambda(val caseIndex: Int, val capturedRef: Any?, val capturedArg: Any?) :
    Function1<Any?, Unit> {
    /**
     * The branch depends only on caseIndex, so one instance runs the same branch on every call.
     * The argument's type depends on that branch: a State to fill, a clicked View, a Date, a focus
     * Boolean, a photo or an Activity. A wrong type throws ClassCastException at the cast. Casts
     * to generic function and KClass types cannot fully check their type arguments at run time,
     * which is the warning the class-level suppression covers.
     */
    override fun invoke(input: Any?) {
        when (caseIndex) {
            1 -> {
                // The stepper State is filled from the duration section's State: step size,
                // current duration, unit and both arrow flags are copied as they are, so the
                // stepper shows the enabled state the section computed.
                val state = input as InputStepperCV.State
                val parent = capturedRef as BookingDurationSectionCV
                val updateState = capturedArg as BookingDurationSectionCV.State
                state.inputDescription = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_message_duration_booking_form)
                state.steps = updateState.stepSize
                state.currentValue = updateState.duration
                state.unit = updateState.durationUnit
                state.isStepperDownEnabled = updateState.isDownEnabled
                state.isStepperUpEnabled = updateState.isUpEnabled
                // The value-changed listener captures the same section State object, so stepper
                // changes are reported against that instance.
                state.onValueChangedListener = ComponentBinder8(updateState, 29)
            }
            2 -> {
                val view = input as View
                val parent = capturedRef as BookingFaqSectionCV
                val faq = capturedArg as BookingFAQEntity
                // The tapped FAQ entry comes from the captured value, not from the View argument.
                // If onFaqClick is null, the tap does nothing.
                parent.state.onFaqClick?.invoke(faq)
            }
            3 -> {
                val state = input as LinkCV.State
                val parent = capturedRef as BookingKosPriceCV
                val updateState = capturedArg as BookingKosPriceCV.State
                // The same edit string is written to both linkText and text. Cases 7 and 10 set up
                // the same edit link and differ only in the section State captured by the click
                // listener.
                state.linkText = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.text = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.ensureMinTargetTouchSize = true
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                state.textColor = ColorPalette.TUNDORA
                state.onLinkClickListener = BindingAction(updateState, 2)
            }
            4 -> {
                val state = input as ItemLabelCV.State
                val parent = capturedRef as BookingKosPriceCV
                val durationPriceAsString = capturedArg as String
                state.labelText = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_total_kos_price)
                state.labelColor = ColorPalette.TUNDORA
                state.labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Title4
                // The value is shown exactly as passed in, so any price formatting must already be
                // applied by the caller.
                state.valueText = durationPriceAsString
                state.valueColor = ColorPalette.MINE_SHAFT
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Heading6
            }
            6 -> {
                val state = input as DefaultModalCV.State
                val parent = capturedRef as AutoActivateBbkContentModel
                val fragment = capturedArg as BookingListFragment
                // Title, subtitle and right button label come from the content model. The left
                // button uses a fixed string from the fragment's resources.
                state.title = parent.title
                state.subtitle = parent.subtitle
                state.rightButtonText = parent.buttonName
                state.rightButtonOnClickListener =
                    BookingListCallback(fragment, 6)
                state.leftButtonText = fragment.getString(com.dormelor.pay.R.string.action_later)
                state.leftButtonOnClickListener =
                    BookingListCallback(fragment, 7)
                state.illustration = Illustration.NEED_HELP
            }
            7 -> {
                val state = input as LinkCV.State
                val parent = capturedRef as BookingMethodSectionCV
                val updateState = capturedArg as BookingMethodSectionCV.State
                state.linkText = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.text = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                state.textColor = ColorPalette.TUNDORA
                state.ensureMinTargetTouchSize = true
                // Same edit link as case 3, but the click listener is built with a different
                // handler class and the method section's State.
                state.onLinkClickListener = BookingMethodSectionBinder(updateState, 3)
            }
            9 -> {
                val state = input as TextViewCV.State
                val parent = capturedRef as BookingPromoCV
                val remainingDays = capturedArg as String
                // The remaining-days text is inserted into the formatted string first, and the
                // whole result is uppercased with the device's default locale.
                state.text = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_msg_promo_remaining_days, remainingDays).uppercase(Locale.getDefault())
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Label1
            }
            10 -> {
                val state = input as LinkCV.State
                val parent = capturedRef as BookingTenantSectionCV
                val updateState = capturedArg as BookingTenantSectionCV.State
                state.linkText = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.text = parent.context.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_action_edit)
                state.ensureMinTargetTouchSize = true
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                state.textColor = ColorPalette.TUNDORA
                state.onLinkClickListener = BindingAction(updateState, 14)
            }
            11 -> {
                // The picked Date is wrapped in a new Calendar, which uses the default time zone
                // and locale, and stored as the dialog's selectedDate.
                val chosenDate = input as Date
                val parent = capturedRef as BottomDatePickerDialogCV
                val binding = capturedArg as ComponentBottomDatePickerDialogBinding
                parent.state.selectedDate =
                    Calendar.getInstance().apply {
                        this.time = chosenDate
                    }
                // The choose button is rebound only after selectedDate has been stored, so that
                // binding sees the new date.
                binding.chooseButtonCV.bind(MultiCaseBinder(5))
            }
            13 -> {
                val buttonState = input as ButtonCV.State
                val parent = capturedRef as BroadcastChatItemCV
                val updateState = capturedArg as BroadcastChatItemCV.State
                // The button fills its parent's width and is styled as a medium secondary button.
                // Its click listener carries the item's State.
                buttonState.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                buttonState.buttonType = ButtonCV.ButtonType.SECONDARY
                buttonState.buttonSize = ButtonCV.ButtonSize.MEDIUM
                buttonState.buttonText = parent.context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_view_detail)
                buttonState.onClickListener = BindingAction(updateState, 16)
            }
            15 -> {
                val data = input as View
                val parent = capturedRef as ButtonCV.State
                val updateState = capturedArg as ButtonCV
                // The listener receives the ButtonCV itself, not the clicked View. If
                // onClickListener is null, the click is ignored.
                parent.onClickListener?.invoke(updateState)
            }
            16 -> {
                val buttonState = input as ButtonCV.State
                val parent = capturedRef as ButtonGroupLabelCV
                val updateState = capturedArg as ButtonGroupLabelCV.State
                // The width comes from the Spacing.x0 token rather than a layout constant. The
                // enabled state follows isButtonEnable in the captured State.
                buttonState.buttonWidth = Spacing.x0.value
                buttonState.buttonText = parent.context.getString(com.weldelin.dabang.feature.mamiprime.R.string.action_continue_pay)
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.isEnabled = updateState.isButtonEnable
                buttonState.onClickListener = ButtonGroupLabelBinder(updateState, 1)
            }
            17 -> {
                val data = input as View
                val parent = capturedRef as ButtonTnCGroupCV.State
                val updateState = capturedArg as ButtonTnCGroupCV
                // Unless the owner manages loading itself, the button is rebound before the
                // confirm listener runs. The listener then gets the clicked View, and a null
                // listener is skipped.
                if (!parent.isOverrideButtonLoading) {
                    updateState.buttonCV.bind(MultiCaseBinder(21))
                }
                parent.buttonConfirmClickListener?.invoke(data)
            }
            18 -> {
                val state = input as ButtonCV.State
                val parent = capturedRef as BuySaldoCV
                val callback = capturedArg as () -> Unit
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonText = parent.context.getString(com.weldelin.dabang.R.string.title_choose_balance)
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // The caller's no-argument callback is wrapped in a View click handler. No state
                // is checked before it runs.
                state.onClickListener = ViewClickAction(2, callback)
            }
            19 -> {
                val photo = input as BitmapPhoto?
                val activity = capturedRef as CameraVerificationIdentityActivity
                val photoFile = capturedArg as File
                // If the identity model is null, no path is stored, but the preview screen is
                // still started with that null model.
                activity.viewModel.verificationIdentityModel?.let { model ->
                    if (activity.viewModel.isPhotoIdentityCard()) {
                        model.photoIdentityCardPath = photoFile.absolutePath
                    } else {
                        model.photoWithIdentityCardPath = photoFile.absolutePath
                    }
                }
                activity.startActivity(
                    PreviewPhotoVerificationIdentityActivity.newIntent(
                        activity,
                        activity.viewModel.verificationIdentityModel
                    )
                )
            }
            20 -> {
                val parent = capturedRef as BookingModel
                val activity = capturedArg as CertainBookingListActivity
                val hostActivity = input as Activity
                // The target activity class is looked up from the host Activity given as the
                // argument. The request code 304 is passed unchanged.
                activity.launchActivityForResult(
                    CommonUtils.getActivityKClass(hostActivity, "activity") as KClass<out Activity>,
                    304,
                    MapUtils.mapOf(
                        "feature_manage_contract_extra_contract_id" to parent.contractId?.toString(),
                        "feature_manage_contract_extra_from_accept_contract_flow" to false
                    )
                )
            }
            21 -> {
                val state = input as AlertWithCustomIconCV.State
                val parent = capturedRef as ChatWarningAntiFraudModel
                val holder = capturedArg as AlertMessageHolder
                state.alertDescription = parent.text
                state.isAlertCloseIconVisible = true
                // Closing the alert calls a handler built with the message holder and the warning
                // model, so the holder can act on this specific warning.
                state.onAlertCloseClickListener = ViewActionLambda(12, holder, parent)
            }
            22 -> {
                val data = input as View
                val parent = capturedRef as ButtonCV.State
                val updateState = capturedArg as Function0<Unit>?
                if (!parent.isLoading) {
                    updateState?.invoke()
                }
            }
            23 -> {
                val data = input as View
                val parent = capturedRef as ButtonCV.State
                val updateState = capturedArg as ChatQuotaInfoSmallCV.State
                // Same loading guard as case 22, but the action is read from the quota widget's
                // State when the click happens, not captured in advance.
                if (!parent.isLoading) {
                    updateState.onButtonClick?.invoke()
                }
            }
            25 -> {
                val state = input as AlertCV.State
                val parent = capturedRef as SelectKontrakanInfoModel
                val dialog = capturedArg as ChoosePropertyDialog
                // The alert is a large info alert that cannot be closed. Its title, description
                // and button label come from the info model, and its button handler is built with
                // the dialog and that model.
                state.alertTypeSize = AlertTypeSize.LARGE
                state.alertType = AlertType.INFO_ALERT
                state.isAlertCloseIconVisible = false
                state.alertTitle = parent.title
                state.alertDescription = parent.subtitle
                state.alertButtonText = parent.linkTitle
                state.onAlertButtonClickListener = ViewActionLambda(13, dialog, parent)
            }
            26 -> {
                val state = input as PinInputCV.State
                val activity = capturedRef as ClaimContractOtpActivity
                val description = capturedArg as String
                // The PIN input is put into the error style and keeps the OTP already entered in
                // the view model, with the given description as its label.
                state.pinStyle = PinInputStyle.ERROR
                state.pinText = activity.viewModel.otp
                state.labelText = description
            }
            27 -> {
                // Unlike the other branches, the captured reference is the State and the captured
                // argument is the view.
                val state = capturedRef as CodeInputCV.State
                val parent = capturedArg as CodeInputCV
                val isFocused = input as Boolean
                // Focus leaves the error state only when the field gains focus while in ERROR. For
                // example, true with ERROR switches to ACTIVE, clears the label and re-renders the
                // label and every OTP box. Losing focus, or gaining it in any other style, changes
                // nothing.
                if (isFocused && state.pinStyle == PinInputStyle.ERROR) {
                    state.pinStyle = PinInputStyle.ACTIVE
                    state.labelText = null
                    parent.renderLabel(state)
                    val pinStyle = state.pinStyle
                    for (otpInput in parent.otpTextInputCV) {
                        otpInput.renderPinStyle(pinStyle)
                    }
                }
                // The focus change is always forwarded, whether or not the style was reset.
                state.onFocusChangedListener?.invoke(isFocused)
            }
            28 -> {
                val state = input as ItemLabelCV.State
                val parent = capturedRef as ConfirmBookingStatusCV
                val value = capturedArg as String
                state.labelColor = ColorPalette.TUNDORA
                state.labelStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                state.labelText = parent.context
                    .getString(com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_text_date_wib, parent.formattedDate ?: "")
                state.valueColor = ColorPalette.ROSE_MADDER
                state.valueStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                // The value is shown in a different colour from the label, with the same Body3
                // style.
                state.valueText = value
            }
            else -> {
                // This branch runs for every index not listed above. It needs the
                // ContactUsActivity and ButtonCV.State pair, and any other pair throws at these
                // casts.
                val parent = capturedRef as ContactUsActivity
                val buttonState = capturedArg as ButtonCV.State
                val data = input as View
                // The button's current label is sent as the message. Because it is read at click
                // time, later changes to buttonText are included.
                parent.actionSendMessageButton(buttonState.buttonText)
            }
        }
    }
}
