/*
 * Reports failure to a snooze-period handler with false, two zero values and the Right value cast
 * to SendbirdException, which throws on another type.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SnoozePeriodHandler

class SnoozeErrorCallback(private val result: Either.Right<*>) : (SnoozePeriodHandler) -> Unit {
    override fun invoke(handler: SnoozePeriodHandler) {
        handler.onResult(false, 0L, 0L, (result.value as SendbirdException))
    }
}
