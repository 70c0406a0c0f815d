/*
 * Lists deposit banks as a nullable list of bank items, extending StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.BanksItemModel
import com.weldelin.template.network.responses.StatusResponse

import java.util.ArrayList

data class BankListDepositResponse(

	val banks: ArrayList<BanksItemModel>? = null
) : StatusResponse()
