/*
 * Payload of an event banner reply: the poster list and a separate poster count.
 */
package com.dormelor.pay.networks.responses

import com.dormelor.pay.models.EventBannerModel

class DataBannerResponse(
  val posterCount: Int,
  val posters: List<EventBannerModel>
)
