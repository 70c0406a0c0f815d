package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with all of the channel's metadata and the error.
 */
class MetaDataCallback(
    private val continuation: Continuation<Pair<Map<String, String>?, SendbirdException?>>
) : MetaDataHandler {
    override fun onResult(metaData: Map<String, String>?, e: SendbirdException?) {
        continuation.resume(Pair(metaData, e))
    }
}
