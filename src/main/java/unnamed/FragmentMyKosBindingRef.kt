/*
 * Wraps an already inflated view in its generated binding; the view must hold that layout's views,
 * or bind throws.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentMyKosBinding

class FragmentMyKosBindingRef : Function1<View, FragmentMyKosBinding> {

    override operator fun invoke(view: View): FragmentMyKosBinding {
        return FragmentMyKosBinding.bind(view)
    }
}
