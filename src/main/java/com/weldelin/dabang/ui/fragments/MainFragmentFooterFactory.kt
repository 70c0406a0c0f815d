/*
 * Creates the home footer container when asked for one.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.HomeFooterCV

class MainFragmentFooterFactory(
    private val fragment: MainFragment
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> {
        // The argument context is ignored and the fragment's own context is used, so
        // requireContext throws IllegalStateException if the fragment is not attached.
        val fragmentContext = fragment.requireContext()
        return HomeFooterCV(fragmentContext)
    }

}
