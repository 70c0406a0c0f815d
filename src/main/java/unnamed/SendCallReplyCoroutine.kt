/*
 * Builds a call reply from a call and a bot question, posts it with the answer value through
 * RxHelper.awaitRx, and returns the response only when the server marks it successful.
 */
package unnamed

import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.chat.models.CallReplyEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.core.dabang.helpers.RxHelper

suspend fun sendCallReplyCoroutine(
    value: String,
    callResponse: CallResponse,
    question: QuestionBootEntity,
): CallReplyResponse {
    val request = CallReplyEntity().apply {
        groupId = callResponse.groupChannelUrl
        groupChannelUrl = callResponse.groupChannelUrl
        note = question.question
        adminId = callResponse.adminId
        callId = callResponse.callId
        idQuestion = question.id
        fromAds = false
    }

    val response = RxHelper.awaitRx(
        PostCallReplyCoroutine(value, request, null),
        CallReplyResponseLambda(2, null)
    )
    // A null response, or an isStatus of false or null, throws BusinessException with
    // meta.message, which is itself null when the response or its meta is missing.
    return response.takeIf { it?.isStatus == true } ?: throw BusinessException(
        response?.meta?.message
    )
}
