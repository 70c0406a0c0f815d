package com.weldelin.dabang.feature.pprs.ui.modal

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component

class PerformanceMetricsLoader(
    private val modal: PerformanceMetricsModalCV
) {

    fun load() {
        // Each date is converted only when present; otherwise the modal keeps its previous value.
        modal.state.periodPerformance?.start?.let {
            // The start omits the year because the end date, shown after it, carries it.
            modal.periodStart = DateHelper.convertDateText(it, "dd MMM")
        }

        modal.state.periodPerformance?.end?.let {
            modal.periodEnd = DateHelper.convertDateText(it, "dd MMM yyyy")
        }

        // The list order is the order items appear in the modal.
        val infoComponents = mutableListOf<Component<*>>().apply {
            add(PerformanceMetricsModalCV.generateTitleCV(modal))
            add(PerformanceMetricsModalCV.generateSubTitle(modal))
            add(PerformanceMetricsModalCV.generateListMetricsCV(modal))
            add(PerformanceMetricsModalCV.generateChatInformationCV(modal))
            add(PerformanceMetricsModalCV.generateFirstDividerCV(modal))
            add(PerformanceMetricsModalCV.generateActiveUserCV(modal))
            add(PerformanceMetricsModalCV.generateTargetAchieved(modal))
            add(PerformanceMetricsModalCV.generateSecondDividerCV(modal))
            add(PerformanceMetricsModalCV.generateButtonCV(modal))
        }

        // Diffing against the current items updates only changed rows rather than resetting the
        // adapter.
        modal.infoPerformanceAdapter.diffCalculateAdapter(infoComponents)
    }
}
