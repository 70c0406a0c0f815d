/*
 * Sends Facebook app events from a process-wide scope whose context pairs a lazily created Job
 * with the Main dispatcher. Each `trackEvent` overload switches to IO and forwards to the shared
 * `AppEventsLogger`.
 */
package com.weldelin.dabang.lib.core.tracker.facebook

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.facebook.appevents.AppEventsLogger
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FacebookLogger: CoroutineScope  {
    private val coroutineJob: Lazy<Job> = lazy { Job() }

    override val coroutineContext: CoroutineContext
        get() = coroutineJob.value + Dispatchers.Main

    @VisibleForTesting
    lateinit var appEventsLogger: AppEventsLogger
    const val EVENT_NAME_APP_INSTALLS = "fb_mobile_first_app_launch"
    const val EVENT_NAME_APP_ACTIVATE = "fb_mobile_activate_app"

    /**
     * Must run before any `trackEvent`. If creating the logger throws, the exception is recorded
     * and `appEventsLogger` stays uninitialized.
     */
    fun init(context: Context) {
        try {
            appEventsLogger = AppEventsLogger.newLogger(context)
        } catch (ex: Exception) {
            FirebaseApplication.recordException(ex)
        }
    }
    /**
     * Returns the launched Job so callers or tests can join it. Reading the lateinit logger
     * happens inside the coroutine.
     */
    fun trackEvent(eventName: String): Job = launch(Dispatchers.IO) {
        appEventsLogger.logEvent(eventName)
    }
    fun trackEvent(eventName: String, params: Bundle): Job = launch(Dispatchers.IO) {
        appEventsLogger.logEvent(eventName, params)
    }
    fun trackEvent(eventName: String, valueToSum: Double, params: Bundle): Job = launch(Dispatchers.IO) {
        appEventsLogger.logEvent(eventName, valueToSum, params)
    }
    /**
     * Reports a purchase via `logPurchase`, not a named event.
     */
    fun trackEvent(purchaseAmount: BigDecimal, currency: Currency, params: Bundle): Job = launch(Dispatchers.IO) {
        appEventsLogger.logPurchase(purchaseAmount, currency, params)
    }
}
