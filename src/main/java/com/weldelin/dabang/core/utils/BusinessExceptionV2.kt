/*
 * BusinessException that also carries an optional ApiResponse from network.responses.
 */
package com.weldelin.dabang.core.utils

import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class BusinessExceptionV2(
    message: String?,
    val response: ApiResponse?
) : BusinessException(message)
