/*
 * Builds a log message for activity start on demand, combining the analytics handler's tag with
 * the activity name taken from the metadata.
 */
package unnamed

import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.ActivityMetaData

class AnalyticsActivityStartLog(private val analyticsHandler: AnalyticsHandler, private val activityMetaData: ActivityMetaData) : () -> String {

    override fun invoke(): String {
        return "${analyticsHandler.tag} onActivityStart() : Will try to process traffic information ${activityMetaData.activityName}"
    }

}
