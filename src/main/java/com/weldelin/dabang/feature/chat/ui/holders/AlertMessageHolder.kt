/*
 * Wraps an alert view with a custom icon as a list row: padding is fixed once when the holder is
 * created, and each bind makes the view visible, applies the caller's alert state and sets its
 * margins.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV

class AlertMessageHolder(
    val warningView: AlertWithCustomIconCV,
    val clickListener: OnItemClickListener? = null
) : RecyclerView.ViewHolder(warningView) {
    // region Constants
    companion object {
        const val VIEW_TYPE: Int = 0
    }
    // endregion
    // region View Holders
    init {
        // Spacing.x16 goes first and Spacing.x12 to each of the other three arguments, set only at
        // creation rather than on every bind.
        warningView.setViewPadding(
            Spacing.x16,
            Spacing.x12,
            Spacing.x12,
            Spacing.x12
        )
    }
    // endregion

    // region Functions
    fun bind(marginBottom: Int, alertState: (AlertWithCustomIconCV.State) -> Unit) {
        warningView.visible()
        // The receiver of the view's bind block is cast to State so the caller's lambda can fill
        // it in directly.
        warningView.bind { alertState(this as AlertWithCustomIconCV.State) }
        // Left and right are fixed at Spacing.x16 while the bottom margin comes from the caller on
        // each bind.
        warningView.setViewMargin(
            left = Spacing.x16.value,
            right = Spacing.x16.value,
            bottom = marginBottom,
        )
    }
    // endregion
}
