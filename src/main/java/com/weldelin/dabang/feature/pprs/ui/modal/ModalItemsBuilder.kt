/*
 * Builds the performance modal's rows: a title, a heading and a linked description for each
 * tooltip content entry, then an italic footnote. The rows go to modalCV's adapter as one
 * diff-based update. build reads modalCV's state when it is called.
 */
package com.weldelin.dabang.feature.pprs.ui.modal

import com.weldelin.dabang.feature.pprs.models.PerformanceTooltipModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class ModalItemsBuilder(
    private val modalCV: PerformanceModalCV
) {

    fun build() {
        val state = modalCV.state

        val items = mutableListOf<Component<*>>()

        items.add(modalCV.generateTitleCV())

        // With no tooltip model or no content, nothing is added here, so the list holds only the
        // title and the footnote.
        state.tooltipModel?.content?.forEach { item ->
            items.add(
                modalCV.generateTextViewCV(
                    item.title.orEmpty(),
                    R.style.Body3,
                    Spacing.x16
                )
            )
            items.add(
                modalCV.generateTextViewCVWithLink(
                    item.description.orEmpty(),
                    item.variables,
                    R.style.Body4,
                    Spacing.x6
                )
            )
        }

        // The footnote row is always added; without a footnote its text is empty and its variables
        // are null.
        items.add(
            modalCV.generateTextViewCVWithLink(
                state.tooltipModel?.footnote?.description.orEmpty(),
                state.tooltipModel?.footnote?.variables,
                R.style.Body4Italic,
                Spacing.x16
            )
        )

        modalCV.performanceAdapter.diffCalculateAdapter(items)
    }

}
