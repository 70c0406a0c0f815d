/*
 * Runs a suspending block on an API response within a coroutine scope, then resumes a waiting
 * cancellable continuation with the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope

internal class ResumeWithApiResponse(
    val resultContinuation: CancellableContinuationImpl<Any?>,
    val block: suspend (ApiResponse) -> Any?,
    val response: ApiResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = block(response)
        // Reached only if block returns; an exception from block skips this resume.
        resultContinuation.resumeWith(Result.success(result))
    }
}
