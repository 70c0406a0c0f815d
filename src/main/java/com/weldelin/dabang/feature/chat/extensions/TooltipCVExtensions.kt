/*
 * Helpers for placing tooltips. One shifts an icon vertically. Another queues tooltip positioning
 * on a ConstraintLayout. The rest look up the tooltip's child views by id, and each lookup gives
 * null when the receiver is null or the id is not found.
 */
package com.weldelin.dabang.feature.chat.extensions

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.tooltip.ArrowPositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV

import unnamed.TooltipPositionRunnable

// Moves the icon by a multiple of half its height minus its vertical padding
fun offsetIconVertically(iconCV: BasicIconCV?, offset: Int) {
    val height = iconCV?.height.or0().toFloat()
    val topPadding = iconCV?.paddingTop.or0().toFloat()
    val bottomPadding = iconCV?.paddingBottom.or0().toFloat()
    // Example: height 40, top padding 4 and bottom padding 6 give 20 - 6 - 4 = 10, so an offset of
    // 2 sets translationY to 20. A null icon makes every value 0 and skips the assignment.
    val expectedOffset = (height / 2) - bottomPadding - topPadding
    iconCV?.translationY = expectedOffset * offset
}

fun View?.adjustTooltipPosition(
    targetView: View?,
    showCasePosition: ShowCasePositionEnum,
    arrowPosition: ArrowPositionEnum = ArrowPositionEnum.START,
    withAnimation: Boolean = false
) {
    (this as? ConstraintLayout)?.apply {
        // Nothing happens unless the receiver is a ConstraintLayout. The same object is passed
        // twice, once as the original View and once as the layout. The work is posted to run later
        // instead of inline.
        post(
            TooltipPositionRunnable(
                this@adjustTooltipPosition,
                targetView,
                showCasePosition,
                this,
                arrowPosition,
                withAnimation
            )
        )
    }
}

fun View?.getArrowImageView() = this?.findViewById<BasicIconCV>(R.id.arrowImageView)

fun View?.getComponentTooltipView() = this?.findViewById<ConstraintLayout>(R.id.componentTooltipView)

/**
 * Looks for mainTooltip inside the view returned by getFancyShowCaseView, not inside the TooltipCV
 * itself.
 */
fun TooltipCV?.getInflatedView() = this?.getFancyShowCaseView()?.findViewById<ConstraintLayout>(R.id.mainTooltip)
