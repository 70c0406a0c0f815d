/*
 * Styles the divider under the accordion as a straight line when it is bound.
 */
package com.weldelin.dabang.lib.ui.component.text

import com.weldelin.dabang.lib.ui.component.misc.DividerCV

object AccordionDividerBinder : (DividerCV.State) -> Unit {
    override fun invoke(dividerState: DividerCV.State) {
        dividerState.dividerStyle = DividerCV.DividerStyle.STRAIGHT
    }
}
