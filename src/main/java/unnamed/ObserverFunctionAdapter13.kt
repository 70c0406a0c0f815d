/*
 * Wraps a function as a lifecycle Observer. Equality and hash code follow the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter13(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Anything that is not both an Observer and a FunctionAdapter is unequal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFun = getFunctionDelegate()
        val otherFun = other.getFunctionDelegate()
        return thisFun == otherFun
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
