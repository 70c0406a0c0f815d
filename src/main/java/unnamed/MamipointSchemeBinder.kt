/*
 * Wraps FragmentSchemeMamipointBinding.bind as a single shared function object that turns a View
 * into its binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentSchemeMamipointBinding

// Function reference to FragmentSchemeMamipointBinding.bind
object MamipointSchemeBinder : Function1<View, FragmentSchemeMamipointBinding> {
    override fun invoke(p0: View): FragmentSchemeMamipointBinding = FragmentSchemeMamipointBinding.bind(p0)
}
