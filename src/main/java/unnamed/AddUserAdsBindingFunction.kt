/*
 * Exposes the generated view binding's bind method as a reusable function value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentAddUserAdsBinding

object AddUserAdsBindingFunction {
    val bindFunction: (View) -> FragmentAddUserAdsBinding
        get() = FragmentAddUserAdsBinding::bind
}
