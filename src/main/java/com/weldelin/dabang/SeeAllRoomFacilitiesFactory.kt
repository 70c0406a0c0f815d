/*
 * Returns a new button component for each context, typed as a frame container, so each call yields
 * a separate view.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class SeeAllRoomFacilitiesFactory : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context) = ButtonCV(context)
}
