/*
 * Gives the wrapped body's content length, or null when no length is available or the length is
 * marked unknown.
 */
package unnamed

import com.github.kittinunf.fuel.core.requests.DefaultBody

class ContentLengthSupplier(val body: DefaultBody) : () -> Long? {
    override fun invoke(): Long? {
        val length = this.body.c?.invoke() ?: return null
        // -1 stands for an unknown length.
        return if (length == -1L) null else length
    }
}
