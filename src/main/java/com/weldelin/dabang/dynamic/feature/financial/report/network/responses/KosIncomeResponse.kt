/*
 * Holds a per-kos income reply: StatusResponse fields plus a required, non-null KosIncomeEntity.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.dabang.dynamic.feature.financial.report.network.entities.KosIncomeEntity
import com.weldelin.template.network.responses.StatusResponse

class KosIncomeResponse(val data: KosIncomeEntity) : StatusResponse()
