/*
 * Lets a plain lambda act as a LiveData observer, delivering every changed value to it unchanged.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

final class FunctionObserver29(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Identity is the delegate function, not the wrapper, so separate wrappers of one lambda are
     * interchangeable in equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
