/*
 * Turns an API response into view-model updates chosen by the ordinal of its status: show loading,
 * post a parsed highlight-room response, or report a failure. The class wraps the same routine as
 * a suspending lambda on a coroutine scope so it can run as a coroutine body, and the scope itself
 * is ignored.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.networks.responses.HighlightRoomResponse
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun highlightRoomStatusHandler(it: ApiResponse, wrapper: DetailReportClickViewModel) {
    val type = it
    val type2 = type.status

    // Ordinal 0 shows loading, 1 parses the payload, and 2 handles failure.
    when (type2.ordinal) {
        0 -> {
            wrapper.showLoading()
        }
        1 -> {
            // The JSON text is the first component of the data's second element, and it must be
            // present, because the non-null assertion throws when it is null.
            val data: String? = type.data?.second?.component1()
            val response: HighlightRoomResponse? = GSONManager.fromJson(data!!, HighlightRoomResponse::class.java)
            wrapper.highlightRoomResponse.postValue(response)
        }
        2 -> {
            // Opened from a deeplink, a failure only marks the room as invalid; otherwise loading
            // stops and the error message, possibly null, is posted.
            if (wrapper.isFromDeeplink) {
                wrapper.isRoomNotValid.postValue(true)
            } else {
                wrapper.isLoading.postValue(false)
                val message = wrapper.message
                message.postValue(type.error?.message)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Coroutine body of handleHighlightRoomResponse. The continuation argument of the call site is
 * not used.
 */
class HighlightRoomStatusHandler(
    private val apiResponse: ApiResponse,
    private val viewModel: DetailReportClickViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        highlightRoomStatusHandler(apiResponse, viewModel)
    }
}
