/*
 * Sends a chat image in steps: an optional restricted-channel check, an upload on the IO
 * dispatcher, then either the file message or a replacement for the pending image. Each failure
 * path calls replaceImageWithResponse with the original message and either a FAILED copy or null.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Uploads the image at [imagePath] and sends it as a file message.
 * A restricted channel is opened first; if that fails, the message is marked as failed.
 */
suspend fun CoroutineScope.sendRestrictedImage(
    viewModel: DetailChannelViewModel,
    message: ChatMessageModel,
    imagePath: String
) {
    val channelUrl = viewModel.groupChannel.value?.url
    val limit = viewModel.ownerChatLimitResponse.value

    if (channelUrl != null) {
        // The restricted check runs only when a channel url exists and the limit policy matches
        // RESTRICTED; otherwise the upload starts directly.
        if (limit?.policy == ChatPolicyEnum.RESTRICTED.value) {
            val model = viewModel.openRestrictedChannel(channelUrl)

            if (model == null) {
                val failedMessage = message.copy(
                    status = ChatMessageStatus.FAILED
                )
                viewModel.replaceImageWithResponse(
                    ChatImageResponseModel(
                        message,
                        failedMessage
                    )
                )
                return
            }
        }
    }

    // Calling async and then await at once moves the upload onto the IO dispatcher and suspends
    // until it ends.
    val response = async(CoroutineHelper.ioDispatcher) {
        viewModel.uploadImage(imagePath)
    }.await()

    if (response != null && response.meta?.responseCode == HttpURLConnection.HTTP_OK) {
        val data = response.data

        // An HTTP 200 with a false status or no data yields a null replacement rather than a
        // FAILED copy.
        if (!response.status || data == null) {
            viewModel.replaceImageWithResponse(
                    ChatImageResponseModel(
                        message,
                        null
                    )
                )
        } else {
            viewModel.sendImageFileMessage(
                message,
                data
            )
        }
    } else {
        val failedMessage = message.copy(
            status = ChatMessageStatus.FAILED
        )
        viewModel.replaceImageWithResponse(
            ChatImageResponseModel(
                message,
                failedMessage
            )
        )
    }
}
