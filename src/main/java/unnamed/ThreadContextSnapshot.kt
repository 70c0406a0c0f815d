/*
 * Records thread-context elements with their old values and later restores them in reverse order.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextSnapshot(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    var position: Int = 0
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)
    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    /**
     * Writes at position and then moves it on; the arrays are fixed at size, so appending past
     * size throws.
     */
    fun append(element: ThreadContextElement<*>, oldValue: Any?) {
        val index: Int = this.position

        values[index] = oldValue
        this.position = index + 1
        @Suppress("UNCHECKED_CAST")
        elements[index] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Elements are restored in the reverse order of appending
        for (index in elements.size - 1 downTo 0) {
            val element = this.elements[index]!!
            element.restoreThreadContext(context, this.values[index])
        }
    }
}
