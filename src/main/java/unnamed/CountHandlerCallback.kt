/*
 * Delivers the captured count to a CountHandler, with null as the second argument.
 */
package unnamed

import com.sendbird.android.handler.CountHandler

class CountHandlerCallback(
  private val count: Int
): (CountHandler) -> Unit {
  override fun invoke(it: CountHandler) {
    it.onResult(count, null)
  }
}
