/*
 * Returns a new ButtonCV as a frame container, built from the fragment's context rather than the
 * argument, so it throws when the fragment is unattached.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class EmptyKosButtonCreator(
    private val fragment: MyKosFragment
) : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context): FrameContainer<*> {
        return ButtonCV(fragment.requireContext())
    }
}
