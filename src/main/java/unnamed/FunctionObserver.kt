/*
 * Adapts a Kotlin function into a lifecycle Observer. Equality and hash code follow the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: Function1<T, Unit>) : Observer<T>,
        FunctionAdapter {

    override fun onChanged(t: T) {
        function.invoke(t)
    }


    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*> || other !is FunctionAdapter)
            false
        else
            this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = this.getFunctionDelegate().hashCode()
}
