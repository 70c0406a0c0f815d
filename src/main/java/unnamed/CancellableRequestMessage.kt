/*
 * Lazily builds a log line saying a cancellable request joined the given response.
 */
package unnamed

import com.github.kittinunf.fuel.core.Response

class CancellableRequestMessage(
  val response: Response
) : Function0<String> {
  override fun invoke(): String {
    return "[CancellableRequest] joined to $response"
  }
}
