package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl

class SelectBuilderLambda(
    private val selectBuilder: UnbiasedSelectBuilderImpl<Unit>
) : suspend (CoroutineScope) -> Unit {
    // Resumes the builder's continuation with the selected result or with the failure.
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure in doSelect resumes the continuation with the exception instead of propagating
        // it.
        val result = try {
            selectBuilder.doSelect()
        } catch (e: Throwable) {
            selectBuilder.h.resumeUndispatchedWithException(e)
            // Returns so the continuation is not resumed a second time with a result.
            return
        }
        selectBuilder.h.resumeUndispatched(result)
    }
}
