/*
 * Pairs a nullable key with a nullable label, so an instance can be built with no arguments.
 */
package com.weldelin.dabang.feature.pprs.models

data class PeriodModel(
    val key: String? = null,
    val label: String? = null,
)
