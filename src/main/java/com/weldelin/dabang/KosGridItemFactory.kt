/*
 * Builds a new KosGridItemCV per call, sized to its parent's width and set to WRAP content mode.
 */
package com.weldelin.dabang

import android.content.Context
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.views.components.KosGridItemCV

class KosGridItemFactory : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context): FrameContainer<*> {
        return KosGridItemCV(context).apply {
            // The params are set at creation, so the view has full parent width and a
            // content-sized height before any parent adds it.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            setupContentMode(KosGridItemCV.ContentMode.WRAP)
        }
    }
}
