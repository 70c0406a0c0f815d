/*
 * Binds an already-inflated tenant fragment View to its generated binding class.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipoinTenantBinding

/**
 * Can be passed wherever a View-to-binding factory is expected.
 */
object MamipoinTenantBindingFunction : (View) -> FragmentMamipoinTenantBinding {
	override fun invoke(
		p1: View
	): FragmentMamipoinTenantBinding = FragmentMamipoinTenantBinding.bind(
		p1
	)
}
