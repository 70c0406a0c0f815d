/*
 * Hands a successful push token query result to a PushTokensHandler: the token list, the converted
 * token type, the hasMore flag and the token field, with null as the last argument.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.PushTokenResult
import com.sendbird.android.handler.PushTokensHandler
import com.sendbird.android.push.toPushTokenType

class PushTokensResultCallback(
  private val left: Either.Left<PushTokenResult>
): (PushTokensHandler) -> Unit {
  override fun invoke(it: PushTokensHandler) {
    it.onResult(
      left.value.pushTokens,
      left.value.type.toPushTokenType(),
      left.value.hasMore,
      left.value.token,
      null,
    )
  }
}
