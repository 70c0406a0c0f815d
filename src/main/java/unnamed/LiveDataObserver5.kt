/*
 * Adapts a one-argument function into a LiveData Observer and passes each changed value straight
 * to that function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics

// Observer that forwards to a function and compares equal by that function
public class LiveDataObserver5(`function`: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    private final val function: Function1<Any?, Unit>

    public override val functionDelegate: Function<*>
        get() {
            return `function`
        }

    init {
        this.`function` = `function`
    }

    public override fun onChanged(value: Any?) {
        `function`.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so a
     * fresh wrapper around the same function matches an existing one.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) return Intrinsics.areEqual(functionDelegate, other.functionDelegate)
        return false
    }

    /**
     * Hashes the delegate so that the hash code stays consistent with equals.
     */
    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
