/*
 * Turns an (Any?) -> Unit lambda into a LiveData observer that passes each new value straight to
 * it.
 */
package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

final class FunctionDelegateObserver2(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers around equal lambdas compare equal, and hashCode uses the same delegate so the
     * two stay consistent.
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
