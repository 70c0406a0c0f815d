/*
 * Binds FragmentMainBinding to a view that is already inflated, instead of inflating a new one.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentMainBinding

object FragmentMainBindingBinder : (View) -> FragmentMainBinding {
    override fun invoke(view: View): FragmentMainBinding = FragmentMainBinding.bind(view)
}
