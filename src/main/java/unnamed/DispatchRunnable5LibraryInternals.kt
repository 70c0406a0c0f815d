/*
 * Runs one deferred task out of a fixed set chosen by kind, unpacking three untyped slots with
 * casts and calling into MoEngage, Sendbird, Facebook login, Firebase Remote Config or
 * androidx.core location code. The caller must place values in first, second and third in exactly
 * the order and types its kind's branch casts; a mismatch throws ClassCastException at run time.
 * Many branches catch failures and log them through an SDK logger. Others have no handler and let
 * exceptions reach whatever thread runs the task, and kind 10 rethrows after lengthening the stack
 * trace.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.location.GnssStatus
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout
import androidx.core.location.GnssStatusCompat
import androidx.core.view.ViewCompat
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.LogoutHandler
import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.global.GlobalCache
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.integrations.segment.SegmentTrackingHandler
import com.moengage.core.internal.lifecycle.ActivityLifecycleHandler
import com.moengage.core.internal.location.GeofenceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ActivityMetaData
import com.moengage.core.internal.model.ComplianceType
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.listeners.OnLogoutCompleteListener
import com.moengage.core.model.AppStatus
import com.moengage.core.model.GeoLocation
import com.moengage.core.model.LogoutData
import com.moengage.geofence.internal.GeofenceController
import com.moengage.geofence.internal.GeofenceInstanceProvider
import com.moengage.geofence.internal.GeofenceModuleManager
import com.moengage.geofence.internal.model.GeoCampaign
import com.moengage.geofence.internal.repository.GeofenceRepository
import com.moengage.inapp.internal.ActionHandler
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inapp.internal.engine.HtmlViewEngine
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import com.moengage.inapp.internal.html.InAppWebView
import com.moengage.inapp.internal.html.InAppWebViewClient
import com.moengage.inapp.internal.model.HtmlCampaignPayload
import com.moengage.inapp.internal.model.Nudge
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.tasks.ShowTestInApp
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.model.ClickData
import com.moengage.inbox.core.internal.InboxProcessor
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.pushbase.internal.PushProcessor
import com.moengage.widgets.NudgeView
import com.sendbird.android.auth.eventdispatcher.EventListener
import com.sendbird.android.auth.internal.utils.CancelableExecutorService
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.connection.ConnectionStateManager
import com.sendbird.android.auth.network.connection.state.SocketConnectionState
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsSync
import com.sendbird.android.internal.caching.sync.ChannelSync
import com.sendbird.android.internal.channel.ChannelSyncManagerImpl
import com.sendbird.android.internal.log.PredefinedTag
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * Every case but 20 and 24 moved out of DispatchRunnable5.kt: they serve outside libraries'
 * internals (MoEngage, Sendbird channel sync and connection state, Facebook login, androidx.core
 * GNSS transports ...). Only the tree's Sendbird source DispatchRunnable3 (itself library
 * internals) posts them. This file stays out of the build.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable5LibraryInternals(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        // Kinds without a branch here, such as 20 and 24, go to else, which needs an SdkInstance,
        // a NudgeView and a Nudge in the slots.
        when (kind) {
            0 -> {
                val listener = first as OnClickActionListener
                val data = second as ClickData
                val handler = third as ActionHandler
                try {
                    // A listener exception is logged through handler.b's logger instead of
                    // propagating.
                    listener.onClick(data)
                } catch (e: Exception) {
                    handler.b.logger.log(1, e, ClickListenerErrorMessage(handler))
                }
            }
            1 -> {
                val handler = first as ActivityLifecycleHandler
                val activity: Context = second as Activity
                val activityMeta = third as ActivityMetaData
                val applicationContext = activity.applicationContext
                val sdkInstance = handler.a
                try {
                    // The start message is logged first; the analytics handler then records the
                    // start before the static helper receives the activity name.
                    sdkInstance.logger.log(message = ActivityStartMessage(handler))
                    val provider = CoreInstanceProvider
                    provider.getAnalyticsHandlerForInstance(applicationContext.applicationContext, sdkInstance)
                        .onActivityStart(activityMeta)
                    ActivityLifecycleHandler.a(applicationContext, activityMeta.activityName, sdkInstance)
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, ActivityStartErrorMessage(handler))
                }
            }
            2 -> {
                val task = first as Runnable
                val service = second as CancelableExecutorService
                val futureRef = third as Ref.ObjectRef<*>
                // The task runs first; afterwards its Future is removed from service.b while
                // holding that collection's own lock.
                task.run()
                synchronized(service.b) {
                    val futures = service.b
                    // futureRef.element must already hold the Future created when this task was
                    // submitted; a null element fails the cast.
                    futures.remove(futureRef.element as Future<*>)
                }
            }
            3 -> {
                val channelSync = first as ChannelSync
                val manager = second as ChannelSyncManagerImpl
                // manager.l holds the orders being synced; this order is removed in finally,
                // whatever the outcome.
                val syncingOrders = manager.l
                val order = third as GroupChannelListQueryOrder
                try {
                    // The sync runs with a dispatch callback of kind 6 bound to the manager, order
                    // and sync. setSyncCompleted is reached only if run returns normally.
                    channelSync.run(MultiDispatchFunction(manager, order, channelSync, 6))
                    manager.setSyncCompleted(order)
                    com.sendbird.android.internal.log.Logger.dt(
                        PredefinedTag.CHANNEL_SYNC,
                        "channelSync done: $order"
                    )
                } catch (e: SendbirdException) {
                    com.sendbird.android.internal.log.Logger.dt(
                        PredefinedTag.CHANNEL_SYNC,
                        "channelSync interrupted: " + order + ", e: " + Log.getStackTraceString(e)
                    )
                    // Only SendbirdException is caught. Any other exception still runs the finally
                    // block but skips both the error and finish callbacks.
                    manager.m?.onError(channelSync, e)
                } finally {
                    // A new ChannelSync for the same query is created whether the sync succeeded
                    // or failed.
                    manager.createChannelSync(channelSync.query)
                    syncingOrders.remove(order)
                }
                // m is optional; onFinish runs after a success or a caught SendbirdException.
                manager.m?.onFinish(channelSync)
            }
            4 -> {
                val changeLogsSync = first as ChannelChangeLogsSync
                val order = second as GroupChannelListQueryOrder
                val manager = third as ChannelSyncManagerImpl
                // manager.h tracks change-log syncs per order; finally frees this order's entry
                // even on failure.
                val changeLogsSyncs = manager.h
                try {
                    changeLogsSync.run(IndexedDispatchFunction(20, manager, order))
                    com.sendbird.android.internal.log.Logger.dt(
                        PredefinedTag.CHANNEL_SYNC,
                        "ChannelChangeLogsSync done: $order"
                    )
                } catch (e: SendbirdException) {
                    com.sendbird.android.internal.log.Logger.devt(
                        PredefinedTag.CHANNEL_SYNC,
                        "ChannelChangeLogsSync interrupted: $order, e: $e"
                    )
                    // n is optional, and a null listener is skipped.
                    manager.n?.onError(order, e)
                } finally {
                    changeLogsSyncs.remove(order)
                }
            }
            5 -> {
                val context = first as Context
                val helper = second as ComplianceHelper
                val sdkStatus = third as SdkStatus
                val provider = CoreInstanceProvider
                // The status is stored first and then passed to the authorization handler; both
                // lookups use helper.a.
                provider.getRepositoryForInstance(context, helper.a).storeSdkStatus(sdkStatus)
                provider.getAuthorizationHandlerInstance(context, helper.a).onSdkStateChanged(sdkStatus)
            }
            6 -> {
                val helper = first as ComplianceHelper
                val sdkInstance = helper.a
                val context = second as Context
                val complianceType = third as ComplianceType
                try {
                    sdkInstance.logger.log(message = ComplianceClearDataMessage(helper))
                    val provider = CoreInstanceProvider
                    provider.getRepositoryForInstance(context, sdkInstance).clearCachedData()
                    // Under GDPR, analytics is not disabled; every other compliance type also
                    // calls onSdkDisabled. Cached data and geofences are cleared in all cases.
                    if (complianceType != ComplianceType.GDPR) {
                        provider.getAnalyticsHandlerForInstance(context, sdkInstance).onSdkDisabled()
                    }
                    GeofenceManager.removeGeoFences(context, sdkInstance)
                } catch (e: Throwable) {
                    // Throwable is caught, so errors as well as exceptions are logged and
                    // swallowed.
                    sdkInstance.logger.log(1, e, ComplianceClearDataErrorMessage(helper))
                }
            }
            7 -> {
                // The key and the container may both be null and are passed to the consumer
                // unchanged.
                val consumer = first as BiConsumer<String?, ConfigContainer?>
                val key = second as String?
                val container = third as ConfigContainer?
                consumer.accept(key, container)
            }
            8 -> {
                val manager = first as ConnectionStateManager
                val connectId = second as String
                val handler = third as Function2<Any?, Any?, Unit>
                // manager.j holds the current state object, and connect is delegated to it
                // together with the handler.
                val state = manager.j.get() as SocketConnectionState
                com.sendbird.android.auth.log.Logger.dev("[$connectId] CSM.connect() called. currentState=$state")
                state.connect(manager, handler)
            }
            9 -> {
                val manager = first as ConnectionStateManager
                // The lookup result may be null; the exception may not.
                val lookUpResult = second as DnsLookUpResult?
                val exception = third as SendbirdException
                (manager.currentSocketState.get() as SocketConnectionState)
                    .onWebSocketFailedUnexpectedly(manager, lookUpResult, exception)
            }
            10 -> {
                val block = first as (Any?) -> Any?
                val argument = second
                // Holds the stack frames captured where the task was posted.
                val callerStackTrace = third as Array<StackTraceElement>
                try {
                    block.invoke(argument)
                } catch (e: Throwable) {
                    // Append the caller's stack trace so the failure shows where the task was posted.
                    e.stackTrace = e.stackTrace + callerStackTrace
                    // The same throwable is rethrown, so callers see its original type with the
                    // longer trace; for example, 5 own frames plus 3 caller frames give 8.
                    throw e
                }
            }
            11 -> {
                val controller = first as CoreController
                val context = second as Context
                val status = third as AppStatus
                // There is no try block, so a failure in trackInstallOrUpdate propagates.
                controller.b.trackInstallOrUpdate(context, status)
            }
            12 -> {
                val handler = first as CustomTabLoginMethodHandler
                val request = second as LoginClient.Request
                val values = third as Bundle
                try {
                    // processCodeExchange runs first. If it throws FacebookException, onComplete
                    // gets a null result and that exception instead.
                    handler.onComplete(request, handler.processCodeExchange(request, values), null)
                } catch (e: FacebookException) {
                    handler.onComplete(request, null, e)
                }
            }
            13 -> {
                val tracker = first as DataTrackingHandler
                val context = second as Context
                val event = third as Event
                tracker.b.trackEvent(context, event)
            }
            14 -> {
                // The entry's key is the listener and its value is not used; the latch reaches the
                // listener wrapped in a LatchCountDownHandler.
                val entry = first as Map.Entry<*, *>
                val command = second as Command
                val lock = third as CountDownLatch
                (entry.key as EventListener).onEvent(command, LatchCountDownHandler(lock))
            }
            15 -> {
                val context = first as Context
                val controller = second as GeofenceController
                val sdkInstance = controller.a
                val lastLocation = third as GeoLocation
                try {
                    val repository: GeofenceRepository =
                        GeofenceInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                    val campaigns: List<GeoCampaign> = repository.fetchGeofence(lastLocation).campaigns
                    sdkInstance.logger.log(message = GeofenceFetchedMessage(controller, campaigns))
                    // controller.b is set only after the fetch succeeds, so it stays unchanged
                    // when the fetch throws.
                    controller.b = true
                    GeofenceModuleManager.getInstance().onFencesSynced(context)
                    // Fences are registered before their info is stored; if setGeofence throws,
                    // nothing is stored.
                    controller.setGeofence(context, campaigns)
                    repository.storeFencesInfo(campaigns)
                } catch (e: Throwable) {
                    // A disabled network is logged as a message without the throwable; any other
                    // failure is logged with it.
                    if (e is NetworkRequestDisabledException) {
                        sdkInstance.logger.log(1, message = GeofenceNetworkDisabledMessage(controller))
                    } else {
                        sdkInstance.logger.log(1, e, GeofenceFetchErrorMessage(controller))
                    }
                }
            }
            16 -> {
                val engine = first as HtmlViewEngine
                val assetsPath = second as String
                val containerLayout: ViewGroup = third as RelativeLayout
                // engine.e supplies the HTML payload, and engine.d the SDK instance used for
                // logging and for the failure flag.
                val payload: HtmlCampaignPayload = engine.e
                val sdkInstance = engine.d
                try {
                    sdkInstance.logger.log(message = HtmlViewCreateMessage(engine))
                    val view = InAppWebView(engine.activity)
                    view.id = ViewCompat.generateViewId()
                    val settings: WebSettings = view.settings
                    // JavaScript follows the global config. The remaining settings fit the page to
                    // the view's width, hide the zoom controls, and enable DOM storage and file
                    // access.
                    settings.setJavaScriptEnabled(GlobalCache.jsConfig.isJavaScriptEnabled)
                    settings.setUseWideViewPort(true)
                    settings.setLoadWithOverviewMode(true)
                    settings.setDisplayZoomControls(false)
                    settings.setDomStorageEnabled(true)
                    settings.setAllowFileAccess(true)
                    // -1 is MATCH_PARENT in both dimensions, so the web view fills the container.
                    val params = RelativeLayout.LayoutParams(-1, -1)
                    view.webViewClient = InAppWebViewClient(payload)
                    // Page scripts reach this interface under the name moengageInternal.
                    view.addJavascriptInterface(
                        HtmlJavaScriptInterface(engine.activity, payload, engine.g, sdkInstance),
                        "moengageInternal"
                    )
                    view.loadDataWithBaseURL("file://$assetsPath/", payload.htmlPayload, "text/html", "utf-8", null)
                    view.layoutParams = params
                    // Color 0 is fully transparent, so the container shows through behind the
                    // page.
                    view.setBackgroundColor(0)
                    containerLayout.addView(view)
                } catch (e: Throwable) {
                    Logger.print(1, e, HtmlViewCreateErrorMessage(engine))
                    // Sets the flag that DispatchRunnable4LibraryInternals case 1 checks; that
                    // branch skips its next show and clears the flag.
                    InAppInstanceProvider.getCacheForInstance(sdkInstance).hasHtmlCampaignSetupFailed = true
                }
            }
            17 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val campaignId = third as String
                // Kinds 17 to 19 each build a new helper object on every run, so nothing carries
                // over between runs.
                ShowTestInApp(context, sdkInstance, campaignId).show()
            }
            18 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val listener = third as SelfHandledAvailableListener
                ViewBuilder(context, sdkInstance).getSelfHandledInApp(listener)
            }
            19 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val campaign = third as InAppCampaign
                ViewBuilder(context, sdkInstance).showInAppPreview(campaign)
            }
            21 -> {
                val transport = first as androidx.core.location.d
                val executor = second as Executor
                val status = third as GnssStatusCompat
                // The status is delivered only when transport.c is the same executor passed in
                // second; otherwise it is dropped.
                if (transport.c == executor) {
                    transport.b.onSatelliteStatusChanged(status)
                }
            }
            22 -> {
                val transport = first as androidx.core.location.e
                val executor = second as Executor
                val status = third as GnssStatus
                if (transport.b == executor) {
                    // Same executor check as kind 21, but the platform GnssStatus is wrapped into
                    // GnssStatusCompat before delivery.
                    transport.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(status))
                }
            }
            23 -> {
                val listener = first as OnLogoutCompleteListener
                val logoutMeta = second as LogoutData
                val handler = third as LogoutHandler
                try {
                    listener.logoutComplete(logoutMeta)
                } catch (e: Exception) {
                    // A listener exception is logged through handler.a's logger and does not
                    // propagate.
                    handler.a.logger.log(1, e, LogoutListenerErrorMessage(handler))
                }
            }
            25 -> {
                val context = first as Context
                val sdkInstance = second as SdkInstance
                val listener = third as UnClickedCountListener
                InboxProcessor().getUnClickedMessageCountAsync(context, sdkInstance, listener)
            }
            26 -> {
                val helper = first as MoEIntegrationHelper
                val instance = second as SdkInstance
                // attributes may be null and are passed unchanged, with helper.a as the first
                // argument.
                val attributes = third as Map<String, Any>?
                SegmentTrackingHandler().trackUserAttribute(helper.a, instance, attributes)
            }
            27 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val payload = third as Map<String, String>
                PushProcessor(sdkInstance).logNotificationImpression(context, payload)
            }
            28 -> {
                val handler = first as NativeAppLoginMethodHandler
                val request = second as LoginClient.Request
                val extras = third as Bundle
                try {
                    // On success, handleResultOk receives the exchanged result; the two catch
                    // blocks below turn failures into handleResultError calls.
                    handler.handleResultOk(request, handler.processCodeExchange(request, extras))
                } catch (e: FacebookServiceException) {
                    val requestError: FacebookRequestError = e.requestError
                    // The error code is turned into a string; for example, 100 becomes "100".
                    handler.handleResultError(
                        request,
                        requestError.errorType,
                        requestError.errorMessage,
                        requestError.errorCode.toString()
                    )
                } catch (e: FacebookException) {
                    // This broader handler must stay below the FacebookServiceException one;
                    // otherwise it would catch service errors first and the error type and code
                    // would be lost.
                    handler.handleResultError(request, null, e.message, null)
                }
            }
            else -> {
                // Reached by kinds 20 and 24 and by any other kind not listed above.
                val sdkInstance = first as SdkInstance
                val nudgeView = second as NudgeView
                val nudge = third as Nudge
                try {
                    sdkInstance.logger.log(message = NudgeShowMessage(nudgeView))
                    val activity = nudgeView.b
                    // nudgeView.b holds the activity; when it is null, nothing is added, reported
                    // or made visible.
                    if (activity != null) {
                        nudgeView.addView(nudge.view)
                        InAppInstanceProvider.getControllerForInstance(sdkInstance)
                            .onInAppShown(activity, nudge.nativeCampaignPayload)
                        // The view becomes visible only after the nudge is added and the show is
                        // reported.
                        nudgeView.setVisibility(View.VISIBLE)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, NudgeShowErrorMessage(nudgeView))
                }
            }
        }
    }
}
