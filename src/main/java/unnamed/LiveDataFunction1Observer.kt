/*
 * Adapts a Kotlin function to a LiveData Observer: each non-null value is passed to the function,
 * and equality and hash are taken from that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataFunction1Observer : Observer<Any>, FunctionAdapter {
    public constructor(function1: Function1<Any?, Any>) : super() {
        this.function = function1
    }

    public val function: Function1<Any?, Any>

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer compares unequal even when it sits
        // around the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * This hash matches equals, so equal wrappers share a hash.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(any: Any) {
        function.invoke(any)
    }
}
