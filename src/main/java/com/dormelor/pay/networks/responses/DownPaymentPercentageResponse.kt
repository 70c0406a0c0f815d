/*
 * Status reply whose data is a nullable list of down-payment percentages held as strings.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse

import java.util.ArrayList

class DownPaymentPercentageResponse(
  val data: ArrayList<String>?
) : StatusResponse()
