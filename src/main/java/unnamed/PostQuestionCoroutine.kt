/*
 * Posts a chat question while a progress dialog is shown, and wraps that call in a coroutine body
 * that forwards its captured question and entity. The dialog is shown first and dismissed only
 * after callPostQuestion returns.
 */
package unnamed

import com.weldelin.dabang.entities.ChatHelperEntity
import com.weldelin.dabang.helper.ChatHelper
import kotlinx.coroutines.CoroutineScope

suspend fun ChatHelper.postQuestion(question: String, helperEntity: ChatHelperEntity) {

    showProgressDialog(com.weldelin.dabang.feature.base.R.string.feature_base_message_sending_message)
    // Suspends until the post completes, so the dismissal below follows only a normal return.
    callPostQuestion(question, helperEntity)
    dismissProgressDialog()
}

/**
 * Coroutine body of ChatHelper.sendPretextCallEntity: posts [question] for [helperEntity].
 */
class PostQuestionCoroutine(
    private val helperEntity: ChatHelperEntity,
    private val helper: ChatHelper,
    private val question: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.postQuestion(question, helperEntity)
    }
}
