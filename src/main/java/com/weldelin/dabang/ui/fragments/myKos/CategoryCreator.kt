/*
 * Returns a new TextViewCV as a linear container, built from the fragment's context rather than
 * the argument, so it throws when the fragment is unattached.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class CategoryCreator(
    private val fragment: MyKosFragment
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return TextViewCV(fragment.requireContext())
    }
}
