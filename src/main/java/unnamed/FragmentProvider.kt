/*
 * Returns the same fragment instance it was built with on every call.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke() = fragment
}
