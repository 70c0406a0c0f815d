/*
 * Turns an inflated fragment view into its generated FragmentOwnerProfileBinding through the
 * binding's bind method.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentOwnerProfileBinding

internal object OwnerProfileBinder : (View) -> FragmentOwnerProfileBinding {
    override fun invoke(it: View): FragmentOwnerProfileBinding {
        return FragmentOwnerProfileBinding.bind(it)
    }
}
