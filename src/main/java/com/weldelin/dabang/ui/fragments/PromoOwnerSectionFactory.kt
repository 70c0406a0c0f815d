/*
 * Builds a KosListSectionCV for the promo owner section. The Context argument is ignored and the
 * fragment's is used instead, so requireContext throws IllegalStateException when detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosListSectionCV

internal class PromoOwnerSectionFactory(private val fragment: MainFragment) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return KosListSectionCV(fragment.requireContext())
    }
}
