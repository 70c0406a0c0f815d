/*
 * Runs one deferred library callback chosen by taskType, casting firstArg and secondArg to what
 * that callback needs. Some branches are guarded by CrashShieldHandler: they return early when the
 * class is marked as crashing and pass any Throwable to handleThrowable. Others catch and log
 * their failures, and the rest let exceptions reach the thread that runs them. The local bundle is
 * used only by the rich-notification branch, where it holds the campaign payload looked up for the
 * notification.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.EditText
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.appevents.AppEvent
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginLogger
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.core.internal.global.GlobalCache
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.firebase.listener.NonMoEngagePushListener
import com.moengage.inapp.internal.ConfigurationChangeHandler
import com.moengage.inapp.internal.InAppController
import com.moengage.inapp.internal.ViewBuilder
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
import com.moengage.inbox.core.model.InboxData
import com.moengage.pushbase.internal.PushHelper
import com.moengage.richnotification.internal.IntentActionHandler
import com.moengage.richnotification.internal.cancelAlarmIfAny
import com.moengage.richnotification.internal.dismissNotificationOnTimerExpiry
import com.moengage.widgets.NudgeView
import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.selects.SelectInstance

/**
 * Cases 1, 4 to 16, 21 and 23 to 26 moved out of DispatchRunnable3.kt: they serve outside
 * libraries' internals (Facebook, MoEngage, coroutines, gms location, datatransport, Sendbird) and
 * only library-internal code posts them. This file stays out of the build.
 */
