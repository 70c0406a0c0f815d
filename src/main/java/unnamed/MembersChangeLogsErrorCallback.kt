/*
 * Delivers a stored members change-logs result and exception to whichever handler it is invoked
 * with; either value may be null, and both are passed unchanged.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.user.MembersChangeLogsResult
import kotlin.jvm.internal.Lambda

class MembersChangeLogsErrorCallback(
    val result: MembersChangeLogsResult?,
    val exception: SendbirdException?
) : Lambda<Unit>(1), Function1<MembersChangeLogsHandler, Unit> {

    override fun invoke(it: MembersChangeLogsHandler) {
        it.onResult(result, exception)
    }
}
