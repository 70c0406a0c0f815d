package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Cases 3, 13 and 19 moved out of CallbackDispatcher2.kt: they are kotlinx.coroutines internals
 * (BufferedChannel select registration, MutexImpl lock-with-owner, semaphore release) and no app
 * or in-tree SDK code calls them. This file stays out of the build.
 */
class CallbackDispatcher2LibraryInternals(@JvmField val target: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        dispatchInvoke(first, second, third)
    }

    private fun dispatchInvoke(first: Any?, second: Any?, third: Any?): Any? {
        val unit = Unit
        when (kind) {

            // The third argument comes first in the constructor and the select instance second,
            // unlike the order they arrive in.
            3 -> return MultiCaseFunction3(third, target as BufferedChannel<*>, first as SelectInstance<*>, 2)
            13 -> return MultiActionFunction2(3, target as MutexImpl, second)
            19 -> {
                (target as SemaphoreAndMutexImpl).release()
                return unit
            }
        }
        return unit
    }
}
