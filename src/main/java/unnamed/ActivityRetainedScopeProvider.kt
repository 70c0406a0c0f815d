/*
 * Supplies a Koin scope as a function, calling createActivityRetainedScope on the activity at each
 * invocation.
 */
package unnamed

import androidx.activity.ComponentActivity
import org.koin.androidx.scope.createActivityRetainedScope
import org.koin.core.scope.Scope

public class ActivityRetainedScopeProvider(private val activity: ComponentActivity) : () -> Scope {
    public override fun invoke(): Scope = activity.createActivityRetainedScope()
}
