/*
 * Routes a network response to one of three pairs of success and failure tasks chosen by the
 * action number. It hands the chosen task and the handler to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.AIAgentContextHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class ResponseRouter(val handler: AIAgentContextHandler, val action: Int) : ResponseHandler {
  override fun onResult(response: Response) {
    // Actions 0 and 1 each pick their own pair, and every other value, not only 2, falls to the
    // last pair. Each task receives the whole response, so nothing is unpacked here.
    when (action) {
      0 -> {
        when (response) {
          is Response.Success -> {
            runOnThreadOption(handler, AIAgentContextResultCallback(response))
          }
          is Response.Failure -> {
            runOnThreadOption(handler, FailureResultTask(response))
          }
        }
      }
      1 -> {
        when (response) {
          is Response.Success -> {
            runOnThreadOption(handler, AIAgentContextResultDispatcher(response))
          }
          is Response.Failure -> {
            runOnThreadOption(handler, FailureResultTask2(response))
          }
        }
      }
      else -> {
        when (response) {
          is Response.Success -> {
            runOnThreadOption(handler, AIAgentContextResultCallback2(response))
          }
          is Response.Failure -> {
            runOnThreadOption(handler, AIAgentContextFailureCallback(response))
          }
        }
      }
    }
  }
}
