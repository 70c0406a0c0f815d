/*
 * Status reply wrapping an optional DataBannerResponse under its data field.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class EventBannerResponse(
  val data: DataBannerResponse?
) : StatusResponse()
