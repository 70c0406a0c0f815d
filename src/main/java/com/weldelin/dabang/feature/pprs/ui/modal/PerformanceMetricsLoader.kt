/*
 * Fills a performance metrics modal. It formats the period dates, builds the nine content
 * components in a fixed order and hands them to the modal's adapter for a diffed update.
 */
package com.weldelin.dabang.feature.pprs.ui.modal

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class PerformanceMetricsLoader(
    private val modal: PerformanceMetricsModalCV
) {

    fun load() {
        // A missing start or end leaves that modal field unchanged; the dates are set before any
        // component is generated.
        modal.state.periodPerformance?.start?.let {
            modal.periodStart = DateHelper.convertDateText(it, "dd MMM")
        }

        modal.state.periodPerformance?.end?.let {
            modal.periodEnd = DateHelper.convertDateText(it, "dd MMM yyyy")
        }

        // List order is display order: title, subtitle, metrics, chat information, a divider,
        // active users, target achieved, a second divider, then the button.
        val infoComponents = mutableListOf<Component<*>>().apply {
            add(modal.generateTitleCV())
            add(modal.generateSubTitle())
            add(modal.generateListMetricsCV())
            add(modal.generateChatInformationCV())
            add(modal.generateFirstDividerCV())
            add(modal.generateActiveUserCV())
            add(modal.generateTargetAchieved())
            add(modal.generateSecondDividerCV())
            add(modal.generateButtonCV())
        }

        modal.infoPerformanceAdapter.diffCalculateAdapter(infoComponents)
    }
}
