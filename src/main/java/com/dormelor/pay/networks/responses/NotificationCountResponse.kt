/*
 * Status reply whose data is a DataNotifCountModel, declared non-null here.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class NotificationCountResponse(
  val data: DataNotifCountModel
) : StatusResponse()
