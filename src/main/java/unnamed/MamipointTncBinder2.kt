/*
 * Inflates nothing: it binds a FragmentMamipointTncBinding to an already created view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipointTncBinding

object MamipointTncBinder2: (View) -> FragmentMamipointTncBinding {
    override fun invoke(p1: View): FragmentMamipointTncBinding {
        return FragmentMamipointTncBinding.bind(p1)
    }

}
