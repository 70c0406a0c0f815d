/*
 * Mutable holder for one owner metric's texts, achievement state and icon flag; the icon flag
 * defaults to false.
 */
package com.weldelin.dabang.feature.pprs.models

data class ItemOwnerMetricsModel(
    var title: String?,
    var subTitle: String?,
    var description: String?,
    var isAchieved: Boolean?,
    var isShowInformationIcon : Boolean = false
)
