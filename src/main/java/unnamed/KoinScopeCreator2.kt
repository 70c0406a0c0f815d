/*
 * Defers Koin scope creation until invoked; each call asks the component to create a scope.
 */
package unnamed

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

internal class KoinScopeCreator2(
    private val component: KoinScopeComponent
) : Function0<Scope> {
    override fun invoke(): Scope {
        return component.createScope()
    }
}
