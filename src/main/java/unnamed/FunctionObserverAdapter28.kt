/*
 * Forwards each LiveData change, null included, to the wrapped callback unchanged.
 */
package unnamed

import androidx.lifecycle.Observer

class FunctionObserverAdapter28(val function: ViewedFragmentCallback) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
