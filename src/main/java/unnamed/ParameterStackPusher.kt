/*
 * Pushes a parameters holder onto the front of a Koin scope's parameter stack when invoked.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ParameterStackPusher(private val scope: Scope, private val holder: ParametersHolder) : () -> Unit {
    override fun invoke() {
        scope._parameterStack.addFirst(holder)
    }
}
