/*
 * Displays an anti-fraud warning as a chat list row. Padding and the rounded outlined background
 * are set once in init because they are the same for every item. bind sets the per-item content
 * and margins. Binding makes the view visible, fills a warning-type alert with the model's text
 * and no button, and turns on link handling so links inside the text can be tapped.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType

class WarningAntiFraudMessageHolder(
    @VisibleForTesting val warningView: AlertCV,
    val clickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(warningView) {

    companion object {
        const val defaultViewType = 0
    }

    /**
     * Runs once per holder, not per bind, so a recycled holder keeps this styling.
     */
    init {
        with(warningView) {
            setViewPadding(
                left = Spacing.x16,
                right = Spacing.x12,
                top = Spacing.x12,
                bottom = Spacing.x12,
            )
            // Outlined background without a fill color
            background = CornerBackgroundLarge().apply {
                setColor(null)
                // A 1 dp stroke in ColorPalette.MERCURY is the only visible edge of the row.
                setStroke(dp(1), ColorPalette.MERCURY)
            }
        }
    }

    fun bind(data: ChatWarningAntiFraudModel) {
        // Shown on every bind in case the reused view was hidden before.
        warningView.visible()
        warningView.bind {
            alertType = AlertType.WARNING_ALERT
            alertDescription = data.text
            // No action label is shown; interaction comes only through links in the body, which
            // open as links.
            alertButtonText = null
            isNeedLinkMovementMethod = true
        }

        // Side margins are fixed at Spacing.x16, while the bottom margin comes from the model, so
        // the gap below each row can differ per item.
        warningView.setViewMargin(
            left = Spacing.x16.value,
            right = Spacing.x16.value,
            bottom = data.marginBottom,
        )
    }

}
