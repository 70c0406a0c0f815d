/*
 * Holds a nullable refresh token string, which is null when no value is given.
 */
package com.weldelin.template.entities

data class RefreshDeviceModel(
    val refreshToken: String? = null
)
