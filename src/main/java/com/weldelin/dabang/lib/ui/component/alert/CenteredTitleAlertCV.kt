/*
 * Lays out the alert with the title vertically centred against the leading icon, the title's
 * bottom aligned with the icon's, and the message sitting a small gap below.
 */
package com.weldelin.dabang.lib.ui.component.alert

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R

class CenteredTitleAlertCV @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AlertCV(context, attributeSet, defStyle) {

    /**
     * Zero end margins let the title and message run right up to the end edge.
     */
    override fun initState() = AlertCV.State().apply {
        titleTextMarginEnd = Spacing.x0
        messageTextMarginEnd = Spacing.x0
    }

    init {
        binding.titleAlertTextView.gravity = Gravity.CENTER_VERTICAL
        // The cast requires the inflated parent to be a RelativeLayout. Aligning the title's
        // bottom to the icon's bottom, with no bottom margin, keeps the two level.
        binding.titleAlertTextView.layoutParams = (binding.titleAlertTextView.layoutParams as RelativeLayout.LayoutParams).apply {
            addRule(RelativeLayout.ALIGN_BOTTOM, R.id.infoImageView)
            bottomMargin = Spacing.x0.value
        }

        binding.messageAlertTextView.layoutParams = (binding.messageAlertTextView.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = Spacing.x4.value
        }
    }
}
