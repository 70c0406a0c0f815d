/*
 * Status reply for a tenant list: the tenants, a total count and a hasMore flag.
 */
package com.dormelor.pay.networks.responses

import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.dormelor.pay.models.TenantModel

class TenantListResponse(

  val tenantList: List<TenantModel>,

  val total: Int,

  val hasMore: Boolean

) : StatusResponse()
