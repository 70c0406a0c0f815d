/*
 * Removes and returns the first entry of the scope's parameter stack, or null when the stack is
 * empty.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParameterStackPopper(private val scope: Scope) : Function0<ParametersHolder?> {
    override fun invoke() = scope._parameterStack.removeFirstOrNull()
}
