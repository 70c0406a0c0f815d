/*
 * Wraps a billing callback as a LiveData observer, passing every changed value straight to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ValueCallbackObserverAdapter(private val callback: BillingCallback) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        callback(t)
    }

    /**
     * Equal to any observer adapter that exposes the same callback, with a matching hash, so
     * separate wrappers of one callback compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
