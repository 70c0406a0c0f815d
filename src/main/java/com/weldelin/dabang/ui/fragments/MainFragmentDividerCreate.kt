/*
 * Creates a DividerCV from the fragment's context rather than the ctx argument, so the fragment
 * must be attached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class MainFragmentDividerCreate(
    val fragment: MainFragment
) : (Context) -> DividerCV {

    override fun invoke(ctx: Context): DividerCV {
        return DividerCV(fragment.requireContext())
    }
}
