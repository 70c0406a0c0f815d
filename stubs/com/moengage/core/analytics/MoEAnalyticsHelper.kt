// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.logger.Logger
import com.moengage.core.model.AppStatus
import java.util.Date

/** Analytics calls are only logged. */
object MoEAnalyticsHelper {

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String) {
        Logger.print { "MoEAnalyticsHelper trackEvent() : $eventName $properties, app id: $appId" }
    }

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        Logger.print { "MoEAnalyticsHelper trackEvent() : $eventName $properties" }
    }

    @JvmStatic
    fun setUserAttribute(context: Context, name: String, value: Any) {
        Logger.print { "MoEAnalyticsHelper setUserAttribute() : $name = $value" }
    }

    @JvmStatic
    fun setUniqueId(context: Context, uniqueId: Int) {
        Logger.print { "MoEAnalyticsHelper setUniqueId() : $uniqueId" }
    }

    @JvmStatic
    fun setUserName(context: Context, userName: String) {
        Logger.print { "MoEAnalyticsHelper setUserName() : $userName" }
    }

    @JvmStatic
    fun setMobileNumber(context: Context, mobileNumber: String) {
        Logger.print { "MoEAnalyticsHelper setMobileNumber() : $mobileNumber" }
    }

    @JvmStatic
    fun setEmailId(context: Context, emailId: String) {
        Logger.print { "MoEAnalyticsHelper setEmailId() : $emailId" }
    }

    @JvmStatic
    fun setBirthDate(context: Context, birthDate: Date) {
        Logger.print { "MoEAnalyticsHelper setBirthDate() : $birthDate" }
    }

    @JvmStatic
    fun setAppStatus(context: Context, status: AppStatus) {
        Logger.print { "MoEAnalyticsHelper setAppStatus() : $status" }
    }
}
