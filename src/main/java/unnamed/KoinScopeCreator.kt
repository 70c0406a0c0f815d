package unnamed

import androidx.activity.ComponentActivity
import org.koin.core.Koin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * The activity instance gives the scope id and the activity's scope name gives the qualifier, so each
 * activity instance maps to one scope id.
 */
class KoinScopeCreator(val activity: ComponentActivity): (Koin) -> Scope {
    override fun invoke(p1: Koin): Scope {
        return p1.createScope(
            activity.getScopeId(),
            activity.getScopeName()
        )
    }
}
