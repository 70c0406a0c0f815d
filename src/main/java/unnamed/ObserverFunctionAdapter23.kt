/*
 * Adapts a PackagePrimeFragmentBinder function into a LiveData Observer that forwards each changed
 * value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter23(private val function: PackagePrimeFragmentBinder) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters are equal when both are Observer function adapters with equal delegates, so
     * registering the same function twice compares equal. hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
