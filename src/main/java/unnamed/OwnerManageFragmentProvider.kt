package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

// Variant 0 provides the app instance, any other variant the adapter of the menu list
internal class OwnerManageFragmentProvider internal constructor(private val fragment: OwnerManageFragment, private val variant: Int) : Function0<Any?> {
		override operator fun invoke(): Any? = when (this.variant) {
		// The cast throws when the fragment is detached, because a null activity gives a null
		// application.
		0 -> this.fragment.activity?.application as DabangApp
		else -> fragment.binding.ownerManageFragmentMenus.linearLayoutAdapter(
		fragment.requireContext()
		)
	}
}
