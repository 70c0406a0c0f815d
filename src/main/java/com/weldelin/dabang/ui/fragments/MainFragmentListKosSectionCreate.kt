/*
 * Creates the kos list section as a KosListSectionCV built from the fragment's context. The ctx
 * argument is ignored, so creation requires an attached fragment.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosListSectionCV

class MainFragmentListKosSectionCreate(
    val fragment: MainFragment
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(ctx: Context): ConstraintContainer<*> {
        return KosListSectionCV(fragment.requireContext())
    }
}
