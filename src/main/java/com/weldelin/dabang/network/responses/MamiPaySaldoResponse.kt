/*
 * Wraps one nullable saldo entity in the shared StatusResponse type.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.MamiPaySaldoEntity
import com.weldelin.template.network.responses.StatusResponse

data class MamiPaySaldoResponse(
   var data: MamiPaySaldoEntity?
) : StatusResponse()
