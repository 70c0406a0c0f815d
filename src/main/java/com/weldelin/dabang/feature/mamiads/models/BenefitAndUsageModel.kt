/*
 * Groups a section title with its ordered list of content entries.
 */
package com.weldelin.dabang.feature.mamiads.models

data class BenefitAndUsageModel(
        val title: String,
        val contents: List<ContentModel>
)
