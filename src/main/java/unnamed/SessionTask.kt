/*
 * Updates Facebook app-event session state from a Runnable. The kind 0 path updates
 * ActivityLifecycleTracker.f, logs the time spent in the activity and writes the session to disk.
 * When e.get() is zero or less, it also schedules a kind 1 task on b. That later task deactivates
 * and clears the session only if e.get() is still zero or less when it runs. Both paths assign
 * ActivityLifecycleTracker.c while holding the lock d.
 */
package unnamed

import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.appevents.internal.Constants
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import java.util.concurrent.TimeUnit

// kind 0 records the paused activity and schedules the session timeout; any other kind ends the session
class SessionTask(val kind: Int, val eventTime: Long, val activityName: String) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                // f is created from eventTime when absent, so the update below always has a
                // SessionInfo to write to.
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f = SessionInfo(eventTime, null)
                }
                val sessionInfo = ActivityLifecycleTracker.f
                sessionInfo?.sessionLastEventTime = eventTime
                if (ActivityLifecycleTracker.e.get() <= 0) {
                    val runnable = SessionTask(1, eventTime, activityName)
                    synchronized(ActivityLifecycleTracker.d) {
                        val executor = ActivityLifecycleTracker.b
                        val fetchedAppSettings =
                            FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                        // The delay is sessionTimeoutInSeconds from the fetched app settings, or
                        // the default from Constants when no settings are available.
                        ActivityLifecycleTracker.c = executor.schedule(
                            runnable,
                            (fetchedAppSettings?.sessionTimeoutInSeconds
                                ?: Constants.getDefaultAppEventsSessionTimeoutInSeconds()).toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }
                val appearTime = ActivityLifecycleTracker.i
                AutomaticAnalyticsLogger.logActivityTimeSpentEvent(
                    activityName,
                    if (appearTime > 0L) (eventTime - appearTime) / 1000 else 0L
                )
                ActivityLifecycleTracker.f?.writeSessionToDisk()
            }

            else -> {
                if (ActivityLifecycleTracker.f == null) {
                    ActivityLifecycleTracker.f = SessionInfo(eventTime, null)
                }
                // e is checked again when the timeout fires. If its value has risen above zero by
                // then, the session survives and only c is cleared.
                if (ActivityLifecycleTracker.e.get() <= 0) {
                    SessionLogger.logDeactivateApp(
                        activityName,
                        ActivityLifecycleTracker.f,
                        ActivityLifecycleTracker.h
                    )
                    SessionInfo.clearSavedSessionFromDisk()
                    // Nulling f after clearing the disk copy makes the next event start a fresh
                    // SessionInfo.
                    ActivityLifecycleTracker.f = null
                }
                synchronized(ActivityLifecycleTracker.d) {
                    ActivityLifecycleTracker.c = null
                }
            }
        }
    }
}
