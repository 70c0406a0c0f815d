/*
 * Runs doSelect on the builder and passes g either its result, through resumeUndispatched, or the
 * Throwable it threw, through resumeUndispatchedWithException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.SelectBuilderImpl
import kotlinx.coroutines.selects.resumeUndispatched
import kotlinx.coroutines.selects.resumeUndispatchedWithException

class SelectOldResumeCoroutine(
    private val impl: SelectBuilderImpl,
): suspend (CoroutineScope) -> Unit {

    // Only a failure of the select itself resumes with the exception
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            impl.doSelect()
        } catch (e: Throwable) {
            impl.g.resumeUndispatchedWithException(e)
            // Returning here keeps g from also being resumed with a result after a failure.
            return
        }
        impl.g.resumeUndispatched(result)
    }

}
