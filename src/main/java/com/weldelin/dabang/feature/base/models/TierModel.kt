/*
 * Holds tier display and progress values, every field nullable and null by default, so readers
 * must handle each one being absent.
 */
package com.weldelin.dabang.feature.base.models

data class TierModel(
    val level: Int? = null,
    val name: String? = null,
    val iconUrl: String? = null,
    val bgColor: String? = null,
    val progressPercentage: Int? = null,
    val stayStatus: StayStatusModel? = null,
    val pausedStatus: String? = null,
    val singgahsiniPageLabel: String? = null,
    val isMaxLevel: Boolean? = null,
)
