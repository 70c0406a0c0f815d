/*
 * Reports a snooze-period result held in an Either.Left. The value is cast to SnoozePeriodResult,
 * and its on flag and its start and end timestamps go to the handler with a null error.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.SnoozePeriodResult
import com.sendbird.android.handler.SnoozePeriodHandler
import kotlin.jvm.internal.Lambda

class SnoozePeriodResultCallback(
    val left: Either.Left<*>
) : Lambda<Unit>(1), Function1<SnoozePeriodHandler, Unit> {

    override fun invoke(snoozePeriodHandler: SnoozePeriodHandler) {
        val snoozePeriodResult = left.value as SnoozePeriodResult
        snoozePeriodHandler.onResult(snoozePeriodResult.isSnoozeOn, snoozePeriodResult.startTs, snoozePeriodResult.endTs, null)
    }
}
