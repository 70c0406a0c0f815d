/*
 * Adapts a function that takes a nullable value into a LiveData Observer, passing each changed
 * value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver6<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    /**
     * Observers are equal when they wrap the same function, so one lambda wrapped twice counts as
     * one observer.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter)
                && functionDelegate == other.functionDelegate


    /**
     * Matches equals by hashing the wrapped function.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
