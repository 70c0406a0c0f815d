/*
 * Groups intercept pop-up content entities with a slide delay value for the dashboard register
 * pop-up.
 */
package com.weldelin.dabang.feature.goldplus.models

import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusInterceptPopUpContentEntity

data class GPDashboardRegisterModel(
    val slideDelay: Int,
    val content: ArrayList<GoldPlusInterceptPopUpContentEntity>
)
