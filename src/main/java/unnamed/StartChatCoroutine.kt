/*
 * Runs the start-chat flow for a Sendbird group channel through ChatHelper. It shows progress,
 * fires tracking events, invites the admin and sends the question. On a send error it dismisses
 * progress, tracks the failure, shows a toast and logs a Firebase event. Otherwise it notifies the
 * server, tracks success, logs the event and opens the channel on the main dispatcher. Each step
 * follows the one before it.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.helper.ChatHelper
import com.weldelin.dabang.helper.openChannelAfterDismiss
import com.sendbird.android.channel.GroupChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Opens a group chat: invites the channel admin, sends the question and reports the outcome
class StartChatCoroutine(
  private val chatHelper: ChatHelper,
  private val chatHelperEntity: ChatHelperEntity,
  private val channel: GroupChannel,
  private val questionBootEntity: QuestionBootEntity,
  private val callResponse: CallResponse
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    chatHelper.showProgressDialog(com.weldelin.dabang.R.string.message_opening_group_chat)
    chatHelper.sendShortcutEvent(chatHelperEntity)
    chatHelper.sendOneWeekEvent(chatHelperEntity)
    chatHelper.validateShortcutEvent()
    // Picks the last member whose role metadata equals admin, ignoring case. A missing or
    // non-numeric userId gives null and skips the invite, while userId "007" is invited as "7".
    val id = channel.members.findLast {
          it.metaData["role"].equals("admin", true)
        }?.userId
        ?.toIntOrNull()
    if (id != null) {
      chatHelper.inviteUserId(channel, id.toString())
    }
    // A null question is sent as empty text.
    val question = questionBootEntity.question ?: ""
    val pair = chatHelper.sendMessageWithData(question, channel, chatHelperEntity.roomId)
    val message = pair.first
    val error = pair.second
    // Metadata is processed only when a message came back and reading the channel's metadata
    // reported no error in its second element.
    if (message != null && chatHelper.getAllMetaData(channel).second == null) {
      chatHelper.processMessageMetaData(chatHelperEntity, message, channel)
    }
    // An error ends the flow here, even if metadata was processed above, so the server is never
    // notified.
    if (error != null) {
      chatHelper.dismissProgressDialog()
      chatHelper.trackingSendMessage(chatHelperEntity, false)
      chatHelper.showToast("Gagal memulai chat, coba lagi nanti")
      chatHelper.dabangApp.sendNewEventToFirebase("Failure_Contact_us_chat", "start_chat", "onFailure")
      return
    }
    chatHelper.sendChatToServer(chatHelperEntity, callResponse, questionBootEntity, channel)
    chatHelper.trackingSendMessage(chatHelperEntity, true)
    chatHelper.dabangApp.sendNewEventToFirebase("Contact_us_chat", "start_chat", "onSuccess")
    // Opening the channel is the last step and switches to CoroutineHelper.mainDispatcher.
    withContext(CoroutineHelper.mainDispatcher) { chatHelper.openChannelAfterDismiss(channel) }
  }
}
