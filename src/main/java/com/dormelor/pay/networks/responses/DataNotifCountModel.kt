/*
 * Payload with a single notification count, wrapped by NotificationCountResponse's data field.
 */
package com.dormelor.pay.networks.responses

class DataNotifCountModel(
  val notifCount: Int
)
