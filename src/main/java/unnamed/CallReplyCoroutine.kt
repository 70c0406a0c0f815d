/*
 * Sends a bot question as a pretext message, then posts a call for the current property and posts
 * its reply, stopping at the first failure.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

suspend fun DetailChannelViewModel.CallReplyCoroutine(botEntity: QuestionBootEntity) {
    this.apply {
        try {
            // Both guards throw the same user-facing message, so a missing property id and a blank
            // question look alike to the user.
            val idProperty = idPropertyAds.value
                ?: throw BusinessException("Whoops ada masalah, coba beberapa saat lagi")
            val reply = botEntity.question?.takeIf { it.isNotBlank() }
                ?: throw BusinessException("Whoops ada masalah, coba beberapa saat lagi")

            val sendPretext = sendMessageWithData(
                reply,
                "pretext"
            )

            // handle error send pretext
            if (sendPretext.second != null) {
                // Rethrowing stops the flow, so no call is posted after a failed pretext.
                throw sendPretext.second!!
            }

            // A null call result ends the flow quietly, with no message or log.
            val callResult = this.postCall(idProperty, botEntity) ?: return@apply

            this.postCallReply(idProperty, callResult, botEntity)
        } catch (e: Exception) {
            if (e is BusinessException) {
                message.postValue(e.message)
            }
            LogHelper.e(e.message.orEmpty())
        }
    }
}
