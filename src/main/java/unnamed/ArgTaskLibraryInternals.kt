/*
 * Runs one of many deferred library tasks, chosen by switchingId, on two untyped arguments that
 * each branch casts to the types it needs. As a Runnable, it does its whole work in a single run
 * call on whatever thread an executor or handler uses. The branches deal with Facebook app events
 * and access tokens, Firebase provider holders, Sendbird connection state, thread setup, a result
 * future, a dispatch queue and MoEngage FCM registration. The Facebook event branches 6, 7 and 26
 * skip their work while CrashShieldHandler marks the class as crashing, and hand any throwable to
 * it instead of letting it escape. An id with no branch does nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.text.Editable
import android.view.View
import androidx.lifecycle.DispatchQueue
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventStore
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.FlushReason
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBinding
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import com.weldelin.dabang.feature.chat.ui.components.ChatToolbarCV
import com.weldelin.dabang.fragments.AddApartmentOneFragment
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.component.databinding.CvAccordionBinding
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.models.RangeFilterModel
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.fragments.AdsStatisticFragment
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.dormelor.pay.helpers.getScreenShotPath
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener
import com.moengage.pushbase.model.TokenRegistrationResult
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Cases moved out of ArgTask.kt: they serve outside libraries' internals (Facebook SDK app events
 * and access tokens, Firebase components, Sendbird connection state, a thread factory's
 * ThreadConfig, a ResultFuture executor, lifecycle's DispatchQueue, MoEngage FCM registration)
 * and no app or in-tree SDK code calls them. This file stays out of the build.
 */
