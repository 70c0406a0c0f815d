package unnamed

import java.util.concurrent.Callable

/**
 * Case 9 moved out of TaskCallable.kt: it is an outside executor library's internals (an executor
 * wrapper submitting a callable with its result future, through ArgTaskLibraryInternals), types the
 * tree does not hold, and no app or in-tree SDK code constructs it. This file stays out of the build.
 */
internal class TaskCallableLibraryInternals(val receiver: Any?, val argument: Any?, val extra: Any?, private val caseIndex: Int) :
    Callable<Any?> {

    override fun call(): Any? {
        return when (caseIndex) {
            9 -> {
                val wrapper: ExecutorWrapper = receiver as ExecutorWrapper
                val callable: Callable<*>? = argument as Callable<*>?
                val wrapperArg: FutureArgument? = extra as FutureArgument?
                wrapper.executor.submit(ArgTaskLibraryInternals(21, callable, wrapperArg))
            }
            else -> Unit
        }
    }
}
