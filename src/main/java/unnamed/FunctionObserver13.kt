/*
 * Adapts a one-argument function to a LiveData Observer and calls the function with each changed
 * value.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver13(public override val functionDelegate: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality and hash follow the delegate, so two wrappers around the same function count as the
     * same observer wherever observers are compared by equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    public override fun onChanged(value: Any?): Unit {
        functionDelegate.invoke(value)
    }
}
