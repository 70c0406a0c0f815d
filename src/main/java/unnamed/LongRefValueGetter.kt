/*
 * Reads a shared Long reference on each call and returns -1 when it holds null.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class LongRefValueGetter(
    private val ref: Ref.ObjectRef<Long?>
) : Function0<Long> {
    override fun invoke(): Long {
        return ref.element ?: -1L
    }
}
