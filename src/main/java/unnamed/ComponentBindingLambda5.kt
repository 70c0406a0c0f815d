/*
 * Fills in UI component state objects, or performs click actions, for many screens, all behind one
 * Function1 implementation. The numeric id chosen at construction picks a branch in invoke, and
 * the two captures hold whatever that branch needs, such as an activity, a fragment, a model or a
 * parent widget. When invoke runs, the branch casts both captures and the argument to the types it
 * expects, then writes fields or registers listeners. Most listeners that are set here are built
 * again from the captures, so later clicks act on those same objects.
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

// Binds component states for several screens; [id] selects which binding runs.
class ComponentBindingLambda5(
    @JvmField val id: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Function1<Any?, Unit> {

    /**
     * Takes the model first and the activity second, but passes them on in swapped order with id
     * 1. Branch 1 therefore finds the activity in firstCapture and the model in secondCapture. For
     * example, calling it with (model, activity) stores firstCapture = activity and secondCapture
     * = model.
     */
    constructor(waitingListModel: TenantWaitingListModel, activity: TenantsWaitingListActivity) :
        this(1, activity, waitingListModel)

    /**
     * Every branch casts its captures and the argument with unchecked `as`. A capture or argument
     * of the wrong type throws ClassCastException before any field is written. Most branches
     * receive the component's State as the argument and change it in place. Branches 8 and 23
     * instead receive a clicked View and act on it.
     */
    override fun invoke(p: Any?) {
        when (id) {
            0 -> {
                // The argument is only type-checked here; null passes the nullable cast. The room
                // type that is opened comes from the captured state, not from the argument.
                val activity = firstCapture as TenantsWaitingListActivity
                val state = secondCapture as RoomSelectedItemCV.State
                p as OwnerRoomTypeModel?
                activity.openTenantWaitingListActivity(state.roomTypeModel)
            }
            1 -> {
                val item = secondCapture as TenantWaitingListModel
                val activity = firstCapture as TenantsWaitingListActivity
                val state = p as TenantWaitingListItemCV.State
                // The same captured model is stored on the state and given to the chat listener,
                // so the row and its chat action refer to one waiting-list entry. isUrgent is
                // always cleared here, whatever the model holds.
                state.waitingListModel = item
                state.clickChatListener = CallbackDispatcher3(4, activity, item)
                state.clickTenantListener = TenantsWaitingListAction(activity, 9)
                state.isUrgent = false
            }
            3 -> {
                val widget = firstCapture as TermAndConditionCV
                val clickHandler = secondCapture as TermAndConditionCV.State
                val state = p as ButtonCV.State
                // The width comes from the zero spacing token, and the button starts disabled;
                // something else must enable it later. The click listener builds a new
                // ViewActionDispatcher with selector 26 on each click, and it always sees the
                // captured TermAndConditionCV state.
                state.buttonWidth = Spacing.x0.value
                state.buttonText = widget.context.getString(
                    com.weldelin.dabang.feature.booking.R.string.feature_booking_action_send_request_to_owner,
                )
                state.buttonType = ButtonCV.ButtonType.PRIMARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.isEnabled = false
                state.onClickListener = { ViewActionDispatcher(clickHandler, 26)(it) }
            }
            4 -> {
                val description = firstCapture as SpannableStringBuilder
                val dialog = secondCapture as TnCAgreementDialog
                val state = p as ButtonTnCGroupCV.State
                // The confirm button starts disabled while the description stays clickable. The
                // captured SpannableStringBuilder is assigned as it is, so later edits to that
                // builder are shared with the state.
                state.isButtonEnabled = false
                state.isClickableDescription = true
                state.description = description
                state.buttonText = dialog.getString(
                    com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_action_continue,
                )
                state.buttonConfirmClickListener = TnCAgreementBindingListener(dialog, 1)
                state.buttonSize = ButtonCV.ButtonSize.LARGE
            }
            5 -> {
                // Kotlin wraps mutable local Ints that a lambda captures in Ref.IntRef. Reading
                // element here gives the values assigned by the time invoke runs, not the values
                // at construction.
                val imageResIdRef = firstCapture as Ref.IntRef
                val imageColorResIdRef = secondCapture as Ref.IntRef
                val state = p as ImageHolder.State
                state.imageDrawable = imageResIdRef.element
                state.imageTint = imageColorResIdRef.element
            }
            7 -> {
                val widget = firstCapture as TotalBroadcastReceiverCV
                val clickHandler = secondCapture as TotalBroadcastReceiverCV.State
                val state = p as ButtonCV.State
                // The text is read from the widget's context on each invoke. Clicks go through
                // selector 28 against the captured TotalBroadcastReceiverCV state.
                state.buttonText = widget.context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_see)
                state.buttonType = ButtonCV.ButtonType.NAKED_TERTIARY
                state.onClickListener = { ViewActionDispatcher(clickHandler, 28)(it) }
            }
            8 -> {
                val activity = firstCapture as TourGuideActivity
                val buttonState = secondCapture as ButtonCV.State
                // The argument must be a non-null View: casting null to View throws, even though
                // the view itself is not used.
                p as View
                val modal = MamiPhotoGuideModalCV.create { ComponentBindingLambda(20)(this) }
                val bundle = Bundle()
                // If the view model holds no response yet, or its sections are null, a null list
                // is stored under the key. The modal then receives the key with no list.
                bundle.putParcelableArrayList(
                    "guide_list_arguments",
                    activity.viewModel.mamiTourGuideResponse.value?.sections,
                )
                modal.arguments = bundle
                // The fragment tag is the simple name of ButtonCV.State's class, so every modal
                // shown this way uses the same tag.
                modal.show(activity.supportFragmentManager, buttonState.javaClass.simpleName)
            }
            10 -> {
                val invoice = firstCapture as TransferredBillingInvoiceModel
                val fragment = secondCapture as TransferredBillingFragment
                val state = p as BillingItemComponent.State
                state.id = invoice.invoiceId
                state.date = invoice.formattedTransferredDate()
                state.name = invoice.formattedTenantName()
                state.transferredPrice = invoice.formattedAmount()
                state.rentType = invoice.formattedRentType()
                state.room = invoice.formattedRoomName()
                state.status = invoice.formattedLabel
                // The status color is always DUSTY_GRAY, whatever the invoice's formatted label
                // says.
                state.statusColor = ColorPalette.DUSTY_GRAY
                state.onItemClick = { ViewActionDispatcher(fragment, 29)(it) }
            }
            11 -> {
                val widget = firstCapture as USPItemCV
                val model = secondCapture as USPCarouselModel
                val state = p as USPItemCV.State
                val iconState = state.iconState
                // The icon box is 15.94 dp wide and 24 dp tall. dpToPxInt converts both sides to
                // pixels for the widget's display before they are wrapped in a Size.
                val width = 15.94f.dpToPxInt(widget.context)
                val height = 24.dpToPxInt(widget.context)
                iconState.drawableSize = Size(width, height)
                state.iconState.imageDrawable = com.weldelin.dabang.R.drawable.ic_singgahsini
                state.title = model.title
                state.subtitle = model.subtitle
                state.backgroundColor = ColorPalette.MAGNOLIA
            }
            12 -> {
                val entity = firstCapture as BalanceHistoryEntity
                val fragment = secondCapture as UnpaidBalanceHistoryFragment
                val state = p as BalanceHistoryCV.State
                val transactionEntity = entity.transactionEntity
                // Null-safe access: if there is no transaction entity, saldo becomes null rather
                // than throwing. A null price also stays null, because the Rupiah formatter is
                // only called when price is present.
                state.saldo = transactionEntity?.name
                state.status = entity.status
                state.requestDate = entity.requestedAt
                state.price = entity.price?.toStringRupiahNoSpaces()
                // The listener gets both the fragment and the entity, so each row's click carries
                // its own entity.
                state.eventClickListener = ActionDispatchFunction(20, fragment, entity)
            }
            14 -> {
                val helpItem = firstCapture as HelpItemModel
                val activity = secondCapture as UserBookingDetailActivity
                val state = p as MyKosHelpItemCV.State
                state.title = helpItem.name
                state.link = helpItem.link
                // A Rectangle with only top set adds 16-spacing above each help item. The other
                // sides take whatever defaults Rectangle declares.
                state.onLinkClick = BookingDetailUiHandler(activity, 14)
                state.componentMargin = Rectangle(top = Spacing.x16)
            }
            15 -> {
                val activity = firstCapture as UserBookingDetailActivity
                // Nullable id string. When it is null, it is still passed to getString as the
                // format argument.
                val itemId = secondCapture as String?
                val state = p as AlertCV.State
                state.alertType = AlertType.INFO_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                state.alertDescription = activity.getString(
                    com.weldelin.dabang.R.string.msg_last_kos_info,
                    itemId,
                )
                state.alertButtonText = activity.getString(com.weldelin.dabang.R.string.msg_newest_kos_info)
                state.alertButtonColor = LinkCV.LinkColor.BLACK
                // The alert button calls into the captured activity when it is clicked, not when
                // the state is built.
                state.onAlertButtonClickListener = { activity.openRoomDetail() }
            }
            16 -> {
                val widget = firstCapture as VerifiedBookingStatusCV
                val clickHandler = secondCapture as VerifiedBookingStatusCV.State
                val state = p as LinkCV.State
                // The plain text and the link text use the same string resource.
                state.text = widget.context.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft,
                )
                state.linkText = widget.context.getString(
                    com.weldelin.dabang.feature.myKos.R.string.feature_my_kos_action_see_more_draft,
                )
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Button2
                state.textColor = ColorPalette.TUNDORA
                state.linkStyle = LinkCV.LinkStyle.BASIC
                state.linkColor = LinkCV.LinkColor.BLACK
                // onHistoryBooking is read at click time with a safe call. A handler set after
                // binding is used, and a null handler makes the click do nothing.
                state.onLinkClickListener = { clickHandler.onHistoryBooking?.invoke() }
            }
            18 -> {
                val button = firstCapture as ButtonCV
                val widget = secondCapture as VisitorCV
                val state = p as ButtonCV.State
                state.buttonText = button.context.getString(
                    com.weldelin.dabang.feature.mamiads.R.string.feature_mamiads_action_chat_now,
                )
                state.buttonSize = ButtonCV.ButtonSize.SMALL
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                // The lambda reads widget.state when the click happens. If the VisitorCV state is
                // replaced after binding, the newer onClickChat runs.
                state.onClickListener = { widget.state.onClickChat?.invoke() }
            }
            20 -> {
                val voucher = firstCapture as BookingVoucherEntity
                val activity = secondCapture as VoucherActivity
                val state = p as ItemVoucherCV.State
                // Adding 16-spacing above and below each voucher puts 32-spacing between
                // neighbouring items.
                state.componentMargin = Rectangle(top = Spacing.x16, bottom = Spacing.x16)
                state.voucherTitle = voucher.title
                state.voucherCode = voucher.code
                state.dueDate = voucher.endDate
                // Both callbacks capture the same activity and voucher and differ only by
                // selector, 0 for detail and 1 for use.
                state.onDetailClick = VoucherActionFunction(activity, voucher, 0)
                state.onUseClick = VoucherActionFunction(activity, voucher, 1)
            }
            21 -> {
                val items = firstCapture as ArrayList<*>
                val activity = secondCapture as WaitingListFormActivity
                val state = p as RadioGroupCV.State
                // The generic cast is unchecked because of type erasure. A list holding anything
                // other than RadioCVState fails only when an element is read, not here.
                state.radioButtonList = items as List<com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState>
                state.onRadioSelectedListener = CallbackDispatcher2(activity, 23)
            }
            22 -> {
                val activity = firstCapture as WaitingListFormActivity
                val kostName = secondCapture as String?
                val state = p as InputFieldCV.State
                state.inputTitle = activity.getString(com.weldelin.dabang.core.R.string.base_dormelor_title_kos_name)
                // A multi-line IME flag is combined with isSingleLine = false so a long kos name
                // can wrap.
                state.inputType = InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
                state.isSingleLine = false
                state.inputText = kostName
                state.inputSize = InputSize.LARGE
                // The field is prefilled and disabled, so the kos name is shown but cannot be
                // edited.
                state.isEnabled = false
            }
            23 -> {
                val holder = firstCapture as WarningMessageHolder
                val warning = secondCapture as ChatWarningModel?
                p as View
                // A null warning, or a warning with no moreUrl, sends an empty string to
                // onMoreClick instead of null.
                holder.onMoreClick(warning?.moreUrl ?: "")
            }
            else -> {
                // Any id not matched above runs this branch, including ids that have no case of
                // their own, such as 2, 6 or 9. They must carry an ImageHolder.State and a
                // LinkWithCustomColorCV.State, or the casts throw.
                val iconState = firstCapture as ImageHolder.State
                val reminderTextState = secondCapture as LinkWithCustomColorCV.State
                val state = p as ReminderCV.State
                // The captured icon and text states are assigned by reference. Changes made to
                // them after this call show up in the reminder's state too.
                state.componentPadding = Rectangle(Spacing.x12)
                state.icon = iconState
                state.reminderText = reminderTextState
            }
        }
    }
}
