package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Case 3 moved out of DispatchingCallback.kt: it is kotlinx.coroutines' thread-context fold
 * internals (collecting context elements into an array) and no app or in-tree SDK code calls it.
 * This file stays out of the build.
 */
class DispatchingCallbackLibraryInternals(
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            3 -> {
                // This collects coroutine context elements in visit order. Each call writes at the
                // current index and then advances it, so the array must be at least as long as the
                // number of elements folded.
                val indexedValue = target as Array<CoroutineContext?>
                val index = extra as Ref.IntRef
                // p1 is the fold accumulator, which is Unit here and carries no state.
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Writing before incrementing fills slot 0 first. Three elements land in slots 0,
                // 1 and 2, and leave the counter at 3.
                indexedValue[index.element] = element
                index.element++
            }
        }
    }
}
