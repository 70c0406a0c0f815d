/*
 * Builds a log line only when invoked. It joins the tag, the request's encoded path, the request
 * type and the message with single spaces.
 */
package unnamed

import com.moengage.core.internal.rest.interceptor.InterceptorChainHandler

internal class RequestLogMessage(
  private val `$tag`: String,
  private val `this$0`: InterceptorChainHandler,
  private val `$msg`: String,
) : () -> String {
	public override operator fun invoke(): String {
		var tmp0 = "${this.`$tag`} ${this.`this$0`.c.request.uri.encodedPath}"
		tmp0 = "${tmp0} ${this.`this$0`.c.request.requestType}"
		tmp0 = "${tmp0} ${this.`$msg`}"
		return tmp0
	}
}
