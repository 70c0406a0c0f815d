/*
 * Adapts a ManageDetailAdsBinder to an androidx Observer and passes each changed value to the
 * binder's invoke. Equality and hash code follow the wrapped binder, so adapters around one binder
 * compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ManageDetailAdsBinderObserver(
    private val function: ManageDetailAdsBinder,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
