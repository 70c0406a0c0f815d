/*
 * After deserialization, readResolve folds the stored elements with plus, starting from the empty
 * context.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SerializedCoroutineContext(
    private val elements: Array<CoroutineContext>
): Serializable {
    private fun readResolve(): Any = elements.fold(EmptyCoroutineContext as CoroutineContext, CoroutineContext::plus)
}
