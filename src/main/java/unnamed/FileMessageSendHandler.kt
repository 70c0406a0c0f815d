package unnamed

import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.DocumentModel
import com.weldelin.dabang.feature.chat.models.ImageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.FileMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Result callback for a sent file message; [kind] 0 handles documents, any other value images. */
class FileMessageSendHandler(
  val viewModel: DetailChannelViewModel,
  val fileMessage: Any,
  val resultMessage: ChatMessageModel,
  val sendingMessage: ChannelMessageDataModel,
  val kind: Int
) : Function2<Any?, Any?, Any> {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(sentMessage: Any?, error: Any?): Any {
    when (kind) {
      0 -> {
        val document = fileMessage as DocumentModel
        val sendbirdMessage = sentMessage as FileMessage?
        val exception = error as SendbirdException?
        val updatedMessage: ChatMessageModel
        // Success needs both no error and a message; anything else is marked failed.
        if (exception == null && sendbirdMessage != null) {
          val limitationKey = viewModel.dailyLimitationKey.value
          if (limitationKey != null) {
            // The daily document limit is counted only after a successful send and only when a key
            // is set.
            viewModel.updateDailyLimitationSendDocument(limitationKey)
          }
          viewModel.onMessageSent(sendbirdMessage)
          updatedMessage = ChatMessageModel.fromSendBirdMessage(sendbirdMessage)
        } else {
          // A failed message keeps the local file URL and the sending data so it can be shown and
          // retried.
          updatedMessage = resultMessage.copy(
            channelMessageData = sendingMessage,
            fileUrl = document.url,
            status = ChatMessageStatus.FAILED
          )
        }
        // The file size is set on both paths, since a failed copy does not carry it from the sent
        // message.
        updatedMessage.fileSize = viewModel.fileBytesToKB(document.size)?.toIntOrNull()
        // Pairs the original placeholder with its update so the view can replace one with the
        // other.
        val response = ChatImageResponseModel(resultMessage, updatedMessage)
        // Posting runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
          block = DocumentResponseCoroutine(viewModel, response, null) as suspend CoroutineScope.() -> Unit
        )
      }
      else -> {
        val image = fileMessage as ImageModel
        val sendbirdMessage = sentMessage as FileMessage?
        val exception = error as SendbirdException?
        val updatedMessage: ChatMessageModel
        // Images skip the daily limit update that documents apply.
        if (exception == null && sendbirdMessage != null) {
          viewModel.onMessageSent(sendbirdMessage)
          updatedMessage = ChatMessageModel.fromSendBirdMessage(sendbirdMessage)
        } else {
          updatedMessage = resultMessage.copy(
            channelMessageData = sendingMessage,
            fileUrl = image.url,
            status = ChatMessageStatus.FAILED
          )
        }
        val response = ChatImageResponseModel(resultMessage, updatedMessage)
        viewModel.viewModelScope.launch(
          block = ImageResponseCoroutine(viewModel, response, null) as suspend CoroutineScope.() -> Unit
        )
      }
    }

    return Unit
  }
}
