/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter<T>(
    val function: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T): Unit = function.invoke(value)

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap equal functions, so a new adapter around the same
     * function equals an existing one. hashCode uses that same function to stay consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
