/*
 * Builds the background sync interval log line lazily; the shared long holder is read only when
 * invoked, so it shows the current value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BackgroundSyncIntervalLogger(private val interval: Ref.LongRef) : Function0<String> {
    override fun invoke(): String {
        return "Core_DataUtils getBackgroundSyncInterval() : Sync Interval: " + interval.element
    }
}
