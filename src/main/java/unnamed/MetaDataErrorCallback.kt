/*
 * Delivers a failed meta-data result to a handler, with null data and the Right value cast to a
 * SendbirdException.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler

private class MetaDataErrorCallback(
  private val result: Either.Right<Any?>,
) : (MetaDataHandler) -> Unit {
  override fun invoke(it: MetaDataHandler) {
    it.onResult(null, result.value as SendbirdException?)
  }
}
