/*
 * One object serves as a guard critical section, a task listener, a push-token listener and a
 * response handler. Kind and the runtime type of target together decide what each callback does.
 * Every branch casts target to the type it needs, so a kind paired with the wrong target throws
 * ClassCastException. onReceived and onResult never read kind.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.moengage.core.internal.logger.Logger
import com.moengage.firebase.internal.TokenRegistrationHandler
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.AIAgentGroupChannelGetUnreadMessageCountHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.push.AbstractPushHandler
import com.sendbird.android.push.OnPushTokenReceiveListener
import com.sendbird.android.push.SendbirdPushHelper
import kotlinx.coroutines.CompletableDeferred

/**
 * Members moved out of ActionDispatcher.kt: execute (datatransport client-metrics and work
 * initializer store operations), onComplete (Sendbird push-token, coroutines Task.await and
 * MoEngage FCM token callbacks), onReceived (Sendbird push handler) and onResult (Sendbird AI-agent
 * unread count). No app or in-tree SDK code calls them through ActionDispatcher. This file stays
 * out of the build.
 */
class ActionDispatcherLibraryInternals(
    private val target: Any,
    private val kind: Int
) :
    ResponseHandler<JsonObject>, OnCompleteListener<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, OnPushTokenReceiveListener {

    /**
     * The guard returns this value to its caller: the loaded metrics for kind 11, the cleanUp
     * result for 13, and null otherwise.
     */
    override fun execute(): Any? = when (kind) {
        11 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        12 -> run {
            (target as Uploader).clientHealthMetricsStore.resetClientMetrics()
            null
        }
        13 -> (target as EventStore).cleanUp()
        else -> run {
            val workInitializer = target as WorkInitializer
            val backends = workInitializer.store.loadActiveContexts()
            backends.forEach { context ->
                workInitializer.scheduler.schedule(
                    context,
                    1
                )
            }
            null
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            1 -> {
                // The cast accepts null. With no listener, a failure is still logged but nothing
                // is reported.
                val handler = target as OnPushTokenReceiveListener?

                if (!task.isSuccessful) {
                    Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                    // A task exception is wrapped in a SendbirdException, and a failure without
                    // one gets a new SendbirdException instead. When handler is null, both sides
                    // of the elvis do nothing.
                    task.exception?.let {
                        handler?.onReceived(null, SendbirdException(it))
                    } ?: handler?.onReceived(
                        null,
                        SendbirdException("FCM token access failure.", 800220)
                    )
                } else {
                    val token = task.result as String?
                    handler?.onReceived(token, null)
                }
            }
            6 -> {
                val defer = target as CompletableDeferred<Any?>
                val exception = task.exception

                // An exception takes precedence over cancellation: only a task without one is
                // checked for isCanceled. A task that neither failed nor was cancelled completes
                // the deferred with its result.
                if (exception == null) {
                    if (task.isCanceled) {
                        defer.cancel()
                    } else {
                        defer.complete(task.result)
                    }
                } else {
                    defer.completeExceptionally(exception)
                }
            }
            else -> {
                // This cast sits outside the try, so a target that is not a Context throws past
                // the catch.
                val context = target as Context

                // Any throwable from the registration calls is logged and followed by the same
                // fallback call as a failed task.
                try {
                    val tokenRegistration = TokenRegistrationHandler

                    if (!task.isSuccessful) {
                        Logger.print(1, task.exception, FcmFailureLogMessage)
                        tokenRegistration.a(context)
                    } else {
                        // A null, empty or whitespace-only token takes the same fallback as a
                        // failed task.
                        val token = task.result as String?

                        if (token.isNullOrBlank()) {
                            tokenRegistration.a(context)
                        } else {
                            tokenRegistration.processPushToken(context, token)
                        }
                    }
                } catch (exception: Throwable) {
                    Logger.print(1, exception, FcmExceptionLogMessage)
                    TokenRegistrationHandler.a(context)
                }
            }
        }
    }

    override fun onReceived(token: String?, e: SendbirdException?) {
        val pushHandler = target as AbstractPushHandler

        // When e is set, the token is dropped with no further report; otherwise it is registered
        // with the handler's isUniquePushToken flag.
        SendbirdPushHelper.run {
            if (e == null) {
                registerPushToken(token, pushHandler.isUniquePushToken)
            }
        }
    }

    override fun onResult(response: Response<JsonObject>) {
        val handler = target as AIAgentGroupChannelGetUnreadMessageCountHandler

        // A response that is neither Success nor Failure sends nothing to the handler.
        when (response) {
            is Response.Success -> {
                val jsonObject = response.value

                // Both branches pass the handler to runOnThreadOption. The value is built from the
                // success JSON here, and from the whole failure response below.
                runOnThreadOption(handler, com.sendbird.android.e(jsonObject))
            }
            is Response.Failure -> {
                runOnThreadOption(handler, com.sendbird.android.f(response))
            }
        }
    }

}
