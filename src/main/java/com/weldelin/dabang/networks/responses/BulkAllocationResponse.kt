/*
 * Wraps a nullable bulk allocation execution result in a BaseResponse subclass.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.BulkAllocationExecuteModel

data class BulkAllocationResponse(
	val data: BulkAllocationExecuteModel? = null
) : BaseResponse()
