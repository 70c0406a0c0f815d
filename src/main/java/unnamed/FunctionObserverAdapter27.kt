package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData Observer.
 */
class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so removeObserver works with a
     * fresh wrapper.
     */
    override fun equals(other: Any?): Boolean =
        `other` is Observer<*> && `other` is FunctionAdapter &&
                getFunctionDelegate() == `other`.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) = function(value)
}
