/*
 * Delivers a stored members-change-logs result and exception to a Sendbird
 * MembersChangeLogsHandler. Both are captured at construction and passed unchanged on each invoke;
 * either may be null.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MembersChangeLogsHandler
import com.sendbird.android.user.MembersChangeLogsResult
import kotlin.jvm.internal.Lambda

class MembersChangeLogsCallback(
    val result: MembersChangeLogsResult?,
    val exception: SendbirdException?
) : Lambda<Unit>(1), Function1<MembersChangeLogsHandler, Unit> {
    override fun invoke(handler: MembersChangeLogsHandler) {
        handler.onResult(this.result, this.exception)
    }
}
