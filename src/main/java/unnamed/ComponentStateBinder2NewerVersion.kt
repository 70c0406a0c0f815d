/*
 * Binds component states and click callbacks for owner, booking, chat, billing and help screens,
 * choosing the binding by idp. The three JvmField values carry whatever each case captured, so
 * their names say nothing about their content; each branch casts them, and the invoke argument, to
 * the types it needs and throws ClassCastException when they do not fit. Most branches fill a
 * component's State with text, styles and sizes and wire its listeners to other handler objects
 * selected by an integer, while a few call straight into an activity, fragment or helper. An idp
 * with no branch does nothing.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.weldelin.dabang.adapters.createkos.ChecklistAdapter
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.model.FAQModel
import com.weldelin.dabang.core.tracker.PropertyTracker
import com.weldelin.dabang.core.ui.components.FakeDoorModalCV
import com.weldelin.dabang.dialogs.GeneralFacilitiesDialog
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.base.helpers.GenderHelper
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.base.trackers.AfterNightValidationTracker
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastChatItemCV
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.feature.chat.models.networks.BookingShortcutResponse
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.chat.ui.components.ConfirmationBookingCV
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.ui.components.ReportClickEmptyCV
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.EditBaseAmountModalCV
import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityDetailVoucherBinding
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.models.createkos.ChecklistModel
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.models.goldplus.GPUpgradeModalModel
import com.weldelin.dabang.models.goldplus.ReminderAnyUnpaidInvoiceModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.views.StatisticAdsView
import com.weldelin.dabang.views.components.KosFacilityCV
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import kotlin.jvm.internal.Ref

/**
 * Cases 1, 2, 4, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 25, 26, 27 of ComponentStateBinder2.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class ComponentStateBinder2NewerVersion(
    @JvmField val changedKostDescriptions: Any?,
    @JvmField val totalAvailableRoom: Any?,
    @JvmField val broadcastChatItemView: Any?,
    @JvmField val idp: Int
) : (Any?) -> Unit {
    /**
     * componentState is what the case works on: a component State in most cases, the clicked View
     * in case 2, a Boolean in case 7 and the entered String in case 23; cases 1, 6, 11 and 16
     * never read it.
     */
    override fun invoke(componentState: Any?) {
        when (idp) {

            // Switches the ads statistic to the chosen type: the view model records the type, then
            // the statistics reload for the stored range, that type and the selected property's
            // room id.
            1 -> {
                val fragment = totalAvailableRoom as AdsStatisticFragment
                val statisticAdsType = changedKostDescriptions as String
                val adsStatisticView = broadcastChatItemView as StatisticAdsView
                fragment.viewModel.updateTypeAdsStatisticSelected(statisticAdsType)
                val adsStatistic = fragment.viewModel.adsStatistic
                val rangeAdsStatisticSelected = fragment.viewModel.rangeAdsStatisticSelected
                // The room id is null when no property is selected, and the load is still made
                // with null.
                val selectedProperty = (fragment.viewModel as MamiAdsViewModel).statisticPropertySelected.value
                adsStatistic.loadAdsStatistic(
                    rangeAdsStatisticSelected,
                    statisticAdsType,
                    selectedProperty?.roomId,
                )
                // The fragment resets its statistic backgrounds before this view is marked
                // selected, so the highlight ends on the view just chosen.
                fragment.resetBackgroundStatisticAdsView()
                adsStatisticView.setBackgroundSelected()
                Unit
            }

            2 -> {
                // The BooleanRef is shared by every click on this button, so its flag persists
                // between calls and later clicks skip the block.
                val acceptedHandler = changedKostDescriptions as Ref.BooleanRef
                val modalState = totalAvailableRoom as DefaultModalCV.State
                val onAccept = broadcastChatItemView as () -> Unit
                val view = componentState as View
                // Handles only the first click
                if (!acceptedHandler.element) {
                    acceptedHandler.element = true
                    (view as ButtonCV).bind(ButtonStateUpdater(18))
                    modalState.leftButtonDismissOnClick = false
                    onAccept.invoke()
                }
                Unit
            }

            // Sets up the billing item's notify button as a large secondary button whose click
            // goes to ViewClickHandler(23) with the notify callback and the billing state.
            4 -> {
                val billingItemView = changedKostDescriptions as BillingItemCV
                val onNotifyClick = totalAvailableRoom as Function1<*, *>
                val billingState = broadcastChatItemView as BillingItemCV.State
                val state = componentState as ButtonCV.State
                state.buttonText =
                    billingItemView.resources.getString(
                        com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_billing_notify,
                    )
                val resources = billingItemView.resources
                // Width comes from the dabang_0dp dimension; when resources is null the width
                // falls back to 0.dp().
                state.buttonWidth =
                    resources?.getDimension(com.weldelin.dabang.core.R.dimen.dabang_0dp)?.toInt() ?: 0.dp()
                state.buttonType = ButtonCV.ButtonType.SECONDARY
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = ViewClickHandler(23, onNotifyClick, billingState)
                Unit
            }

            // Starts a booking: a source other than the property detail page first runs
            // handleNonDetailPageSource, then a click-booking event is sent, the booking flag is
            // saved for the identifier and booking proceeds with the loader, which may be null.
            6 -> {
                val helper = totalAvailableRoom as BookingHelper
                val loader = broadcastChatItemView as PreviewBookingLoaderEntity?
                val identifier = changedKostDescriptions as String
                if (helper.redirectionSource != RedirectionSourceEnum.PROPERTY_DETAIL_PAGE) {
                    helper.handleNonDetailPageSource()
                }
                val room = loader?.room
                val bundle =
                    bundleOf(
                        "property_level" to PropertyTracker().getCurrentPilarLevel(room?.isControlledProperty),
                    )
                // A null loader, room, price format or price entity all give a kost_price of 0 in
                // the event.
                bundle.putInt(
                    "kost_price",
                    room?.priceTitleFormats?.getCurrentPriceEntity()?.displayedIntegerPrice ?: 0,
                )
                FirebaseTracker().sendNewEventToFirebase(AnalyticEventName.CLICK_BOOKING.eventName, bundle)
                // The flag is saved before proceedBooking, so it is already set when the booking
                // step begins.
                helper.saveBookingFlag(identifier, true)
                helper.proceedBooking(identifier, loader)
                Unit
            }

            // Reports a time-warning event only when isShown is true; false does nothing. The room
            // name, id, city, subdistrict and Mamirooms flag come from roomMeta and are all null
            // when roomMeta is null.
            7 -> {
                val helper = broadcastChatItemView as BookingHelper
                val eventArgument = changedKostDescriptions as String
                val eventDetail = totalAvailableRoom as String
                val isShown = componentState as Boolean
                // roomMeta is read once, so every field in the event comes from the same snapshot.
                val roomMeta = helper.roomMeta
                if (isShown) {
                    AfterNightValidationTracker.trackTimeWarning(
                        helper.activity,
                        "property_detail",
                        DormeLorSession.userId,
                        GenderHelper.genderIdToLocalCamelCase(helper.genderId),
                        DormeLorSession.nameUser,
                        roomMeta?.roomName,
                        eventDetail,
                        roomMeta?.roomId,
                        PropertyTypeEnum.KOST.lowerCase,
                        roomMeta?.city,
                        roomMeta?.subdistrict,
                        eventArgument,
                        roomMeta?.isMamirooms,
                    )
                }
                Unit
            }

            // Shows the broadcast item and fills its label with the captured description and
            // style.
            9 -> {
                val description = changedKostDescriptions as String
                val view = totalAvailableRoom as BroadcastChatItemCV
                val style = broadcastChatItemView as LabelCV.LabelStyle
                val state = componentState as LabelCV.State
                view.visible()
                state.labelText = description
                state.labelStyle = style
                Unit
            }

            // Same as case 9, except the label text is derived from the kost's occupancy rather
            // than captured.
            10 -> {
                val view = changedKostDescriptions as BroadcastChatItemCV
                val kost = totalAvailableRoom as KostBroadcastModel
                val style = broadcastChatItemView as LabelCV.LabelStyle
                val state = componentState as LabelCV.State
                view.visible()
                // A full kost shows the full title; otherwise the available-room message is
                // formatted with roomAvailable as text, so 3 rooms fill the message with "3".
                val description =
                    if (kost.isFull()) {
                        view.context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_full)
                    } else {
                        view.context.getString(
                            com.weldelin.dabang.feature.broadcastChat.R.string.msg_total_available_room,
                            kost.roomAvailable.toString(),
                        )
                    }
                state.labelText = description
                state.labelStyle = style
                Unit
            }

            // Forwards a click to the item-click listener held by listState, passing the id from
            // currentState and the list view; nothing happens when no listener is set.
            11 -> {
                val listState = changedKostDescriptions as ChatListCV.State
                val currentState = totalAvailableRoom as ChatListCV.State
                val view = broadcastChatItemView as ChatListCV
                listState.onItemClickListener?.invoke(currentState.id, view)
                Unit
            }

            // Builds a small primary notification button with the captured text. A null loading
            // flag counts as not loading.
            12 -> {
                val notification = changedKostDescriptions as String
                val state = totalAvailableRoom as Boolean?
                val notificationQuota = broadcastChatItemView as () -> Unit
                val buttonState = componentState as ButtonCV.State
                buttonState.buttonText = notification
                buttonState.buttonSize = ButtonCV.ButtonSize.SMALL
                buttonState.buttonType = ButtonCV.ButtonType.PRIMARY
                buttonState.isLoading = state ?: false
                // The click goes to SwitchBindingLambda(22) with this same button state and the
                // quota callback.
                buttonState.onClickListener = SwitchBindingLambda(22, buttonState, notificationQuota)
                Unit
            }

            // Mirrors the checklist model into the checkbox: the checked state comes from
            // isSelected and the description from the model name. Check changes go to
            // SwitchBindingLambda(24) with the adapter and the view holder.
            13 -> {
                val checklistModel = changedKostDescriptions as ChecklistModel
                val checklistAdapter = totalAvailableRoom as ChecklistAdapter
                val holder = broadcastChatItemView as ChecklistAdapter.OwnerRoomListViewHolder
                val state = componentState as CheckBoxCV.State
                state.isChecked = checklistModel.isSelected
                state.checkBoxDescription = checklistModel.name
                state.onCheckChangedListener = SwitchBindingLambda(24, checklistAdapter, holder)
                Unit
            }

            // Fills the code input with the captured pin style and label, and with the code
            // currently held by the activity's view model, so a rebind keeps what was already
            // typed. Code changes go to CodeChangedHandler(activity, 3).
            14 -> {
                val pinStyle = totalAvailableRoom as PinInputStyle
                val activity = broadcastChatItemView as CodeVerificationActivity
                val labelText = changedKostDescriptions as String
                val state = componentState as CodeInputCV.State
                state.pinStyle = pinStyle
                state.pinText = activity.viewModel.code
                state.pinInputType = 1
                state.labelText = labelText
                state.onCodeChangedListener = CodeChangedHandler(activity, 3)
                Unit
            }

            // Builds the booking summary text. stateAfterBooking supplies the person count for the
            // bold part, while weekdaysLabel decides whether the grey suffix appears and what it
            // says.
            15 -> {
                val confirmationBookingCV = changedKostDescriptions as ConfirmationBookingCV
                val stateAfterBooking = totalAvailableRoom as ConfirmationBookingCV.State
                val weekdaysLabel = broadcastChatItemView as ConfirmationBookingCV.State
                val state = componentState as TextViewCV.State
                val spannableString = SpannableStringBuilder()

                // Number of people, in bold
                val numberOfPeopleLabel =
                    confirmationBookingCV.context.getString(com.weldelin.dabang.feature.chat.R.string.msg_number_of_person)
                val numberOfPeopleText = String.format(numberOfPeopleLabel, stateAfterBooking.numberOfPeople)
                spannableString.append(numberOfPeopleText)
                // The bold span covers the whole builder, which at this point holds only the
                // person-count text.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // Booking conditions in parentheses, in grey
                if (weekdaysLabel.numberOfPeople > 1) {
                    // The grey span starts where the bold text ends, so a bold part of length 8
                    // makes the suffix span from 8 to the new end and the two spans never overlap.
                    val markedSpanOutSide = spannableString.length

                    // Without a child only the married description is used; with a child the
                    // married and child descriptions fill the status template, the child one built
                    // with false as the last argument.
                    val statusMarried =
                        if (!weekdaysLabel.isBringChild) {
                            confirmationBookingCV.formatPeopleDescription(
                                confirmationBookingCV.context.getString(
                                    com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_is_married,
                                ),
                                weekdaysLabel.isMarried,
                                true,
                            )
                        } else {
                            confirmationBookingCV.context.getString(
                                com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_num_person_status_template,
                                confirmationBookingCV.formatPeopleDescription(
                                    confirmationBookingCV.context.getString(
                                        com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_is_married,
                                    ),
                                    weekdaysLabel.isMarried,
                                    true,
                                ),
                                confirmationBookingCV.formatPeopleDescription(
                                    confirmationBookingCV.context.getString(
                                        com.weldelin.dabang.feature.chat.R.string.feature_chat_owner_dashboard_booking_is_bring_child,
                                    ),
                                    weekdaysLabel.isBringChild,
                                    false,
                                ),
                            )
                        }

                    spannableString.append(" ($statusMarried)")

                    spannableString.setSpan(
                        ForegroundColorSpan(ColorPalette.BOULDER),
                        markedSpanOutSide,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }

                // The finished builder, with both spans, becomes the text, drawn in dark knight
                // with the Body1 style.
                state.text = spannableString
                state.textColor = ColorPalette.DARK_KNIGHT
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1
                Unit
            }

            // Opens the Gold Plus page from the deep-link Uri, passing along the captured
            // transaction id.
            16 -> {
                val goldPlusSegmentationActivity = totalAvailableRoom as DashboardOwnerActivity
                val data = broadcastChatItemView as Uri
                val gpTransactionId = changedKostDescriptions as String
                goldPlusSegmentationActivity.openGoldPlusPageFromScheme(data, gpTransactionId)
                Unit
            }

            // Locks the upgrade modal against cancelling, copies its info text, benefits and
            // button text from the model, and sends close and buy to GoldPlusPopupActionHandler
            // with selectors 0 and 1, both with the same activity and id.
            17 -> {
                val onBuyGPPopupActionListenerArg = totalAvailableRoom as GPUpgradeModalModel
                val context = broadcastChatItemView as DashboardOwnerGoldPlusActivity
                val gmId = changedKostDescriptions as String
                val state = componentState as GPUpgradeModalCV.State
                state.isCancelable = false
                state.infoText = onBuyGPPopupActionListenerArg.infoText
                state.gpUpgradeBenefitsModel = onBuyGPPopupActionListenerArg.benefits
                state.buttonText = onBuyGPPopupActionListenerArg.buttonText
                state.onClickCloseListener = GoldPlusPopupActionHandler(context, gmId, 0)
                state.onClickBuyGPListener = GoldPlusPopupActionHandler(context, gmId, 1)
                Unit
            }

            // Fills the booking interrupt modal with its illustration, title, subtitle and button
            // texts, and lets it be cancelled.
            18 -> {
                val detailBookingMamiPay = changedKostDescriptions as DetailBookingMamiPayActivity
                val bookingId = totalAvailableRoom as Int?
                val intent = broadcastChatItemView as Intent?
                val state = componentState as DefaultModalCV.State
                state.illustration = Illustration.BOOKING
                state.title = detailBookingMamiPay.getString(com.dormelor.pay.R.string.title_modaL_interrupt_bss)
                state.subtitle = detailBookingMamiPay.getString(com.dormelor.pay.R.string.description_modal_interrupt_bss)
                state.leftButtonText = detailBookingMamiPay.getString(com.dormelor.pay.R.string.action_later)
                state.rightButtonText = detailBookingMamiPay.getString(com.dormelor.pay.R.string.action_create_kos_setting)
                state.isCancelable = true
                // The right button gets BookingMamiPayClickHandler with a booking id that may be
                // null. The left button and the dismiss listener get separate handlers, and only
                // dismiss carries the intent, which may also be null.
                state.rightButtonOnClickListener = BookingMamiPayClickHandler(detailBookingMamiPay, bookingId)
                state.leftButtonOnClickListener = DetailBookingBindLambda(detailBookingMamiPay, 3)
                state.onDismissListener = ViewActionLambda(19, detailBookingMamiPay, intent)
                Unit
            }

            // Two BookingShortcutResponse values feed the card: the first gives the check-in date,
            // renter count and expiry time, the second the married and child flags, the
            // permissions and the value handed to the action handlers.
            19 -> {
                val response = changedKostDescriptions as BookingShortcutResponse
                val userTotalRoom = totalAvailableRoom as BookingShortcutResponse
                val totalAvailableRoomsTyped = broadcastChatItemView as DetailChannelActivity
                val state = componentState as ConfirmationBookingCV.State
                // The check-in date is converted from yyyy-MM-dd to dd MMMM yyyy, and the expiry
                // time from yyyy-MM-dd HH:mm:ss to d MMMM yyyy, HH:mm.
                state.checkInDate =
                    DateHelper.convertDateFormat(response.checkinDate, "yyyy-MM-dd", "dd MMMM yyyy")
                state.numberOfPeople = response.totalRenter
                state.isMarried = userTotalRoom.isMarried
                state.isBringChild = userTotalRoom.isBringChild
                state.expiredBookingDate =
                    DateHelper.convertDateFormat(
                        response.confirmExpiredTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "d MMMM yyyy, HH:mm",
                    )
                val isMarried = state.isMarried
                val isBringChild = state.isBringChild
                // Married with a child and married alone each get their own message; a child
                // without marriage, or neither, gives an empty description.
                state.peopleDescription =
                    when {
                        isMarried && isBringChild ->
                            totalAvailableRoomsTyped.getString(
                                com.weldelin.dabang.feature.chat.R.string.msg_shortcut_maried_and_bring_child,
                            )

                        isMarried ->
                            totalAvailableRoomsTyped.getString(com.weldelin.dabang.feature.chat.R.string.msg_shortcut_maried)

                        else -> ""
                    }
                // Accept, reject and detail all use BookingShortcutActionHandler with the same
                // activity and response, told apart only by the selectors 0, 1 and 2.
                state.onAcceptClickListener = BookingShortcutActionHandler(totalAvailableRoomsTyped, userTotalRoom, 0)
                state.onRejectClickListener = BookingShortcutActionHandler(totalAvailableRoomsTyped, userTotalRoom, 1)
                state.onDetailClickListener = BookingShortcutActionHandler(totalAvailableRoomsTyped, userTotalRoom, 2)
                // Booking actions are allowed only when the permissions contain the exact string
                // write:booking.
                state.isAllowedBookingAction = userTotalRoom.roomPermissions.contains("write:booking")
                Unit
            }

            // Binds the pretext component from the activity's expanded flag. visible is the
            // negation of that flag, so the pretext shows only while collapsed.
            20 -> {
                val customMargin = changedKostDescriptions as Rect
                val detailChannelActivity = totalAvailableRoom as DetailChannelActivity
                val pretextModel = broadcastChatItemView as List<Nothing>
                val state = componentState as ChatPretextCV.State
                state.customMargin = customMargin
                state.expanded = detailChannelActivity.isPretextExpanded
                state.listPretext = pretextModel
                state.visible = !detailChannelActivity.isPretextExpanded
                // Toggle changes and item clicks go to DetailChannelActionHandler with selectors
                // 15 and 16.
                state.onToggleChange = DetailChannelActionHandler(detailChannelActivity, 15)
                state.onPretextItemClick = DetailChannelActionHandler(detailChannelActivity, 16)
                Unit
            }

            // Fills the empty state of the report-click screen with the captured top margin, a
            // fixed x16 bottom margin, the image URL and the waiting-deal illustration.
            21 -> {
                val topMargin = totalAvailableRoom as Spacing
                val imgUrl = changedKostDescriptions as String
                val totalReport = broadcastChatItemView as DetailReportClickActivity
                val view = componentState as ReportClickEmptyCV.State
                view.componentMargin = Rectangle(top = topMargin, bottom = Spacing.x16)
                view.imageUrl = imgUrl
                view.imageIllustration = Illustration.OWNER_WAITING_DEAL
                // The button listener is set only when the view model says to show the button;
                // otherwise the state keeps whatever listener it already had.
                if (totalReport.viewModel.isShowButtonEmptyState()) {
                    view.buttonClickListener = ReportClickActionHandler(totalReport, 0)
                }
                // Title and subtitle are read from the view model on each bind, so they follow its
                // current state.
                view.titleText = totalReport.viewModel.titleEmptyState()
                view.subtitleText = totalReport.viewModel.subtitleEmptyState()
                Unit
            }

            // Parses the entered text into amountValue, with empty or non-numeric text giving 0,
            // so "1500" gives 1500 and "12a" gives 0.
            23 -> {
                val numbers = totalAvailableRoom as EditBaseAmountModalCV
                val btnText = changedKostDescriptions as String
                val onSave = broadcastChatItemView as Function1<*, *>
                val parameter = componentState as String
                numbers.amountValue = parameter.toIntOrNull() ?: 0
                // The flag is true when amountText is null; it is read after amountValue is set
                // and passed with the button text, save callback and modal to
                // SaveButtonStateBinder(…, 1).
                val isAmountVisible = numbers.amountText == null
                numbers.binding.saveButton.bind(SaveButtonStateBinder(btnText, isAmountVisible, onSave, numbers, 1))
                Unit
            }

            // Turns an FAQ entry into an accordion with an extra-small title and a chevron-right
            // icon rotated by -90 degrees.
            24 -> {
                val help = changedKostDescriptions as FAQModel
                val faqState = totalAvailableRoom as FAQContentCV.State
                val description = broadcastChatItemView as FAQContentCV
                val model = componentState as AccordionCV.State
                model.title = help.title
                model.titleSize = AccordionCV.TitleSize.EXTRA_SMALL
                // The expanded content is a TextViewCV component keyed by its class's hash code
                // and bound with ModelContentBinder(help, 24) each time it is attached; detaching
                // does nothing.
                val contentBinder = ModelContentBinder(help, 24)
                model.expandedView =
                    Component(TextViewCV::class.java.hashCode()) { TextViewCV(description.context) }
                        .onAttached { it.bind(contentBinder) }
                        .onDetached { }
                val rightIcon = ImageHolder.State()
                rightIcon.imageDrawable = BasicIcon.CHEVRON_RIGHT
                rightIcon.imageSize = IconSize.MEDIUM
                model.rightIcon = rightIcon
                model.rightIconRotationDegree = -90f
                model.componentPadding = Rectangle(top = Spacing.x16)
                // The accordion shares the FAQ section's onStateChanged callback, so expand and
                // collapse events reach the section's listener.
                model.onStateChanged = faqState.onStateChanged
                Unit
            }

            // The checkbox shows the captured text and starts checked when the fake-door state
            // says the user is subscribed. Check changes go to FakeDoorCheckHandler(modal, 1).
            25 -> {
                val isSubscribe = changedKostDescriptions as String
                val state = totalAvailableRoom as FakeDoorModalCV.State
                val description = broadcastChatItemView as FakeDoorModalCV
                val checkBoxState = componentState as CheckBoxCV.State
                checkBoxState.checkBoxDescription = isSubscribe
                checkBoxState.isChecked = state.isSubscribed
                checkBoxState.onCheckChangedListener = FakeDoorCheckHandler(description, 1)
                Unit
            }

            // Fills a facility row with the icon URL and facility name, and takes the icon colour
            // from the tundora resource through the dialog.
            26 -> {
                val facilityIconImageUrl = changedKostDescriptions as String
                val facilityName = totalAvailableRoom as String
                val context = broadcastChatItemView as GeneralFacilitiesDialog
                val state = componentState as KosFacilityCV.State
                state.facilityIconUrl = facilityIconImageUrl
                state.facilityName = facilityName
                state.facilityIconColor = context.getString(com.weldelin.dabang.lib.core.ui.R.color.tundora)
                // A single x16 spacing sets both the icon's right margin value and the row's
                // bottom margin, so the two gaps stay equal.
                val x16 = Spacing.x16
                state.facilityIconRightMargin = x16.value
                state.componentMargin = Rectangle(bottom = x16)
                Unit
            }

            // Shows the illustration at a custom size with centre crop.
            27 -> {
                val illustration = changedKostDescriptions as Illustration
                val width = totalAvailableRoom as Int?
                val height = broadcastChatItemView as Int?
                val state = componentState as IllustrationCV.State
                state.illustration = illustration
                // A null width or height falls back to 0 for that side, so width 120 with a null
                // height gives custom(120, 0).
                state.imageSize = ImageSize.custom(width ?: 0, height ?: 0)
                state.scaleType = ImageView.ScaleType.CENTER_CROP
                Unit
            }


        }
    }
}
