/*
 * Builds a grid item component for a context, giving it layout params, a margin and the wrap
 * content mode before it is returned as a frame container.
 */
package com.weldelin.dabang

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.views.components.KosGridItemCV

class RecommendationKosGridItemFactory : (Context) -> FrameContainer<*> {
    override fun invoke(context: Context) = KosGridItemCV(context).apply {
        // -1 is MATCH_PARENT, so the height follows the parent, while the width comes from a
        // dimension resource.
        layoutParams = ConstraintLayout.LayoutParams(asDimen(com.weldelin.dabang.core.R.dimen.home_kos_image_width), -1)
        // Only the third Rectangle argument is set, to Spacing.x16, and the others are null.
        setComponentMargin(Rectangle(null, null, Spacing.x16))
        setupContentMode(KosGridItemCV.ContentMode.WRAP)
    }
}
