package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a handler as a LiveData observer; equality by delegate lets the same handler wrapped twice
 * count as one observer when removing or deduplicating.
 */
class FunctionObserver19(val function: AdsPromotionClickHandler) : Observer<Any?>, FunctionAdapter {
    
    //region Observer<T>
    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
    //endregion
    
    //region FunctionAdapter
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Sama jika other juga Observer dengan delegate function yang sama
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only the delegate is compared, so wrappers of other classes holding an equal
            // function also match.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    
    /**
     * Must agree with equals, hence hashing the delegate alone.
     */
    override fun hashCode(): Int {
        // Gunakan hash dari function agar konsisten
        return getFunctionDelegate().hashCode()
    }
    //endregion
}
