/*
 * Lets a TenantFormDataClickHandler act as a LiveData Observer by forwarding each changed value to
 * it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter4(val function: TenantFormDataClickHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when their delegate functions are equal, so a new adapter around
        // the same handler equals the old one. hashCode uses the same delegate to stay consistent
        // with this.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == ((other as FunctionAdapter)?.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
