package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

/**
 * Builds a divider view; the ctx argument is ignored in favour of the fragment context.
 */
class MainFragmentDividerCreate(
    val fragment: MainFragment
) : (Context) -> LinearContainer<*> {

    override fun invoke(ctx: Context): LinearContainer<*> {
        return DividerCV(fragment.requireContext())
    }
}
