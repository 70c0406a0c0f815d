/*
 * Immutable data holder for a single attendance flag, with generated equality.
 */
package com.weldelin.dabang.feature.chat.models

data class AttendModel(
    val isAttended: Boolean
)
