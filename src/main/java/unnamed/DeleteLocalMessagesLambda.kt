/*
 * Deletes each given message from local storage for one channel and returns the per-message
 * results in input order; an empty list returns an empty list.
 */
package unnamed

import com.sendbird.android.internal.message.SqlcipherMessageDaoImpl
import com.sendbird.android.message.BaseMessage

@Suppress(names = arrayOf("LocalVariableName"))
internal class DeleteLocalMessagesLambda(
    private val _messages: List<BaseMessage>,
    private val _dao: SqlcipherMessageDaoImpl,
    private val _channelUrl: String
) : Function0<List<Boolean>> {
  override fun invoke(): List<Boolean> {
    return _messages.map { message ->
      _dao.deleteLocalMessage(_channelUrl, message)
    }
  }
}
