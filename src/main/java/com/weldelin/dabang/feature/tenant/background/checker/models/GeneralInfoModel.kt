/*
 * Holds a nullable title and subtitle plus a required integer icon.
 */
package com.weldelin.dabang.feature.tenant.background.checker.models

data class GeneralInfoModel(
    val title : String? = null,
    val subtitle : String? = null,
    val icon : Int
)
