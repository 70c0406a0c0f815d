/*
 * Suspending block that awaits an Rx request built from ChatPretextLoader for the given type and
 * posts the resulting questions to DetailChannelViewModel. If the request fails, it posts the
 * error to the view model's message live data instead.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.chat.networks.responses.QuestionBootResponse
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the chat pretext questions and posts them to the view model.
 */
class FetchQuestionBootLambda(
    private val viewModel: DetailChannelViewModel,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RxHelper.awaitRx<QuestionBootResponse?>(
                ChatPretextLoader(type, null),
                ChatPretextRxLambda(2, null)
            )
            // A null response falls back to an empty list, so observers get a list rather than
            // nothing.
            viewModel.listChatPretext.postValue(response?.question ?: emptyList())
        } catch (e: Exception) {
            // Only BusinessException messages reach the user through message, but every caught
            // exception is logged. A null message is logged as an empty string.
            if (e is BusinessException) {
                viewModel.message.postValue(e.message)
            }
           LogHelper.e(e.message.orEmpty())
        }
    }
}
