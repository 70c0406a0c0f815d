/*
 * Builds a log line naming the throwable the request joined to; a null throwable prints as "null".
 */
package unnamed

class CancellableRequestJoinMessage(private val throwable: Throwable?) : () -> String {
    override fun invoke() =
        "[CancellableRequest] joined to $throwable"
}
