/*
 * Adapts a ComponentBinderLambda4 into a LiveData Observer that forwards every change to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be used as a LiveData observer.
class ObserverFunctionAdapter25(
    val function: ComponentBinderLambda4
) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters are equal when they wrap equal functions, so two adapters around the same
     * function count as one observer. hashCode matches this by hashing that function.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return java.util.Objects.equals(this.getFunctionDelegate(), other.getFunctionDelegate())
        }
        return false
    }

    public override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    public override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
