/*
 * Adapts a value-change function so it can be registered as a LiveData Observer.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function] and compares equal by that function.
 */
internal class FunctionObserverAdapter12(private val function: ValueChangedFunction) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter with an equal delegate, even
            // when the other adapter is a different class.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: kotlin.Function<*>
        get() = function

    /**
     * Hashes by the delegate so that the hash agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
