/*
 * Builds a new MyKosHelpItemCV on every call, returned as a LinearContainer.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.components.MyKosHelpItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class MyKosFragmentHelpComponentFactory(
    private val fragment: MyKosFragment,
) : (Context) -> LinearContainer<*> {
    override fun invoke(p1: Context): LinearContainer<*> {
        // The passed Context is ignored; requireContext throws IllegalStateException if the
        // fragment is not attached to a context.
        val context = fragment.requireContext()
        return MyKosHelpItemCV(context)
    }
}
