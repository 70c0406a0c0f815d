/*
 * Wraps a one-argument function as a LiveData Observer that passes each new value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

	public override val functionDelegate: Function<*>
		get() = function

	public override fun onChanged(p0: Any?) {
		function(p0)}

	/**
	 * Equality and hashing follow the wrapped function, so two adapters around the same function
	 * match. Anything that is not both an Observer and a FunctionAdapter is unequal.
	 */
	public override operator fun equals(`obj`: Any?): Boolean {
		if (`obj` !is Observer<*> || `obj` !is FunctionAdapter) {
			return false
		} else {
			return functionDelegate == `obj`.functionDelegate
		}
	}

	public override fun hashCode(): Int = functionDelegate.hashCode()
}
