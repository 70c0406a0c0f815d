/*
 * Holds the optional message text for a reminder, null by default.
 */
package com.weldelin.dabang.feature.managecontract.models

data class SendReminderModel(
  val message: String? = null,
)
