/*
 * Forwards a successful do-not-disturb lookup to a handler. It unpacks the wrapped result's on/off
 * flag, start and end hour and minute, and timezone into the handler's named parameters.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.DoNotDisturbResult
import com.sendbird.android.handler.DoNotDisturbHandler

class DoNotDisturbResultNotifier(
                private val result: Either.Left<DoNotDisturbResult>,
            ) : Function1<DoNotDisturbHandler, Unit> {
                override fun invoke(it: DoNotDisturbHandler) {
                    // The error argument is always null because this notifier only holds the Left
                    // (result) side of the Either.
                    it.onResult(
                        isDoNotDisturbOn = result.value.isDoNotDisturbOn,
                        startHour = result.value.startHour,
                        startMin = result.value.startMin,
                        endHour = result.value.endHour,
                        endMin = result.value.endMin,
                        timezone = result.value.timezone,
                        e = null,
                    )
                }
            }
