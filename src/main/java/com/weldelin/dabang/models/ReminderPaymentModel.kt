/*
 * Holds a nullable count and two nullable strings, all null by default.
 */
package com.weldelin.dabang.models

data class ReminderPaymentModel(
    var count: Int? = null,
    var description: String? = null,
    var info: String? = null
)
