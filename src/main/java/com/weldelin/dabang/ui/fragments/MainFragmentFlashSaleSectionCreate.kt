/*
 * Builds the flash sale section as a KosListSectionCV, the same view class the other kos list
 * sections use. It ignores ctx and relies on the fragment being attached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosListSectionCV

class MainFragmentFlashSaleSectionCreate(
    val fragment: MainFragment
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(ctx: Context): ConstraintContainer<*> {
        return KosListSectionCV(fragment.requireContext())
    }
}
