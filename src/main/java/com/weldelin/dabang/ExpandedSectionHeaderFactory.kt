/*
 * Creates a new ExpandedSectionHeaderCV per call and returns it as a LinearContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.views.components.ExpandedSectionHeaderCV

class ExpandedSectionHeaderFactory : (Context) -> LinearContainer<*> {
    override fun invoke(c: Context): LinearContainer<*> {
        return ExpandedSectionHeaderCV(c).apply {
            // Padding is set once at creation, with Spacing.x16 on left, right and bottom and
            // Spacing.x0 on top, so the header gets no top inset.
            setViewPadding(
                left = Spacing.x16,
                top = Spacing.x0,
                right = Spacing.x16,
                bottom = Spacing.x16,
            )
        }
    }
}
