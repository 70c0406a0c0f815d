/*
 * Fails a waiting coroutine from an API response. It resumes the continuation with a
 * BusinessExceptionV3 built from the response's error message and the response itself.
 */
package unnamed

import com.weldelin.dabang.core.utils.BusinessExceptionV3
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

class ApiFailureResumeCoroutine<T>(
    private val continuation: CancellableContinuationImpl<T>,
    private val response: ApiResponse<T>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = Result.failure<T>(
            BusinessExceptionV3(
                response.errorMessage,
                response
            )
        )
        // The suspended caller resumes by throwing this exception.
        continuation.resumeWith(result)
    }
}
