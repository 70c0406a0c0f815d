/*
 * Returns a Koin scope for the wrapped service by calling createServiceScope each time the
 * provider is invoked.
 */
package unnamed

import android.app.Service
import org.koin.android.scope.createServiceScope
import org.koin.core.scope.Scope

class ServiceScopeProvider(val service: Service) : () -> Scope {
    override fun invoke(): Scope {
        return service.createServiceScope()
    }
}
