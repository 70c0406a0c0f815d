/*
 * Checks a chat document message before it is sent. When the owner's chat limit policy is
 * restricted, it first opens the restricted channel. It then resolves the document's uploaded URL
 * on the IO dispatcher. On success it posts a copy of the message with the attachment set to
 * onCheckDocumentCancellation; otherwise it passes the message to replaceDocumentWithResponse.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.feature.chat.enums.ChatMessageStatus
import com.weldelin.dabang.feature.chat.enums.ChatPolicyEnum
import com.weldelin.dabang.feature.chat.models.ChatDocumentResponseModel
import com.weldelin.dabang.feature.chat.models.ChatImageResponseModel
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckDocumentCoroutine(
    private val inputMessage: ChatMessageModel, private val detailViewModel: DetailChannelViewModel,
    private val channelUrl: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val currentChannel = detailViewModel.groupChannel.value
        val currentChannelUrl = currentChannel?.url
        val ownerChatLimitResponse = detailViewModel.ownerChatLimitResponse.value
        // The restricted-channel step is skipped when no channel is loaded, its url is null or the
        // limit response is missing; the lookup then still runs.
        if (currentChannel != null
            && currentChannelUrl != null
            && ownerChatLimitResponse?.policy == ChatPolicyEnum.RESTRICTED.value) {
            val response = detailViewModel.openRestrictedChannel(currentChannelUrl)
            // A null response ends the check: the message is swapped for a FAILED copy and no
            // lookup starts.
            if (response == null) {
                val newModel = with(inputMessage) {
                    copy(
                        status = ChatMessageStatus.FAILED
                    )
                }

                detailViewModel.replaceDocumentWithResponse(ChatImageResponseModel(inputMessage, newModel))

                return
            }
        }
        val deferredUpload = scope.async(CoroutineHelper.ioDispatcher) {
            val uploadFileManager = ChatDocumentHelper(
                detailViewModel.channelUseCase, inputMessage,channelUrl
            )

            return@async uploadFileManager.getLocalDocumentFileUrl()
        }
        // The lookup is awaited at once, so invoke returns only after it finishes.
        val fileUrl = deferredUpload.await()
        if (fileUrl != null) {
            val serverUrl = fileUrl.attachment
            // Success needs both a null error and a non-null attachment; otherwise the original
            // message is sent with a null replacement, not a FAILED copy.
            if (fileUrl.error == null && serverUrl != null) {
                detailViewModel.onCheckDocumentCancellation.postValue(
                    ChatDocumentResponseModel(
                        message = with(inputMessage) {
                            copy(
                                attachment = serverUrl,
                            )
                        }, documentServerUrl = serverUrl
                    )
                )
            } else {
                detailViewModel.replaceDocumentWithResponse(ChatImageResponseModel(inputMessage, null))
            }
        } else {
            // Only a null lookup result marks the message FAILED here.
            val newModel = with(inputMessage) {
                copy(
                    status = ChatMessageStatus.FAILED
                )
            }
            detailViewModel.replaceDocumentWithResponse(ChatImageResponseModel(inputMessage, newModel))
        }
    }
}
