package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards every value to [function]; equal to any observer adapting the same function. */
class FunctionObserver8(@JvmField val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters of the same function are equal, so LiveData treats a second wrapper of that
     * function as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash follows the function so it agrees with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
