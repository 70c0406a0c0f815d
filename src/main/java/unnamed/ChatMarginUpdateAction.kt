/*
 * Rebuilds one entry of a mixed chat list and writes the copy back at the same index. Chat
 * messages take their flags from the entries after them, plus a read status and margin from the
 * view model. Warning and expired-group items only get a new bottom margin. Neighbours should
 * already be in their final order before update runs.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.safeSet
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.feature.chat.models.ExpiredGroupModel
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.GroupChannelUtils
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

// Recomputes date separator, grouping and bottom margin of the item at index.
class ChatMarginUpdateAction(
  private val viewModel: DetailChannelViewModel,
  private val index: Int,
  private val messages: MutableList<Any?>,
){
  fun update() {
    val prevMessage = messages.getOrNull(index - 1)
    // An index outside the list leaves it unchanged; at index 0 the previous entry is null.
    val currentMessage = messages.getOrNull(index) ?: return
    val newMessage = if (currentMessage is ChatMessageModel) {
      val nextMessage = messages.getOrNull(index + 1)
      // The pair reads as (date differs from the next message, same sender continues); two
      // same-day messages from one user give false to true.
      val (isNextDateNotSame, isNextSameUser) = if (nextMessage is ChatMessageModel) {
        val dateAreTheSame = DateUtils.hasSameDate(currentMessage.createdAt.or0(), nextMessage.createdAt.or0())
        if (dateAreTheSame) {
          val sameUser = ChatMessageModel.isContinuousUser(currentMessage, nextMessage)
          false to sameUser
        } else true to false
      } else {
        // When the next entry is another non-warning item, the first chat message after it decides
        // the date flag, and with none later neither flag is set; a null or warning next entry
        // counts as a date change.
        if (nextMessage != null && nextMessage !is ChatWarningModel) {
          val nextChatMessage = messages.drop(index + 2).firstOrNull { it is ChatMessageModel } as? ChatMessageModel
          if (nextChatMessage == null) false to false
          else (!DateUtils.hasSameDate(currentMessage.createdAt.or0(), nextChatMessage.createdAt.or0())) to false
        } else true to false
      }
      currentMessage.copy(
        isDifferentDate = isNextDateNotSame,
        isContinuousUser = isNextSameUser,
        chatStatus = GroupChannelUtils.getChatReadStatus(viewModel.groupChannel.value, currentMessage.realMessage),
        marginBottom = viewModel.calculateChatMessageMarginBottom(prevMessage, currentMessage).value
      )
    } else {
      val marginBottom = viewModel.calculateNonChatMessageMarginBottom(prevMessage).value
      when (currentMessage) {
        is ChatWarningModel -> currentMessage.copy(marginBottom = marginBottom)
        is ChatWarningAntiFraudModel -> currentMessage.copy(bottomMargin = marginBottom)
        is ExpiredGroupModel -> currentMessage.copy(bottomMargin = marginBottom)
        else -> currentMessage
      }
    }
    // Replacing rather than mutating keeps list items as immutable copies.
    messages.safeSet(index, newMessage)
  }
}
