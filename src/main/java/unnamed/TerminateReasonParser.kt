/*
 * Parses the first component of data's second element as TerminateReasonResponse; any null there
 * throws NullPointerException.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.networks.responses.TerminateReasonResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse

suspend fun parseTerminateReason(apiResponse: ApiResponse) = GSONManager.fromJson(apiResponse.data?.second?.component1()!!, TerminateReasonResponse::class.java)
