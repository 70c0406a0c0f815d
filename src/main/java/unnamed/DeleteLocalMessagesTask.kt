/*
 * Deletes each given message from one channel's local storage through the DAO, returning one
 * result per message in input order.
 */
package unnamed

import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage

class DeleteLocalMessagesTask(
  private val messages: List<BaseMessage>,
  private val dao: MessageDaoImpl,
  private val channelUrl: String
) : () -> List<Boolean> {
  override fun invoke(): List<Boolean> = messages.map {
    dao.deleteLocalMessage(channelUrl, it)
  }
}
