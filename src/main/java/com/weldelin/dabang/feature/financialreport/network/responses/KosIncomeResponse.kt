/*
 * Extends StatusResponse with a non-null KosIncomeEntity that must be given when the object is
 * constructed.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.dabang.feature.financialreport.network.entities.KosIncomeEntity
import com.weldelin.template.network.responses.StatusResponse

class KosIncomeResponse(val data: KosIncomeEntity) : StatusResponse()
