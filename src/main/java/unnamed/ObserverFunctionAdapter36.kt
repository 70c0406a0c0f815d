package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each change to a function; equal to any other adapter wrapping the same function
class ObserverFunctionAdapter36(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        // An Observer FunctionAdapter compares equal when its wrapped function is equal, which
        // matches the hashCode below.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        // Each value is passed through unchanged, including null.
        callback(value)
    }
}
