/*
 * Fails a suspended coroutine with a BusinessExceptionV2 built from an API response's error
 * message and the response itself; invoke does not use its scope argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.core.utils.BusinessExceptionV2
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

internal class ApiFailureLambda(private val continuation: CancellableContinuationImpl<*>, private val response: ApiResponse) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Resuming with a failure makes the waiting caller throw this exception where it suspended.
    continuation.resumeWith(
        Result.failure(
            BusinessExceptionV2(
                response.errorMessage, response
            ),
        ),
    )
  }
}
