/*
 * Gives the survey confirmation modal's content view a large-corner snow background with a one-dp
 * mercury stroke. It then binds the title text view and the confirmation button through listeners
 * built from the same modal and an index.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.SurveyConfirmationClickListener

class SurveyDataConfirmationBinder(private val viewGroup: SurveyDataConfirmationModalCV) {

    fun bind() {
        viewGroup.binding.run {
            // Each call assigns a freshly built drawable, so calling bind again replaces the
            // styling instead of stacking it.
            contentView.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.SNOW)
                setStroke(1.dp(), ColorPalette.MERCURY)
            }
            // 0 handles the title view, 1 the confirmation button
            titleConfirmationTextView.bind(SurveyConfirmationClickListener(viewGroup, 0) as TextViewCV.State.() -> Unit)
            confirmationButtonCv.bind(SurveyConfirmationClickListener(viewGroup, 1) as ButtonGroupCV.State.() -> Unit)
        }
    }
}
