/*
 * Creates a new MyKosMenuCV on each call and returns it as a LinearContainer.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.components.MyKosMenuCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class MyKosFragmentMenuItemComponentFactory(
    private val fragment: MyKosFragment,
) : (Context) -> LinearContainer<*> {
    override fun invoke(p1: Context): LinearContainer<*> {
        // Context comes from the fragment, not the argument, so the fragment must be attached or
        // requireContext throws.
        val context = fragment.requireContext()
        return MyKosMenuCV(context)
    }
}
