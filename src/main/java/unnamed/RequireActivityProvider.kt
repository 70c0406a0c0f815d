/*
 * Returns the fragment's host activity; requireActivity throws IllegalStateException if the
 * fragment is not attached.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
