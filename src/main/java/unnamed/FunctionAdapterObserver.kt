/*
 * Adapts a ComponentBinderLambda4 into a LiveData Observer that hands every changed value to that
 * function.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionAdapterObserver(private val function: ComponentBinderLambda4) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) {
		function.invoke((value))
	}

	/**
	 * Equality and hashCode both go through the wrapped function, so two wrappers of the same
	 * function count as the same observer.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return (getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate())
		}
		return false
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

}
