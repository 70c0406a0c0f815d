/*
 * Returns a new DividerCV built from the fragment's context, not the argument, so it throws when
 * the fragment is unattached.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.lib.ui.component.misc.DividerCV

class DividerCreator(
    private val fragment: MyKosFragment
) : (Context) -> DividerCV {
    override fun invoke(context: Context): DividerCV {
        return DividerCV(fragment.requireContext())
    }
}
