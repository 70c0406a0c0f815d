/*
 * Mutable pair of old and new password strings, both nullable and not Parcelable.
 */
package com.weldelin.dabang.entities

data class UpdatePasswordEntity(
        var oldPassword: String? = null,
        var newPassword: String? = null
)
