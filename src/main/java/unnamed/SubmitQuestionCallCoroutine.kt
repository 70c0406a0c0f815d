/*
 * Suspending block that files a call request for a chat question using the session user's details
 * and returns the server response only when it reports success.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.chat.models.CallEntity
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.CoroutineScope

class SubmitQuestionCallCoroutine(
    private val key: String,
    private val question: QuestionBootEntity
) : suspend (CoroutineScope) -> CallResponse? {

    override suspend operator fun invoke(scope: CoroutineScope): CallResponse? {
        val call= CallEntity().apply {
            note = question.question
            name = DormeLorSession.getNameUser()
            phone = DormeLorSession.getPhoneNumber()
            email = DormeLorSession.getEmailRegister()
            utm = DormeLorSession.getLastUtm()
        }
        // Posts the entity under key via CallEntityPostJob and waits on the Rx result mapped by
        // ApiCallResponseMapper.
        val response = RxHelper.awaitRx(
            CallEntityPostJob(
                key,
                call
            ),
            ApiCallResponseMapper()
        ) as CallResponse?

        if (response != null && response.isStatus) {
            return response
        }

        // Reached for a null response or a false isStatus; the message is null when the response
        // or its meta is null.
        throw BusinessException(response?.meta?.message)
    }
}
