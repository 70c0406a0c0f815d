/*
 * Shows a toast on the helper's activity from a coroutine, and a null message is shown as empty
 * text.
 */
package unnamed

import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.helper.ChatHelper
import kotlinx.coroutines.CoroutineScope

class ShowToastCoroutine(val helper: ChatHelper, val message: String?) {
  suspend operator fun invoke(scope: CoroutineScope) {
    helper.activity.showToast(message.orEmpty())
  }
}