class DispatchRunnable3LibraryInternals(
    val taskType: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    /**
     * The generic casts are unchecked at run time, so a list or continuation with the wrong
     * element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Declared outside the when so that both action paths of kind 10 can assign it and test it
        // for null.
        var data: Bundle? = null
        when (taskType) {
            // Each request's callback receives its own response first, in list order. Only after
            // all of them does every batch callback learn the batch completed.
            1 -> {
                val callbacks = firstArg as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = secondArg as GraphRequestBatch
                callbacks.forEach { pair ->
                    val callback = pair.first
                    val response = pair.second
                    callback.onCompleted(response)
                }
                requests.callbacks.forEach { callback ->
                    callback.onBatchCompleted(requests)
                }
            }
            4 -> {
                val continuation = firstArg as CancellableContinuation<Unit>
                val handlerContext = secondArg as HandlerContext
                // resumeUndispatched is called on handlerContext inside the continuation's scope,
                // so the coroutine resumes within this call rather than being dispatched to the
                // handler again.
                with(continuation) { handlerContext.resumeUndispatched(Unit) }
            }
            5 -> {
                val activity = firstArg as Activity
                val sdkInstance = secondArg as SdkInstance
                // Re-shows the in-app for this activity and instance after a configuration change.
                ConfigurationChangeHandler.getInstance().showInAppOnConfigurationChange(activity, sdkInstance)
            }
            6 -> {
                val controller = firstArg as InAppController
                val activity = secondArg as Context
                controller.showInAppIfPossible(activity)
            }
            7 -> {
                val wrapper = firstArg as InAppPurchaseBillingClientWrapper
                val command = secondArg as Runnable
                // If the class is already marked as crashing, the step is skipped entirely.
                // Otherwise any Throwable goes to the shield instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(InAppPurchaseBillingClientWrapper::class.java)) {
                    return
                }
                try {
                    // ArrayList makes a copy of wrapper.r, so later changes to that collection do
                    // not reach this call.
                    wrapper.a("inapp", ArrayList(wrapper.r), command)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, InAppPurchaseBillingClientWrapper::class.java)
                }
            }
            8 -> {
                val listener = firstArg as OnMessagesAvailableListener
                val payload = secondArg as InboxData
                listener.onMessagesAvailable(payload)
            }
            9 -> {
                val sdkInstance = firstArg as SdkInstance
                val result = secondArg as InitialisationHandler
                try {
                    // The initialisation result is logged first. Then the listener registered for
                    // this instance id, if any, is told with the instance's account meta. Any
                    // failure is logged at level 1 and not rethrown.
                    Logger.print { InitialisationLogLambda(result).invoke() }
                    GlobalCache.getSdkInitialisedListener(sdkInstance.instanceMeta.instanceId)
                        ?.onInitialised(CoreUtils.accountMetaForInstance(sdkInstance))
                } catch (th: Throwable) {
                    sdkInstance.logger.log(1, th, SdkInitialisedLogMessage2(result))
                }
            }
            10 -> {
                val sdkInstance = firstArg as SdkInstance
                val handler = secondArg as IntentActionHandler
                sdkInstance.logger.log { IntentActionLog(handler).invoke() }
                val action = handler.b
                val bundle = handler.c
                val context = handler.a
                // Only two action values are handled; any other action is logged at entry and then
                // ignored.
                if (action == "action_progress_update") {
                    sdkInstance.logger.log { ProgressUpdateLog(handler).invoke() }
                    val notificationId = bundle.getInt("MOE_NOTIFICATION_ID")
                    val campaignId = bundle.getString("gcm_campaign_id")
                    // Without a campaign id, or with no stored payload for it, the branch returns
                    // without touching notifications or alarms.
                    data = if (campaignId == null) {
                        null
                    } else {
                        PushHelper.getInstance()
                            .getCampaignPayloadForCampaignId(context, sdkInstance, campaignId)
                    }
                    if (data == null) {
                        return
                    }
                    val notificationManager = context.getSystemService("notification") as NotificationManager
                    val statusBarNotifications = notificationManager.activeNotifications
                    var dispatchReNotify = false
                    val length = statusBarNotifications.size
                    // The scan stops at the first active notification whose id matches.
                    for (i in 0 until length) {
                        if (statusBarNotifications[i].id == notificationId) {
                            dispatchReNotify = true
                            break
                        }
                    }
                    // A notification that is still shown goes back to handlePushPayload with
                    // moe_re_notify set to true. A notification that is no longer shown only has
                    // its pending alarm cancelled.
                    if (dispatchReNotify) {
                        data.putBoolean("moe_re_notify", true)
                        PushHelper.getInstance().handlePushPayload(context, data)
                    } else {
                        sdkInstance.logger.log { ProgressUpdateDismissLog(handler, notificationId).invoke() }
                        cancelAlarmIfAny(context, bundle, sdkInstance)
                    }
                } else if (action == "action_timer_on_expiry") {
                    sdkInstance.logger.log { TimerExpiryActionLogger(handler).invoke() }
                    // Timer expiry requires displayName. Without it, or without a payload for the
                    // campaign, the branch returns before cancelling any alarm.
                    val displayName = bundle.getString("displayName") ?: return
                    val notificationId = bundle.getInt("MOE_NOTIFICATION_ID")
                    val campaignId = bundle.getString("gcm_campaign_id")
                    if (campaignId != null) {
                        data = PushHelper.getInstance()
                            .getCampaignPayloadForCampaignId(context, sdkInstance, campaignId)
                    }
                    if (data == null) {
                        return
                    }
                    // The alarm is cancelled before the notification is dismissed.
                    cancelAlarmIfAny(context, bundle, sdkInstance)
                    sdkInstance.logger.log { IntentActionHandlerDismissLog(handler, notificationId, displayName).invoke() }
                    dismissNotificationOnTimerExpiry(context, data, displayName, notificationId, sdkInstance)
                }
            }
            11 -> {
                val jobService = firstArg as JobInfoSchedulerService
                val params = secondArg as JobParameters
                // The false argument tells the job scheduler not to reschedule this job.
                jobService.jobFinished(params, false)
            }
            12 -> {
                val runner = firstArg as SemaphoreRunner
                val runnable = secondArg as Runnable
                val sem = runner.semaphore
                // The finally block releases the semaphore and schedules the next task even when
                // runnable throws, so one failure cannot keep the permit. The exception still
                // propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    sem.release()
                    runner.scheduleNext()
                }
            }
            13 -> {
                val notifyListener = firstArg as ListenerHolder2
                val locations = secondArg as List<Location>
                // If the listener entry was cleared before this ran, the update is dropped.
                val listenerEntry = notifyListener.listenerEntry
                if (listenerEntry != null) {
                    listenerEntry.listener.onLocationChanged(locations)
                }
            }
            14 -> {
                val notifyListener = firstArg as ListenerHolder2
                val location = secondArg as Location
                val listenerEntry = notifyListener.listenerEntry
                if (listenerEntry != null) {
                    // Same as kind 13, but for a single location.
                    listenerEntry.listener.onLocationChanged(location)
                }
            }
            15 -> {
                val tag = firstArg as String
                val runnable = secondArg as Runnable
                com.sendbird.android.internal.log.Logger.dev("[$tag] execute started")
                // The end log is written only if runnable returns normally; an exception skips it
                // and propagates.
                runnable.run()
                com.sendbird.android.internal.log.Logger.dev("[$tag] execute ended")
            }
            16 -> {
                val loginLogger = firstArg as LoginLogger
                val dataBundle = secondArg as Bundle
                // Same crash-shield guard as kind 7, here around logging the heartbeat event with
                // dataBundle.
                if (CrashShieldHandler.isObjectCrashing(LoginLogger::class.java)) {
                    return
                }
                try {
                    loginLogger.b.logEventImplicitly("fb_mobile_login_heartbeat", dataBundle)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, LoginLogger::class.java)
                }
            }
            21 -> {
                val view = firstArg as View
                val observer = secondArg as MetadataViewObserver
                if (CrashShieldHandler.isObjectCrashing(MetadataViewObserver::class.java)) {
                    return
                }
                try {
                    // Only EditText views are passed on; any other view is ignored.
                    if (view is EditText) {
                        observer.b(view)
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, MetadataViewObserver::class.java)
                }
            }
            23 -> {
                val listener = firstArg as NonMoEngagePushListener
                val message = secondArg as RemoteMessage
                // An Exception from the app's listener is logged at level 1 and not rethrown.
                try {
                    listener.onPushReceived(message)
                } catch (exception: Exception) {
                    Logger.print(1, exception, NotifyNonMoEngageLogPrefix.instance)
                }
            }
            24 -> {
                val nudgeView = firstArg as NudgeView
                val sdkInstance = secondArg as SdkInstance
                try {
                    // Building the ViewBuilder and reading nudge are covered by the outer catch.
                    // Posting is covered by its own catch, so each kind of failure is logged with
                    // its own message.
                    val controller = ViewBuilder(nudgeView.context, sdkInstance)
                    val campaignPayload = controller.nudge
                    if (campaignPayload != null) {
                        try {
                            sdkInstance.logger.log { NudgeViewAddLog(nudgeView).invoke() }
                            // Adding the view is posted to the main thread as
                            // DispatchRunnable5LibraryInternals kind 29. When nudge is null,
                            // nothing is posted.
                            GlobalResources.mainThread.post(DispatchRunnable5LibraryInternals(
                                sdkInstance, nudgeView, campaignPayload, 29)
                            )
                        } catch (th: Exception) {
                            sdkInstance.logger.log(1, th, NudgeViewLogMessage(nudgeView))
                        }
                    }
                } catch (exception: Exception) {
                    sdkInstance.logger.log(1, exception, NudgeQueryMessage(nudgeView))
                }
            }
            25 -> {
                val applicationId = firstArg as String
                val event = secondArg as AppEvent
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) {
                    return
                }
                try {
                    // The single event is sent as a one-element list, behind the same crash-shield
                    // guard as the other branches.
                    RemoteServiceWrapper.sendCustomEvents(applicationId, CollectionFactory.listOf(event))
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, OnDeviceProcessingManager::class.java)
                }
            }
            26 -> {
                val select = firstArg as SelectInstance<Unit>
                val clause = secondArg as SelectClauseResult
                // The result of trySelect is ignored. If another clause has already completed the
                // select, this clause is dropped without effect.
                select.trySelect(clause, Unit)
            }
        }
    }
}
