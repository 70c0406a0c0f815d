/*
 * Supplies a Koin scope for the held activity on demand, calling createActivityScope each time it
 * is invoked.
 */
package unnamed

import androidx.activity.ComponentActivity
import org.koin.androidx.scope.createActivityScope
import org.koin.core.scope.Scope

class ActivityScopeProvider(private val componentActivity: ComponentActivity) : Function0<Scope> {
  public override fun invoke(): Scope = componentActivity.createActivityScope()
}
