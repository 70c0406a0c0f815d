/*
 * When invoked, empties the parameter stack of the given Koin scope.
 */
package unnamed

import org.koin.core.scope.Scope

class ScopeClearLambda(val scope: Scope) : () -> Unit {
    override fun invoke() {
        scope._parameterStack.clear()
    }
}
