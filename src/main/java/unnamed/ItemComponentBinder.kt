/*
 * Fills one UI component state, passed to invoke, from three untyped constructor values and a
 * flag, and caseIndex chooses which casts and bindings run. Case 2 hands a bill item state to
 * MyKosBillActivity. Cases 3 and 4 fill the image and text chat receiver states from a
 * ChatMessageModel, its view holder and the GroupChannel. Any other index fills a DefaultModalCV
 * state for SettingSurveyActivity. Callers must pass values whose runtime types match the chosen
 * case, because each non-nullable cast throws ClassCastException otherwise.
 */
package unnamed

import com.weldelin.dabang.core.extensions.htmlDecode
import com.weldelin.dabang.feature.chat.component.ChatImageReceiverCV
import com.weldelin.dabang.feature.chat.component.ChatTextReceiverCV
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.ui.holders.OtherImageFileMessageHolder
import com.weldelin.dabang.feature.chat.ui.holders.OtherUserMessageHolder
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.feature.myKos.models.MyKosScheduleInvoiceModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBillItemCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.sendbird.android.channel.GroupChannel
import java.util.Date

// Binds a component state; caseIndex selects which screen's binding runs.
class ItemComponentBinder(val first: Any?, val second: Any?, val third: Any?, val flag: Boolean, val caseIndex: Int) : Function1<Any?, Unit> {

    /**
     * Takes the flag in second position and reorders the arguments into the primary constructor's
     * order, so both call shapes build the same object.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, third: Any?, caseIndex: Int) : this(first, second, third, flag, caseIndex)

    /**
     * The receiver is the state object to change in place, and nothing is returned.
     */
    override fun invoke(receiver: Any?) {
        when (caseIndex) {
            2 -> {
                val myKosBillActivity = first as MyKosBillActivity
                val myKosScheduleInvoiceModel = second as MyKosScheduleInvoiceModel
                val spacing = third as Spacing
                val billState = receiver as MyKosBillItemCV.State
                // The activity fills the whole bill state from the invoice, flag and spacing, so
                // this case adds nothing of its own.
                myKosBillActivity.getMyKosBillCVState(billState, flag, myKosScheduleInvoiceModel, spacing)
            }
            3 -> {
                val chatMessageModel = first as ChatMessageModel?
                val otherImageFileMessageHolder = second as OtherImageFileMessageHolder
                val groupChannel = third as GroupChannel
                val imageState = receiver as ChatImageReceiverCV.State
                // A null model or missing createdAt gives Date(0), the epoch, while case 4 leaves
                // the time unchanged in that situation.
                imageState.time = Date(chatMessageModel?.createdAt ?: 0L)
                // The title is chosen in order: if flag is set, the bot nickname string; else for
                // role "admin", the sender's nickname; else if an owner is logged in, the name
                // StringHelper takes from the channel and ownerId; else the sender's nickname.
                // Example: flag false, role "tenant", owner logged in gives the getOnlyTenantName
                // result.
                imageState.title = if (flag) otherImageFileMessageHolder.itemView.context.applicationContext.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_bot_nickname) else if (chatMessageModel?.role == "admin") chatMessageModel?.user?.nickname else if (DormeLorSession.isLoggedInOwner) StringHelper.getOnlyTenantName(groupChannel, DormeLorSession.ownerId) else chatMessageModel?.user?.nickname
                imageState.caption = chatMessageModel?.data?.caption
                // The subtitle's role label depends on both the message role and the flag.
                imageState.subtitle = StringHelper.getRoleName(chatMessageModel?.role, flag)
                imageState.file = Photo(chatMessageModel?.fileUrl)
                // Only admin messages get FRINGY_FLOWER, and every other role, including a null
                // model, gets SWEET_CORN.
                imageState.headerTextColor = when {
                    chatMessageModel?.role == "admin" -> ColorPalette.FRINGY_FLOWER
                    else -> ColorPalette.SWEET_CORN
                }
                // The click handler is built from the holder and the message with selector 18,
                // while the text case uses 19.
                imageState.onClickListener = MultiActionFunction(18, otherImageFileMessageHolder, chatMessageModel)
            }
            4 -> {
                val chatMessageModel = first as ChatMessageModel?
                val otherUserMessageHolder = second as OtherUserMessageHolder
                val groupChannel = third as GroupChannel
                val textState = receiver as ChatTextReceiverCV.State
                // The message is HTML-decoded before display, and a null model or message leaves
                // the field null.
                textState.message = chatMessageModel?.message?.htmlDecode()
                // The time is set only when createdAt is present, so a missing value keeps
                // whatever time the state already held.
                chatMessageModel?.createdAt?.apply { textState.time = Date(this) }
                // Uses the same title order as the image case: bot flag, then admin nickname, then
                // tenant name for a logged-in owner, then sender nickname.
                val titleString = if (flag) otherUserMessageHolder.itemView.context.applicationContext.getString(com.weldelin.dabang.feature.chat.R.string.feature_chat_bot_nickname) else if (chatMessageModel?.role == "admin") chatMessageModel?.user?.nickname else if (DormeLorSession.isLoggedInOwner) StringHelper.getOnlyTenantName(groupChannel, DormeLorSession.ownerId) else chatMessageModel?.user?.nickname
                textState.title = titleString
                textState.subtitle = StringHelper.getRoleName(chatMessageModel?.role, flag)
                textState.headerTextColor = when {
                    chatMessageModel?.role == "admin" -> ColorPalette.FRINGY_FLOWER
                    else -> ColorPalette.SWEET_CORN
                }
                textState.onClickListener = MultiActionFunction(19, otherUserMessageHolder, chatMessageModel)
            }
            else -> {
                // This branch handles every caseIndex other than 2, 3 and 4, including 0 and 1.
                val settingSurveyActivity = first as SettingSurveyActivity
                val surveyQuestion = second as String?
                val cancel = third as String?
                val modalState = receiver as DefaultModalCV.State
                // The title and left button text come from string resources, while the subtitle
                // and right button text come from the constructor values.
                modalState.title = settingSurveyActivity.getString(com.weldelin.dabang.lib.core.ui.R.string.user_goldplus_2_only)
                modalState.subtitle = surveyQuestion
                modalState.leftButtonText = settingSurveyActivity.getString(com.weldelin.dabang.lib.core.ui.R.string.later_on)
                modalState.rightButtonText = cancel
                modalState.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                // The left button gets a separate function object with selector 14, and the right
                // button gets SettingSurveyAction carrying the flag and the activity.
                modalState.leftButtonOnClickListener = BookingProgressBinder(14)
                modalState.rightButtonOnClickListener = SettingSurveyAction(flag, settingSurveyActivity, 1)
            }
        }
    }
}
