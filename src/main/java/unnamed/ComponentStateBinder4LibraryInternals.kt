package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Case 21 of ComponentStateBinder4.kt, moved out verbatim: kotlinx.coroutines' Mutex unlock-on-cancel lambda
 * (OwnedContinuation is that library's internal class), which no app code calls. This file stays out of the build.
 */
internal class ComponentStateBinder4LibraryInternals(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (type) {
            21 -> {
                val mutex = first as Mutex
                val continuation = second as OwnedContinuation
                // Unlocks with the continuation's owner token, so it releases only a lock taken by
                // that same owner; unlocking under a different owner throws IllegalStateException.
                mutex.unlock(continuation.isOwner)
                Unit
            }
        }
    }
}
