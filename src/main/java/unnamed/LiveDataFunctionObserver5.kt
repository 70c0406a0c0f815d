/*
 * Works like the Function1 adapter but wraps a ComponentBindingLambda6 and accepts null values,
 * which are passed through to it unchanged.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataFunctionObserver5 : Observer<Any?>, FunctionAdapter {
    public constructor(any: ComponentBindingLambda6) : super() {
        this.function = any
    }

    public val function: ComponentBindingLambda6

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // A wrapper of another class around the same delegate still counts as equal, because only
        // the two interface checks and the delegates are compared.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(any: Any?) {
        function.invoke(any)
    }
}
