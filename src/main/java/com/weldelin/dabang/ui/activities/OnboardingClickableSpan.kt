/*
 * Turns a piece of text into a tappable link that opens the host activity's onboarding modal. The
 * modal's center button label depends on the view model's Gold Plus status, and the link is drawn
 * in a fixed palette color.
 */
package com.weldelin.dabang.ui.activities

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import unnamed.ConditionalActionTask

class OnboardingClickableSpan(
    private val activity: SettingSurveyActivity
) : ClickableSpan() {
    override fun onClick(view: View) {
        val status = activity.viewModel.getGoldPlusStatus()
        // A null status counts as not registered, because each safe call then compares null with
        // true and yields false.
        val isConsultantButton =
            (status?.isRegisteredGP1() == true || status?.isRegisteredGP2() == true)
        val centerButtonText =
            activity.getString(
                if (isConsultantButton) {
                    R.string.acknowledge
                } else {
                    R.string.get_access_survey_today
                }
            )
        activity.showOnboardingModal(centerButtonText, ConditionalActionTask(isConsultantButton, activity))
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.color = ColorPalette.TUNDORA
    }
}
