/*
 * Runnable that carries one of two jobs, chosen by the constructor that built it and recorded in
 * type. The first job is Facebook app-event session tracking for an activity. The second is
 * delivery of an inbox un-clicked count to a listener. The fields first and second hold different
 * types for each job and are cast back in run, so type and those casts must stay in step. The
 * session job reads, replaces and saves the shared ActivityLifecycleTracker.currentSession.
 */
package unnamed

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData

internal class FacebookSessionOrInboxRunnable : Runnable {

    /**
     * The value 0 selects session tracking and any other value selects the inbox callback; the
     * constructors only ever set 0 or 1.
     */
    private val type : Int
    private val first : Any
    private val second : Any
    /**
     * Event time in milliseconds on the session path; on the inbox path it is passed unchanged
     * into UnClickedCountData.
     */
    private val timestamp :Long

    /**
     * Session tracking for the activity [activityName] at [timestamp].
     */
    constructor(
        context: Context,
        activityName: String,
        timestamp: Long
    ) {
        type = 0
        this.timestamp = timestamp
        this.first = activityName
        this.second = context
    }

    /**
     * Reports the inbox un-clicked count [timestamp] to [listener].
     */
    constructor(
        listener: UnClickedCountListener,
        instance: SdkInstance,
        timestamp: Long
    ) {
        type = 1
        first = listener
        second = instance
        this.timestamp = timestamp
    }

    override fun run() {
        when (type) {
            0 -> {
                /** Session tracking: activate/interrupt/deactivate logic. */
                val now = timestamp
                val activityName = first as String
                val ctx = second as Context

                val currentSession = ActivityLifecycleTracker.currentSession
                val lastEventTime = currentSession?.sessionLastEventTime

                // With no session a new one is created and activation logged; a session whose last
                // event time is null skips both branches and only gets now stamped below.
                if (ActivityLifecycleTracker.currentSession == null) {
                    ActivityLifecycleTracker.currentSession = SessionInfo(now, null)
                    SessionLogger.logActivateApp(activityName, null, ActivityLifecycleTracker.appId, ctx)
                } else if (lastEventTime != null) {
                    val elapsed = now - lastEventTime
                    val fetched = FetchedAppSettingsManager.getAppSettingsWithoutQuery(
                        FacebookSdk.getApplicationId()
                    )
                    // App settings that are available without a network query take priority;
                    // otherwise the SDK default timeout in seconds applies.
                    val timeout: Int = if (fetched != null) {
                        fetched.sessionTimeoutInSeconds
                    } else {
                        Constants.getDefaultAppEventsSessionTimeoutInSeconds()
                    }

                    // With a 60 second timeout, an elapsed 90000 ms exceeds 60000 and starts a new
                    // session, 5000 ms only counts an interruption, and 1000 ms or less changes
                    // nothing.
                    if (elapsed > timeout * 1000) {
                        // The old session is logged as deactivated before the new activation is
                        // logged and the session is replaced.
                        SessionLogger.logDeactivateApp(activityName, ActivityLifecycleTracker.currentSession, ActivityLifecycleTracker.appId)
                        SessionLogger.logActivateApp(activityName, null, ActivityLifecycleTracker.appId, ctx)
                        ActivityLifecycleTracker.currentSession = SessionInfo(now, null)
                    } else if (elapsed > 1000) {
                        ActivityLifecycleTracker.currentSession?.incrementInterruptionCount()
                    }
                }

                // A session exists on every path that reaches here, so this event time is recorded
                // and the session is persisted each run.
                ActivityLifecycleTracker.currentSession?.sessionLastEventTime = now
                ActivityLifecycleTracker.currentSession?.writeSessionToDisk()
                Unit
            }

            else -> {
                /** Inbox un-clicked count callback. */
                val listener = first as UnClickedCountListener
                // These casts assume the inbox constructor built this instance.
                val instance = second as SdkInstance
                listener.onCountAvailable(
                    UnClickedCountData(
                        accountMetaForInstance(instance),
                        timestamp
                    )
                )
            }
        }
    }
}
