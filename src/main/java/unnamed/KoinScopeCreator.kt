package unnamed

import androidx.activity.ComponentActivity
import org.koin.core.Koin
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * The activity's scope name gives both the scope id and the qualifier, so each activity class maps
 * to one scope id.
 */
class KoinScopeCreator(val activity: ComponentActivity): (Koin) -> Scope {
    override fun invoke(p1: Koin): Scope {
        return p1.createScope(
            activity.getScopeName().value,
            activity.getScopeName()
        )
    }
}
