package unnamed

import com.sendbird.android.exception.SendbirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the retrieved metadata and the error.
 */
class RetrieveMetaCallback(
    private val continuation: Continuation<Pair<Map<String, String>?, SendbirdException?>>
) : (Map<String, String>?, SendbirdException?) -> Unit {
    override fun invoke(metaData: Map<String, String>?, e: SendbirdException?) {
        continuation.resume(Pair(metaData, e))
    }
}
