/*
 * Login activity data whose fields all default to null, so any can be omitted.
 */
package com.weldelin.dabang.feature.pprs.models

data class LoginActivityModel(
    val title: String? = null,
    val description: String? = null,
    val isAchieved: Boolean? = null,
    val lastActive: String? = null
)
