/*
 * Lets a Kotlin function act as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two adapters over the same function compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer adapter wrapping Kotlin function reference
class ObserverFunctionAdapter5(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
