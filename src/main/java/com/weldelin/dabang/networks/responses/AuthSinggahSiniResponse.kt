/*
 * Adds one nullable code string to a BaseResponse subclass.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class AuthSinggahSiniResponse(
	val code: String? = null
) : BaseResponse()
