/*
 * Defers creating a Koin scope for the fragment; each call creates the scope anew.
 */
package unnamed

import androidx.fragment.app.Fragment
import org.koin.androidx.scope.createFragmentScope
import org.koin.core.scope.Scope

class FragmentScopeProvider(private val fragment: Fragment) : () -> Scope {
    override fun invoke(): Scope = fragment.createFragmentScope()
}
