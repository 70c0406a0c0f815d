/*
 * Builds the GoldPlus promo section as a KosListSectionCV from the fragment's context. The ctx
 * parameter goes unused, so requireContext throws if the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosListSectionCV

class MainFragmentGoldPlusPromoSectionCreate(
    val fragment: MainFragment
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(ctx: Context): ConstraintContainer<*> {
        return KosListSectionCV(fragment.requireContext())
    }
}
