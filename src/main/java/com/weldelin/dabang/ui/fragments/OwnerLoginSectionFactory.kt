/*
 * Builds the owner login section view. The Context argument is ignored and the fragment's is used
 * instead, so requireContext throws IllegalStateException when the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.HomeOwnerLoginCV

internal class OwnerLoginSectionFactory(private val fragment: MainFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return HomeOwnerLoginCV(fragment.requireContext())
    }
}