class ArgTaskLibraryInternals(@JvmField val switchingId: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {
    override fun run() {
        when (switchingId) {
            0 -> {
                val recv = arg1 as AccessTokenManager
                val obj = arg2 as AccessToken.AccessTokenRefreshCallback
                // Case 0 only hands the refresh callback to the manager's member a.
                recv.a(obj)
            }
            // Case 6 queues one app event. It then either flushes at once or makes sure a delayed
            // flush is scheduled.
            6 -> {
                val accessTokenAppId = arg1 as AccessTokenAppIdPair
                val appEvent = arg2 as AppEvent
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.a.addEvent(accessTokenAppId, appEvent)
                        // An immediate flush needs two things: the flush behaviour is not
                        // EXPLICIT_ONLY, and more than 100 events are counted after the add. For
                        // example, the 101st event triggers flushAndWait with EVENT_THRESHOLD,
                        // while the 100th does not.
                        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            AppEventQueue.a.getEventCount() > 100
                        ) {
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.c == null) {
                            // This branch stores the schedule handle in c. While c stays non-null,
                            // later events add no second 15-second task.
                            AppEventQueue.c = AppEventQueue.b.schedule(AppEventQueue.d, 15L, TimeUnit.SECONDS)
                        }
                    } catch (e: Throwable) {
                        // Any throwable from queueing goes to CrashShieldHandler rather than out
                        // of run.
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            // Case 7 writes a session's events to AppEventStore for its app-id pair, under the
            // same crash guard as case 6.
            7 -> {
                val accessTokenAppId = arg1 as AccessTokenAppIdPair
                val appEvents = arg2 as SessionEventsState
                if (!CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        AppEventStore.persistEvents(accessTokenAppId, appEvents)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AppEventQueue::class.java)
                    }
                }
            }
            // Case 9 records which of the listed Facebook and billing libraries are on the class
            // path. It logs an implicit fb_sdk_initialize event only when that set differs from
            // the stored one.
            9 -> {
                val arg1 = arg1 as Context
                val arg2 = arg2 as AppEventsLoggerImpl
                val eventParams = Bundle()
                // This array and the key array below are parallel. The class name at index i
                // decides both the key at index i and bit i, so their order must stay matched.
                val aamRules = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val initializedParamKeys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                // The code will create a bitmask according to enabled android libraries from the above list.
                var kitsBitmask = 0
                // The loop runs i from 0 to 10, which covers exactly the eleven entries of each
                // array; the bound of 10 is tied to that length.
                var i = 0
                do {
                    val aamRule = aamRules[i]
                    val paramKey = initializedParamKeys[i]
                    try {
                        // A class that cannot be found throws ClassNotFoundException and leaves
                        // its key and bit unset. For example, if only the core and login classes
                        // load, bits 0 and 1 give a mask of 3.
                        Class.forName(aamRule)
                        eventParams.putInt(paramKey, 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                } while (++i <= 10)
                val preferences =
                    arg1.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // With nothing stored, the cached mask reads 0. The first run therefore logs
                // unless none of the listed classes loads.
                val cachedKitBitmask = preferences.getInt("kitsBitmask", 0)

                if (cachedKitBitmask != kitsBitmask) {
                    // The new mask is stored before the event is logged, so an unchanged set of
                    // libraries is not reported again on the next run.
                    preferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    arg2.logEventImplicitly("fb_sdk_initialize", null, eventParams)
                }
            }
            // Case 8 passes the processed events to handleError only when the code is not
            // contained in AppEventsConversionsAPITransformerWebRequests.a. For a code in it, this
            // branch does nothing.
            8 -> {
                val code = arg1 as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = arg2 as List<Map<String, Any>>
                if (!AppEventsConversionsAPITransformerWebRequests.a.contains(code)) {
                    AppEventsConversionsAPITransformerWebRequests.handleError(code, processedEvents, 5)
                }
            }
            // Case 15 gives the holder its provider, which may happen only once: a holder whose
            // provider is no longer UNSET throws IllegalStateException.
            15 -> {
                val holder = arg1 as DeferredProviderHolder
                val provider = arg2 as Provider<Any>
                if (holder.provider !== DeferredProviderHolder.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: Deferred.DeferredHandler<Any>?
                synchronized(holder) {
                    handler = holder.handler
                    holder.handler = null
                    holder.provider = provider
                }
                // The handler runs outside the lock. If no handler was held, the !! throws
                // NullPointerException.
                handler!!.handle(provider)
            }
            // Case 16 adds a provider under the holder's lock. While resolved is null, the
            // provider waits in pending. Otherwise its value is fetched at once with get() and
            // added to resolved.
            16 -> {
                val holder = arg1 as ProviderHolder
                val provider = arg2 as Provider<Any>
                synchronized(holder) {
                    @Suppress("UNCHECKED_CAST")
                    if (holder.resolved == null) {
                        (holder.pending as MutableCollection<Provider<Any?>>).add(provider)
                    } else {
                        (holder.resolved as MutableCollection<Any?>).add(provider.get())
                    }
                }
            }
            // Cases 17 and 18 pass an event to the connection's state object. Case 17 sends a
            // received LOGI command through recv.j.get(), and case 18 sends an opened web socket
            // together with its DNS lookup result.
            17 -> {
                val recv = arg1 as ConnectionStateManager
                val obj = arg2 as LogiEventCommand
                recv.j.get().onLogiReceived(recv, obj)
            }
            18 -> {
                val recv = arg1 as ConnectionStateManager
                val obj = arg2 as DnsLookUpResult
                recv.currentSocketState.get().onWebSocketOpened(recv, obj)
            }
            // Case 20 prepares the calling thread before it runs the wrapped runnable. It sets the
            // priority from ThreadConfig first, then the StrictMode thread policy; a null policy
            // leaves the current policy in place.
            20 -> {
                val arg1 = arg1 as ThreadConfig
                val r = arg2 as Runnable
                Process.setThreadPriority(arg1.priority)
                arg1.threadPolicy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                r.run()
            }
            // Case 21 runs the callable on this thread and completes the future with its value or
            // with the thrown exception. The future must be a SettableResultFuture, or the cast
            // fails.
            21 -> {
                val recv = arg1 as Callable<Any?>
                val obj = arg2 as ResultFuture<Any?>

                try {
                    val rv: Any? = recv.call()
                    (obj as SettableResultFuture<Any?>).set(rv)
                } catch (e: Exception) {
                    (obj as SettableResultFuture<Any?>).setException(e)
                }
            }
            24 -> {
                val recv = arg1 as DispatchQueue
                val r = arg2 as Runnable
                // Case 24 offers the runnable to the queue's member d, then drains the queue. A
                // refused offer throws IllegalStateException rather than dropping the runnable.
                if (!recv.d.offer(r)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                recv.drainQueue()
            }
            // Case 26 publishes the app install to the Graph API at most once per application id.
            // After a publish that returns no error, it stores the time under that id, and a
            // stored non-zero value skips the request on later runs.
            26 -> {
                val context = arg1 as Context
                val applicationId = arg2 as String
                if (!CrashShieldHandler.isObjectCrashing(FacebookSdk)) {
                    try {
                        try {
                            val ai = AttributionIdentifiers.getAttributionIdentifiers(context)
                            val preferences = context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking",
                                Context.MODE_PRIVATE
                            )
                            // For example, application id 123 gives the key "123ping" in the
                            // attributionTracking preferences.
                            val pingKey = applicationId + "ping"
                            val lastPing: Long = preferences.getLong(pingKey, 0)
                            val attributionPublishParameters: JSONObject
                            try {
                                attributionPublishParameters = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    ai,
                                    AppEventsLogger.getAnonymousAppDeviceGUID(context),
                                    FacebookSdk.getLimitEventAndDataUsage(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                // FacebookException is an Exception, so the catch below logs a
                                // JSON build failure under Facebook-publish instead of letting it
                                // leave run.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            val publishUrl = String.format("%s/activities", applicationId)
                            val publishRequest = FacebookSdk.r.createPostRequest(
                                null,
                                publishUrl,
                                attributionPublishParameters,
                                null
                            )
                            // A response with an error leaves the stored value at 0, so the next
                            // run tries to publish again.
                            if (lastPing == 0L) {
                                val publishResponse = publishRequest.executeAndWait()
                                if (publishResponse.error == null) {
                                    // denotes that we have published the install.
                                    val editor = preferences.edit()
                                    editor.putLong(pingKey, System.currentTimeMillis())
                                    editor.apply()
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions are logged and swallowed here. Other throwables reach the
                            // outer CrashShieldHandler catch.
                            Utility.logd("Facebook-publish", e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, FacebookSdk)
                    }
                }
            }
            // Case 27 reports the token registration result to the listener. Any throwable from
            // the listener is logged through Logger.print with FetchPushTokenLogMessage instead of
            // escaping.
            27 -> {
                val recv = arg1 as OnFcmRegistrationCompleteListener
                val arg2 = arg2 as TokenRegistrationResult
                try {
                    recv.onComplete(arg2)
                } catch (e: Throwable) {
                    Logger.print(1, e, FetchPushTokenLogMessage.INSTANCE)
                }
            }
        }
    }
}
