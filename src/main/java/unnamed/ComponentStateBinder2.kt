/*
 * Fills in the state object of a UI component, such as a modal, button, toast or alert, from
 * values captured when the binder is built. Each instance holds an integer selector and three
 * untyped slots. When the component calls invoke with its state, the selector picks a branch that
 * casts the slots to the types that branch needs. The branch then sets texts, illustrations and
 * listeners on the state. The slot names do not describe their contents: each branch reads its own
 * meaning into them, so the constructor call and the branch must agree on which value goes into
 * which slot.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.weldelin.dabang.feature.base.helpers.BookingHelper
import com.weldelin.dabang.feature.broadcastChat.enums.BroadcastChatTrackerValue
import com.weldelin.dabang.feature.broadcastChat.trackers.BroadcastChatTracker
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.utils.BroadcastChatHelper
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityDetailVoucherBinding
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.models.goldplus.ReminderAnyUnpaidInvoiceModel
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import kotlin.jvm.internal.Ref

/**
 * Binds captured values onto component states and listeners; [idp] selects which binding runs.
 */
class ComponentStateBinder2 : (Any?) -> Unit {
    /**
     * Chooses the branch in invoke; any value other than 0, 5, 8, 22 or 28 falls to the else
     * branch.
     */
    @JvmField
    val idp: Int

    /**
     * This and the two fields below are untyped slots whose real types depend on idp; a branch
     * casts each slot to a fixed type and throws at the cast if a caller stored something else.
     */
    @JvmField
    val broadcastChatItemView: Any?

    @JvmField
    val changedKostDescriptions: Any?

    @JvmField
    val totalAvailableRoom: Any?

    constructor(helper: BookingHelper?, changedKostDescriptions: String?, totalAvailableRoom: String?) {
        // No branch matches 7, so an instance built this way runs the else branch of invoke.
        idp = 7
        broadcastChatItemView = helper
        this.changedKostDescriptions = changedKostDescriptions
        this.totalAvailableRoom = totalAvailableRoom
    }

    /**
     * This constructor and the next two take the same four values but in different parameter
     * orders and with String? at different positions. That gives each one a distinct signature;
     * since every parameter is stored by name, the order only decides which overload a call
     * resolves to.
     */
    constructor(changedKostDescriptions: Any?, totalAvailableRoom: Any?, broadcastChatItemView: Any?, idp: Int) {
        this.idp = idp
        this.changedKostDescriptions = changedKostDescriptions
        this.totalAvailableRoom = totalAvailableRoom
        this.broadcastChatItemView = broadcastChatItemView
    }

    constructor(totalAvailableRoom: Any?, broadcastChatItemView: Any?, changedKostDescriptions: String?, idp: Int) {
        this.idp = idp
        this.totalAvailableRoom = totalAvailableRoom
        this.broadcastChatItemView = broadcastChatItemView
        this.changedKostDescriptions = changedKostDescriptions
    }

    constructor(totalAvailableRoom: Any?, changedKostDescriptions: String?, broadcastChatItemView: Any?, idp: Int) {
        this.idp = idp
        this.totalAvailableRoom = totalAvailableRoom
        this.changedKostDescriptions = changedKostDescriptions
        this.broadcastChatItemView = broadcastChatItemView
    }

    /**
     * Fixes idp to 0, the delete-cost modal, which expects exactly these three types in these
     * slots. The slots are passed as Any? so that the overload that keeps this order is the one picked.
     */
    constructor(changedKostDescriptions: String?, broadcastChatItemView: AdditionalCostActivity?, totalAvailableRoom: String?) :
        this(changedKostDescriptions as Any?, totalAvailableRoom as Any?, broadcastChatItemView, 0)

