/*
 * Wraps a Kotlin function as a LiveData Observer whose onChanged passes each new value straight to
 * that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LambdaObserver<T>(val function: (T)->Unit) : Observer<T>, FunctionAdapter {

    /**
     * Any other observer that is also a FunctionAdapter counts as equal when both wrap equal
     * functions.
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

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
