/*
 * Starts a session tracker, then sends one event to MoEngage as a payload and to the event tracker
 * as a hash map, along with the sandbox live data.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.extensions.toHashMap
import com.weldelin.dabang.lib.core.tracker.extensions.toPayload

suspend fun Context.sendAnalyticsEvent(
    nameEvent: String,
    param: List<Pair<String, Any?>>
) {
    CoreTracking.generateSessionTracker()
    CoreTracking.moEngageTracker.trackEvent(this, nameEvent, param.toPayload())
    CoreTracking.eventTracker.sendEvent(nameEvent, param.toHashMap(), CoreTracking.sandboxLiveData)
}
