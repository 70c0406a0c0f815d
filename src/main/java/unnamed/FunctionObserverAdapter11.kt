/*
 * Adapts a Kotlin function into a LiveData Observer and forwards each value to it.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter11(private val function: (Any?) -> Any?) : Observer<Any>, FunctionAdapter {

    /**
     * Equality and the hash code depend only on the wrapped function, so two adapters around the
     * same function are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
