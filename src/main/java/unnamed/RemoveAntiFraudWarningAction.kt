/*
 * Removes a given anti-fraud warning from the view model's current message list, if the list
 * exists and contains it.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel

import kotlinx.coroutines.CoroutineScope

class RemoveAntiFraudWarningAction(
    private val viewModel: DetailChannelViewModel,
    private val warningModel: ChatWarningAntiFraudModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.currentMessageList?.let {
            val index = it.indexOf(warningModel)
            // indexOf returns -1 when no element equals the warning, so nothing is removed then.
            if (index >= 0) {
                viewModel.removeAndUpdateMessages(it, index)
            }
        }
    }
}
