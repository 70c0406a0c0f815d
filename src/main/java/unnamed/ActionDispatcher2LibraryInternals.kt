package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Cases 2, 4 and 5 moved out of ActionDispatcher2.kt: they are kotlin.coroutines' CoroutineContext
 * internals (CombinedContext's toString fold and plus, and an object pair) and no app or in-tree
 * SDK code calls them. This file stays out of the build.
 */
class ActionDispatcher2LibraryInternals(private val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Fold step for printing a context: the first element has no leading separator,
                // e.g. "" then A gives "A", then B gives "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            4 -> ObjectPair(p1, p2)
            5 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removes any element with the same key first, so the new element replaces it
                // instead of duplicating.
                val minusKey = context.minusKey(key = element.key)
                // If nothing else remains, the element alone is the whole context.
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    // o interceptor fica sempre no fim do contexto
                    val interceptor = minusKey[ContinuationInterceptor]
                    // With no interceptor, the element is simply appended at the end.
                    if (interceptor == null) {
                        CombinedContext(
                            left =
                                minusKey,
                            element = element,
                        )
                    } else {
                        // The interceptor is taken out and put back last, after the new element,
                        // so it stays at the end.
                        val minusKey2 = minusKey.minusKey(key = ContinuationInterceptor)
                        if (minusKey2 === EmptyCoroutineContext) {
                            // Only the interceptor was left, so the result is element followed by
                            // interceptor.
                            CombinedContext(left = element, element = interceptor)
                        } else {
                            CombinedContext(
                                left =
                                    CombinedContext(left = minusKey2, element = element),
                                element = interceptor,
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
