/*
 * Supplies the fragment's host activity when called, through requireActivity, which throws if the
 * fragment is not attached.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(val fragment: Fragment): Function0<FragmentActivity> {
  override fun invoke(): FragmentActivity {
    return fragment.requireActivity()
  }
}
