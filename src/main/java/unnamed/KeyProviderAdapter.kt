/*
 * Adapts a Kotlin String supplier to EKeyProvider, and equality and hashing follow the wrapped
 * function, so two adapters around the same lambda compare equal.
 */
package unnamed

import com.sendbird.android.internal.di.EKeyProvider
import kotlin.jvm.internal.FunctionAdapter

class KeyProviderAdapter(val delegate: Function0<String>) : EKeyProvider, FunctionAdapter {

    override fun provide() = delegate.invoke()

    override fun equals(other: Any?): Boolean {
        return if (other !is EKeyProvider || other !is FunctionAdapter) false else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = this.getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = delegate
}
