/*
 * Wraps a function as an EKeyProvider, so provide returns whatever the function returns. Equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package unnamed

import com.sendbird.android.internal.di.EKeyProvider
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionKeyProvider(val function: EKeyProvider2): EKeyProvider, FunctionAdapter {
    override fun provide(): String {
        return function.invoke()
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) = other is EKeyProvider &&
            other is FunctionAdapter && this.function == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
