/*
 * Adapts a one-argument function into a lifecycle Observer that forwards each value to it;
 * equality and hashing follow the wrapped function, so two adapters of the same function match.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter32(val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(obj: Any?) {
        (function as Function1<Any?, *>).invoke(obj)
    }


    override fun equals(obj: Any?): Boolean {
        var result = false
        if ((obj !is Observer<*>) || (obj !is FunctionAdapter)) {
            return false
        }
        // Compares the wrapped functions, which keeps equals consistent with hashCode.
        if (getFunctionDelegate() == (obj as FunctionAdapter).getFunctionDelegate()) {
            result = true
        }
        return result
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
