/*
 * Creates a new MenuMyKosCV per call, typed as a ConstraintContainer.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.components.MenuMyKosCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MyKosFragmentMenuMyKosFactory(
    private val fragment: MyKosFragment,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(p1: Context): ConstraintContainer<*> {
        // Ignores p1 and uses requireContext, which throws IllegalStateException when the fragment
        // has no context.
        val context = fragment.requireContext()
        return MenuMyKosCV(context)
    }
}
