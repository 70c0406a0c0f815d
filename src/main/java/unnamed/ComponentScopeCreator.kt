/*
 * Creates a Koin scope for the wrapped component each time it is invoked, using Koin's Android
 * createScope extension.
 */
package unnamed

import android.content.ComponentCallbacks
import org.koin.android.scope.createScope
import org.koin.core.scope.Scope

private class ComponentScopeCreator(private val callbacks: ComponentCallbacks) : () -> Scope {
    override fun invoke(): Scope {
        return callbacks.createScope()
    }
}
