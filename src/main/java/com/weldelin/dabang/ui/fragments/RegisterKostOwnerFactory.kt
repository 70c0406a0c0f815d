/*
 * Builds the kost owner registration section view. The Context argument is ignored and the
 * fragment's is used instead, so requireContext throws IllegalStateException when the fragment is
 * detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.RegisterKostHomePageCV

internal class RegisterKostOwnerFactory(private val fragment: MainFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return RegisterKostHomePageCV(fragment.requireContext())
    }
}
