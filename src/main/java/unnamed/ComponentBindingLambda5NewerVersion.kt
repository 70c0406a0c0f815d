/*
 * Fills one component's State object from two captured values, with the case chosen by the id
 * field. The cases bind a terms-and-conditions button group, a tour package order button, a viewed
 * booking item, a voucher code input, a tooltip navigation button and an unpaid billing row. Most
 * cases also attach callbacks built from small listener classes, and each class gets a kind number
 * so the receiving activity, fragment or widget can tell its actions apart. The state object is
 * cast to a different State type in each case, so the id must match the component being bound. An
 * id with no case does nothing.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.util.Size
import android.view.View
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.core.utils.dataTypes.dpToPxInt
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.entities.draftBooking.ItemViewedDraftEntity
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCV
import com.weldelin.dabang.feature.booking.ui.components.ItemVoucherCV
import com.weldelin.dabang.feature.booking.ui.components.TermAndConditionCV
import com.weldelin.dabang.feature.broadcastChat.ui.components.TotalBroadcastReceiverCV
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.ui.holders.WarningMessageHolder
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.components.VisitorCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.ui.modal.MamiPhotoGuideModalCV
import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.feature.myKos.models.HelpItemModel
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.feature.myKos.ui.components.VerifiedBookingStatusCV
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.fragments.tenantBooking.ViewedFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.reminder.ReminderCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.LinkWithCustomColorCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.TenantWaitingListModel
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.models.USPCarouselModel
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.ui.activities.TermAndConditionActivity
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment
import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment
import com.weldelin.dabang.views.ViewedBookingItemCV
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.USPItemCV
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV
import com.weldelin.dabang.views.roomowner.TenantWaitingListItemCV
import kotlin.jvm.internal.Ref

// Cases of ComponentBindingLambda5 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBindingLambda5NewerVersion(
    @JvmField val id: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) {
    /**
     * Each case casts the state object to its own State type. A mismatch between id and component
     * throws ClassCastException.
     */
    fun invoke(vararg args: Any?) {
        // Each id matches at most one branch, so the order of the cases has no effect.
        when (id) {
            // Binds the agree button group on the terms-and-conditions screen.
            2 -> {
                val description = firstCapture as SpannableStringBuilder
                val activity = secondCapture as TermAndConditionActivity
                val state = p as ButtonTnCGroupCV.State
                // Marks the description as clickable and shows only the description text, taken as
                // is from the captured builder.
                state.isClickableDescription = true
                state.descriptionOnly = description
                state.buttonText = activity.getString(
                    com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_action_agree,
                )
                // Confirm taps go back to the activity through TermAndConditionBinder kind 3.
                state.buttonConfirmClickListener = TermAndConditionBinder(activity, 3)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
            }
            // Binds the order button on a tour package card.
            9 -> {
                val widget = firstCapture as TourPackageCV
                val type = secondCapture as ButtonCV.ButtonType
                val state = p as ButtonCV.State
                state.buttonWidth = -1
                state.buttonText = widget.context.getString(com.weldelin.dabang.core.R.string.title_order_now)
                // The button type is captured from the caller and not fixed here, so the same
                // binding can style the button differently per card.
                state.buttonType = type
                state.buttonSize = ButtonCV.ButtonSize.MEDIUM
                // Taps go back to the card widget through TourPackageBinder kind 2.
                state.onClickListener = TourPackageBinder(widget, 2)
            }
            // Binds one row of the viewed bookings list.
            17 -> {
                val item = firstCapture as ItemViewedDraftEntity
                val fragment = secondCapture as ViewedFragment
                val state = p as ViewedBookingItemCV.State
                // The three actions share one fragment but get separate callback kinds: 1 for
                // delete, 2 for detail and 3 for continue booking. The fragment tells them apart
                // only by that number.
                state.deleteClickListener = ViewedFragmentCallback(fragment, 1)
                state.toDetailListener = ViewedFragmentCallback(fragment, 2)
                state.continueBookingListener = ViewedFragmentCallback(fragment, 3)
                state.item = item
            }
            // Binds the voucher code input and its use button.
            19 -> {
                val activity = firstCapture as VoucherActivity
                val item = secondCapture as String?
                val state = p as InputVoucherCV.State
                // A missing voucher code becomes an empty string, so the field and the enabled
                // check below never see null.
                val inputText = activity.viewModel.inputtedVoucherCode ?: ""
                state.inputText = inputText
                // The captured string becomes the error text. A null value means no error is
                // shown.
                state.inputErrorText = item
                state.inputHint = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.input_voucher_code)
                // Text changes go to the activity through VoucherInputCallback kind 1. The use
                // button goes through kind 2, further down.
                state.onAfterTextChangedListener = VoucherInputCallback(activity, 1)
                // Enabled only when the code has non-whitespace content and there is no error
                // text. "ABC" with a null error enables the button; "  " or any non-blank error
                // disables it.
                state.buttonState.isEnabled = !inputText.isBlank() && item.isNullOrBlank()
                // Only the enabled flag depends on the input. The label and the click callback are
                // set the same way every time.
                state.buttonState.buttonText = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.use)
                state.buttonState.onClickListener = VoucherInputCallback(activity, 2)
            }
            // Binds the secondary navigation button of a paged tooltip.
            6 -> {
                val tooltip = firstCapture as TooltipCV
                val buttonType = secondCapture as Ref.ObjectRef<*>
                val state = p as ButtonCV.State
                // The labels come from the tooltip's activity, so they follow that activity's
                // resources and locale.
                val context = tooltip.activity
                // The first page (pageIndex 0) shows the skip label. Every later page shows the
                // back label instead.
                val buttonText = if (tooltip.pageIndex == 0) {
                    context.getString(com.weldelin.dabang.lib.ui.component.R.string.action_skip)
                } else {
                    context.getString(com.weldelin.dabang.lib.ui.component.R.string.action_before)
                }
                state.buttonText = buttonText
                // The ObjectRef element is read at bind time and must hold a ButtonCV.ButtonType,
                // or this cast throws.
                state.buttonType = buttonType.element as ButtonCV.ButtonType
                // The same listener kind is attached whether the label reads skip or back.
                state.onClickListener = TooltipClickListener(tooltip, 3)
            }
            // Binds one unpaid invoice row. Each displayed text comes from the invoice's own
            // formatting methods.
            13 -> {
                val invoice = firstCapture as UnpaidBillingInvoiceModel
                val fragment = secondCapture as UnpaidBillingFragment
                val state = p as BillingItemComponent.State
                // The invoice id is copied onto the row state together with its display texts.
                state.id = invoice.invoiceId
                state.date = invoice.formattedScheduledDate()
                state.name = invoice.formattedTenantName()
                state.price = invoice.formattedAmount()
                state.room = invoice.formattedRoomName()
                state.rentType = invoice.formattedRentType()
                state.status = invoice.invoiceScheduledLabel
                // The status color comes from the invoice together with its label, so the two
                // always match.
                state.statusColor = invoice.statusColor
                state.reminderText = invoice.formattedReminderText()
                state.reminderColor = invoice.formattedReminderColor()
                // The reminder click and the item click get separate callbacks, so tapping the
                // reminder is told apart from tapping the row.
                state.onReminderClick = CallbackDispatcher3(5, invoice, fragment)
                // The lambda builds a new ViewStateBinder for kind 3 on each tap and passes the
                // click argument straight to it.
                state.onItemClick = { ViewStateBinder(fragment, 3)(it) }
            }
        }
    }
}
