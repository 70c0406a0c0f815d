/*
 * BusinessException that also carries an optional ApiResponse from network.v3.
 */
package com.weldelin.dabang.core.utils

import com.weldelin.dabang.lib.core.network.v3.ApiResponse

class BusinessExceptionV3(
    message: String?,
    val response: ApiResponse?
) : BusinessException(message)
