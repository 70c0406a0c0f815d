/*
 * Wraps a SurveyFormCallback as a lifecycle Observer that passes each changed value to it.
 * Equality and hash code both go through the wrapped function, so two adapters over the same
 * callback count as equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter18(private val function: SurveyFormCallback) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o);
    }

    override val functionDelegate: Function<*>
        get() = function;

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by delegate, not just instances
        // of this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate;
        } else {
            return false;
        }
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode();
    }
}
