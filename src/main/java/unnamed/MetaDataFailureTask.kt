package unnamed

import com.sendbird.android.handler.MetaDataHandler

// Reports a failure's exception to a MetaDataHandler
class MetaDataFailureTask(
    private val failure: com.sendbird.android.auth.internal.utils.Response.Failure,
) : Function1<MetaDataHandler, Unit> {
    override fun invoke(handler: MetaDataHandler) {
        // No metadata is available on failure, so the handler receives null along with the
        // exception.
        handler.onResult(null, failure.e)
    }
}