    /**
     * Each branch first casts the incoming state to the component's state type, so passing another
     * component's state throws ClassCastException before any field is set.
     */
    override fun invoke(componentState: Any?): Unit =
        when (idp) {
            0 -> {
                // A null name fails this non-null cast; an empty or whitespace-only name is valid
                // and picks the title without a name below.
                val state2 = changedKostDescriptions as String
                val context = broadcastChatItemView as AdditionalCostActivity
                val billingId = totalAvailableRoom as String
                val state = componentState as DefaultModalCV.State
                state.titleMaxLines = 2
                state.illustration = Illustration.NEED_HELP
                // For example, a name of "  " is blank, so the title comes from the string with no
                // placeholder; a name such as "Wifi" is passed as the format argument of the other
                // string.
                state.title =
                    if (!state2.isBlank()) {
                        context.getString(
                            com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_delete_cost,
                            state2,
                        )
                    } else {
                        context.getString(
                            com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_delete_cost_without_name,
                        )
                    }
                state.subtitle =
                    context.getString(
                        com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_sub_title_delete_cost,
                    )
                state.rightButtonText =
                    context.getString(
                        com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_delete,
                    )
                state.leftButtonText =
                    context.getString(
                        com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_back,
                    )
                state.isCancelable = true
                // The delete button's listener captures the activity and the billing id, and the
                // back button's listener captures only the activity.
                state.rightButtonOnClickListener = BenefitsTextBinder(4, context, billingId)
                state.leftButtonOnClickListener = AdditionalCostBinder(context, 1)
                Unit
            }
            5 -> {
                val buttonText = changedKostDescriptions as String
                val buttonType = totalAvailableRoom as ButtonCV.ButtonType
                val onClickListener = broadcastChatItemView as () -> Unit
                val state = componentState as ButtonCV.State
                // Width is set to the fixed value -1 before the text, type and large size are
                // applied.
                state.buttonWidth = -1
                state.buttonText = buttonText
                state.buttonType = buttonType
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                // The state gets a new lambda that calls the captured function on every click,
                // rather than holding that function itself.
                state.onClickListener = { onClickListener() }
                Unit
            }

            8 -> {
                val context = changedKostDescriptions as BroadcastChatActivity
                // pageIndex and isCompleted are shared Ref boxes, so every page handler, the Done
                // listener and the dismiss listener read and write the same two values.
                val pageIndex = totalAvailableRoom as Ref.IntRef
                val isCompleted = broadcastChatItemView as Ref.BooleanRef
                val state = componentState as OnboardingModalCV.State
                val firstItem = OnboardingSliderItem()
                firstItem.title =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_ftue_broadcast_chat_one)
                firstItem.subtitle =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_ftue_broadcast_chat_one)
                firstItem.illustration = Illustration.OFFERING_GOLDPLUS
                firstItem.rightButtonText =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_next)
                // The four OnboardingPageHandler instances share pageIndex and are numbered 0 to 3
                // in page and button order: next on page one, back and next on page two, then back
                // on page three.
                firstItem.rightButtonOnClickListener = OnboardingPageHandler(pageIndex, 0)
                val secondItem = OnboardingSliderItem()
                secondItem.title =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_ftue_broadcast_chat_two)
                secondItem.subtitle =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_ftue_broadcast_chat_two)
                secondItem.illustration = Illustration.ALL_PROPERTIES_PROMOTED
                secondItem.leftButtonText =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_back)
                secondItem.leftButtonOnClickListener = OnboardingPageHandler(pageIndex, 1)
                secondItem.rightButtonText =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_next)
                secondItem.rightButtonOnClickListener = OnboardingPageHandler(pageIndex, 2)
                val thirdItem = OnboardingSliderItem()
                thirdItem.title =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.title_ftue_broadcast_chat_three)
                thirdItem.subtitle =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.msg_ftue_broadcast_chat_three)
                thirdItem.illustration = Illustration.NEED_HELP
                thirdItem.leftButtonText =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_back)
                thirdItem.leftButtonOnClickListener = OnboardingPageHandler(pageIndex, 3)
                thirdItem.rightButtonText =
                    context.getString(com.weldelin.dabang.feature.broadcastChat.R.string.action_done)
                // Done and dismiss both get isCompleted and pageIndex. Done clears isCompleted before
                // it closes the modal, so the dismiss records only a close before finishing.
                thirdItem.rightButtonOnClickListener = ChatActionLambda(isCompleted, context, pageIndex, 0)
                // On a dismiss while isCompleted is false, the listener only sets it to true and
                // sends nothing. When isCompleted is already true, it sends a tracking event with
                // the one-based page, so pageIndex 2 gives orderInfo 3.
                state.onDismissListener = {
                    if (!isCompleted.element) {
                        isCompleted.element = true
                    } else BroadcastChatTracker.trackOwnerBCInformationIntercept(
                        context = context,
                        gpStatus = BroadcastChatHelper.getGpStatusTrackerValue(),
                        closeClicked = BroadcastChatTrackerValue.NULL.value,
                        orderInfo = pageIndex.element + 1
                    )
                }
                // The slider shows the items in list order, which matches the page numbers used by
                // the handlers above.
                state.modalItems = listOf(firstItem, secondItem, thirdItem)
                state.isFullScreen = false
                Unit
            }

            22 -> {
                // The container is made visible first, so the toast has a visible anchor. The
                // anchor is read through activity.binding, not through the binding from the slot.
                val binding = totalAvailableRoom as ActivityDetailVoucherBinding
                val toastMessage = changedKostDescriptions as String
                val activity = broadcastChatItemView as DetailVoucherActivity
                val state = componentState as ToastCV.State
                binding.detailVoucherContainerView.visibility = View.VISIBLE
                state.toastMessage = toastMessage
                state.toastAnchor = activity.binding.detailVoucherContainerView
                Unit
            }

            28 -> {
                val exitStackIfRoomsDeleted = changedKostDescriptions as AlertReminderUnpaidInvoiceModel
                // The reminder model may be null; a null model or a null closestDate becomes an
                // empty string through orEmpty, and that string is passed to formattedContentText.
                val model = totalAvailableRoom as ReminderAnyUnpaidInvoiceModel?
                val reminderInvoiceResponse = broadcastChatItemView as GoldPlusKosListActivity
                val state = componentState as AlertCV.State
                state.alertType = AlertType.WARNING_ALERT
                state.alertTypeSize = AlertTypeSize.MEDIUM
                // With the close icon hidden, the button is the only action the alert offers.
                state.isAlertCloseIconVisible = false
                state.alertDescription = exitStackIfRoomsDeleted.formattedContentText(model?.closestDate.orEmpty())
                state.alertButtonText = exitStackIfRoomsDeleted.urlTitle
                // The button listener captures the activity and the alert model, so a click acts
                // on the same model whose urlTitle labels the button.
                state.onAlertButtonClickListener =
                    ViewActionLambda(26, reminderInvoiceResponse, exitStackIfRoomsDeleted)
                Unit
            }

            else -> {
                // Shows a no-active-kos modal. Both buttons use the same BooleanRef and fragment
                // and differ only in the index 0 or 1, so they share any flag change.
                val activity = changedKostDescriptions as FragmentActivity
                val keyboardDismissListener = totalAvailableRoom as Ref.BooleanRef
                val groupListener = broadcastChatItemView as GroupListChannelFragment
                val state = componentState as DefaultModalCV.State
                state.title = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.title_modal_no_active_kost)
                state.subtitle = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.msg_modal_no_active_kost)
                state.rightButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.add_kost)
                state.rightButtonOnClickListener = GroupListChannelClickListener2(keyboardDismissListener, groupListener, 0)
                state.leftButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
                state.leftButtonOnClickListener = GroupListChannelClickListener2(keyboardDismissListener, groupListener, 1)
                state.illustration = Illustration.KOS_NOT_FOUND
                // The dismiss listener captures the same BooleanRef and fragment as both buttons,
                // so a flag set by a button click is visible when the dismiss runs.
                state.onDismissListener = ViewActionLambda(27, keyboardDismissListener, groupListener)
                Unit
            }
        }
}
