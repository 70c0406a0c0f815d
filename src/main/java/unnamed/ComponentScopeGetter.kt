/*
 * Returns the Koin scope already attached to the component callbacks, and creates one only when
 * getScopeOrNull finds none.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.android.scope.createScope
import org.koin.android.scope.getScopeOrNull
import org.koin.core.scope.Scope

class ComponentScopeGetter(private val callbacks: ComponentCallbacks) : Function0<Scope> {
    override fun invoke(): Scope {
        return callbacks.getScopeOrNull() ?: callbacks.createScope()
    }
}
