/*
 * Wraps a ClaimVerificationMethodBinder as a LiveData Observer and forwards each changed value to
 * it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter31(val function: ClaimVerificationMethodBinder) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when their wrapped functions are equal, so two wrappers around one
     * binder count as the same observer.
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

    /**
     * The hash follows the wrapped function so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
