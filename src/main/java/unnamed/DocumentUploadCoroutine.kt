/*
 * Uploads the file at the given path as a chat document, sending it with the view model's current
 * channel URL and this message's type, and returns the upload response.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.models.networks.DocumentChatResponse
import com.weldelin.dabang.feature.chat.networks.remoteDataSource.MediaDataSourceV3
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import java.io.File

suspend fun ChatMessageModel.uploadDocumentChat(
    viewModel: DetailChannelViewModel,
    filePath: String
) : DocumentChatResponse {
    return MediaDataSourceV3().uploadDocument(
        File(filePath),
        viewModel.urlChannel.value,
        type ?: ""
    )
}
