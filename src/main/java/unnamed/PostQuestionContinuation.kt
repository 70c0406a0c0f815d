/*
 * Suspends on the helper's callPostQuestion and returns whatever it yields.
 */
package unnamed

import com.weldelin.dabang.helper.ChatHelper

class PostQuestionContinuation(
  private val helper: ChatHelper,
) {
  suspend fun invokeSuspend() = helper.callPostQuestion()
}
