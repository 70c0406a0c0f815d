/*
 * Turns a network response for a group channel into a callback on an optional file-message
 * handler. On Success the JSON body is built into a FileMessage through MessageFactory, using the
 * manager's a and b and the channel URL. On Failure the handler gets null and the error. A
 * response that is neither gets no callback, and a null handler means nothing is reported.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.MessageFactory
import com.google.gson.JsonObject

class FileMessageResponseHandler(
    val manager: MessageManagerImpl,
    val channel: GroupChannel,
    val handler: FileMessageHandler?,
    val kind: Int
): ResponseHandler {
  override fun onResult(response: Response) {
    // kind picks a branch, but both branches build and deliver the message the same way.
    when (kind) {
      0 -> {
        if (response is Response.Success) {
          // Both casts throw ClassCastException if the body is not a JsonObject or the built
          // message is not a FileMessage, and the handler is then not called.
          val fileMessage = MessageFactory.createMessage(
            manager.a,
            manager.b,
            response.value as JsonObject,
            channel.url,
            ChannelType.GROUP) as FileMessage
  
          handler?.onResult(fileMessage, null)
        } else if (response is Response.Failure) {
          handler?.onResult(null, response.e)
        }
  
      }
      else -> {
        if (response is Response.Success) {
          val fileMessage = MessageFactory.createMessage(
            manager.a,
            manager.b,
            response.value as JsonObject,
            channel.url,
            ChannelType.GROUP) as FileMessage
  
          handler?.onResult(fileMessage, null)
        } else if (response is Response.Failure) {
          handler?.onResult(null, response.e)
        }
  
      }
    }
  }

}
