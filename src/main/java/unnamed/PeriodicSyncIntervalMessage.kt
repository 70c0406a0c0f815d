/*
 * Builds a log line showing the sync interval. The LongRef is read at invoke time, so the line
 * reports the latest value rather than the value at creation.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PeriodicSyncIntervalMessage(
    @JvmField val syncInterval: Ref.LongRef
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return "Core_DataUtils getPeriodicSyncInterval() : Sync Interval: " + syncInterval.element
    }
}
