/*
 * Closes a Koin scope: logs at debug level, notifies and clears its callbacks, drops its source,
 * marks it closed, then deletes it from the registry.
 */
package unnamed

import org.koin.core.logger.Level
import org.koin.core.scope.Scope

class ScopeCloseAction(private val scope: Scope) : () -> Unit {

    public override fun invoke() {
        val logger = scope._koin.logger
        val message = "|- (-) Scope - id:'${scope.id}'"
        if (logger.isAt(Level.DEBUG)) {
            logger.display(Level.DEBUG, message)
        }

        // Notify registered callbacks of the close event
        scope._callbacks.forEach { it.onScopeClose(scope) }
        // Clear resources
        scope._callbacks.clear()
        scope._source = null

        // The closed flag is set only after callbacks run, so they still see the scope as open.
        scope._closed = true
        scope._koin.scopeRegistry.deleteScope(scope)
    }
}
