// Stand-in for the Sendbird SDK's internal MembersChangeLogsCallback2: the reply handler of a member change-log request (kind 12) and of a LOGI command (kind 8); only what the tree's sources call.
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.TimeoutLock
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import kotlin.jvm.internal.Ref

/**
 * Kind 8 (target: the reply's ref, extra: the lock): keeps a successful reply and releases the lock.
 * Kind 12 (extra: the handler): a failure reaches the handler; a reply is not parsed here, so the
 * handler gets an error too.
 */
internal class MembersChangeLogsCallback2<T>(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : ResponseHandler<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(response: Response<T>) {
        if (kind == 8) {
            if (response is Response.Success) (target as Ref.ObjectRef<Any?>).element = response.value
            (extra as TimeoutLock).release()
        } else {
            val error = (response as? Response.Failure)?.e
                ?: SendbirdException("Member change logs are not read here.", 800130)
            runOnThreadOption(extra as MembersChangeLogsHandler?) { it.onResult(null, error) }
        }
    }
}
