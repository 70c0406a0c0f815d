/*
 * Holds one radio option's data for RadioGroupCV, which reads these fields while building that
 * option's row; id also becomes the button's view id.
 */
package com.weldelin.dabang.lib.ui.component.selection.radio

import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class RadioCVState : ComponentState() {

    var id: Int = 0
    var radioDescription: CharSequence? = null
    var isRadioSelected: Boolean = false
    var radioButtonVerticalSpacing: Spacing? = null
    var labelText: String? = null
    var subtitleText: CharSequence? = null
    var subtitleTextColor: Int? = null

}
