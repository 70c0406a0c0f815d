/*
 * Runs one library-side task picked by actionType. The three constructor values are cast
 * positionally to whatever types that case needs, so the same field can hold a listener, a context
 * or a manager depending on the kind. Nothing is shared between runs except these fixed fields,
 * and each run does its work synchronously on the calling thread, except case 13, which hands the
 * listener call to the main thread. Some cases guard their calls with try/catch and only log
 * failures, while others let exceptions from the library call reach the caller of run.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.view.ViewParent
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.TaskCompletionSource
import com.weldelin.dabang.adapters.StepInputPhotoItemAdapter
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.databinding.ItemStepInputPhotoBinding
import com.weldelin.dabang.enums.UploadPhotoStatus
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.feature.myKos.ui.components.TopAlignedRadioButton
import com.weldelin.dabang.items.KostItem
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.PropertyPeekActivity
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.JobMeta
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.isUser.registration.UserRegistrationHandler
import com.moengage.core.internal.utils.postOnMainThread
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.inapp.internal.PushToInAppHandler
import com.moengage.inapp.internal.showTestInApp
import com.moengage.pushbase.listener.TokenAvailableListener
import com.moengage.pushbase.model.PushService
import com.moengage.pushbase.model.Token
import com.moengage.pushbase.push.PushMessageListener
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Library-internal cases of [MultiActionRunnable] (MoEngage push/reports/registration, Firebase Performance, bolts
 * tasks), moved out verbatim; kept out of the build. The app cases (0, 1, 5, 8, 15) and the web socket cases 16 to 18
 * (WebSocketClientImpl constructs them) stay.
 */
class MultiActionRunnableLibraryInternals(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val actionType: Int
) : Runnable {
    /**
     * The when has no else branch, so kinds with no case here (for example 0, 1, 5 and 8) do
     * nothing when run.
     */
    override fun run() {
        when (this.actionType) {
            // Cases 2 and 3 differ only in which logNotificationClicked overload they reach: 2
            // passes the click Intent, while 3 passes a Bundle of extras.
            2 -> {
                val listener = this.first as PushMessageListener
                val context = this.second as Context
                val intent = this.third as Intent
                listener.i.logNotificationClicked(context, intent)
            }

            3 -> {
                val listener = this.first as PushMessageListener
                val context = this.second as Context
                val bundle = this.third as Bundle
                listener.i.logNotificationClicked(context, bundle)
            }

            // The test campaign id from the third field is shown using the handler's field a, not
            // the handler itself.
            4 -> {
                val context = this.first as Context
                val handler = this.second as PushToInAppHandler
                val campaignId = this.third as String
                showTestInApp(context, handler.a, campaignId)
            }

            // The third field must be one of the sync type strings. Only the two periodic values
            // compared below affect rescheduling; any other value still runs the sync and
            // completes the job.
            6 -> {
                val context = this.first as Context
                val jobParameters = this.second as MoEJobParameters
                val syncType = this.third as String
                // Any failure is logged and swallowed; the job-complete callback is still reported
                // on error.
                try {
                    Logger.print(message = ReportsSyncStartLog)
                    val isSyncSuccessful = ReportsManager.c(context)
                    Logger.print(message = ReportsSyncResultLog(isSyncSuccessful))
                    // A failed sync asks the reports manager to retry with the same job
                    // parameters.
                    if (!isSyncSuccessful) {
                        // A failed sync does not end the case early. The periodic reschedule check
                        // and the completion report below still run.
                        ReportsManager.b(jobParameters, context)
                    }
                    // Only the two periodic sync types reschedule background sync.
                    if (syncType == "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC" || syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC") {
                        ReportsManager.b.scheduleBackgroundSyncIfRequired(context, syncType)
                    }
                    // Always reports completion with false once the steps above have run without
                    // throwing.
                    jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
                } catch (e: Throwable) {
                    // Level 1 is passed to the logger for the error. Completion is then reported
                    // here too, so the job is finished whether or not the sync threw.
                    Logger.print(1, e, ReportsSyncErrorLog)
                    jobParameters.jobCompleteListener.jobComplete(JobMeta(jobParameters.jobParameters, false))
                }
            }

            7 -> {
                // Forwards the manager, context and session unchanged to the static helper
                // SessionManager.a. That helper decides what this case actually does.
                SessionManager.a(this.first as SessionManager, this.second as Context, this.third as PerfSession)
            }

            9 -> {
                // The token is cast as nullable. A null token skips the cancellation check, and
                // the callable always runs.
                val cancellationToken = this.first as CancellationToken?
                val task = this.second as TaskCompletionSource<Any?>
                val caller = this.third as Callable<*>
                // A cancellation requested before the run cancels without calling the callable.
                if (cancellationToken != null && cancellationToken.isCancellationRequested) {
                    task.setCancelled()
                } else {
                    try {
                        task.setResult(caller.call())
                    } catch (e: CancellationException) {
                        // This catch must stay above the Exception catch.
                        // java.util.concurrent.CancellationException is itself an Exception, so
                        // putting it second would turn cancellations into errors.
                        task.setCancelled()
                    } catch (e: Exception) {
                        // Only Exception subclasses are captured into the task. An Error thrown by
                        // the callable escapes run and leaves the task unfinished.
                        task.setError(e)
                    }
                }
            }

            10 -> {
                val manager = this.first as TransportManager
                val metric = this.second as GaugeMetric
                val state = this.third as ApplicationProcessState
                // Actions 10 to 12 differ only in which metric field is set on the wrapper.
                manager.c(PerfMetric.newBuilder().setGaugeMetric(metric), state)
            }

            11 -> {
                val manager = this.first as TransportManager
                val metric = this.second as TraceMetric
                val state = this.third as ApplicationProcessState
                // Same as case 10, but the trace metric is wrapped instead of a gauge.
                manager.c(PerfMetric.newBuilder().setTraceMetric(metric), state)
            }

            12 -> {
                val manager = this.first as TransportManager
                val metric = this.second as NetworkRequestMetric
                val state = this.third as ApplicationProcessState
                // Same as case 10, but the network request metric is wrapped instead of a gauge.
                manager.c(PerfMetric.newBuilder().setNetworkRequestMetric(metric), state)
            }

            13 -> {
                val handler = this.first as UserRegistrationHandler
                val listener = this.second as UserRegistrationListener
                val data = this.third as RegistrationData
                try {
                    // Listener delivery goes to the main thread; only a failure to post is caught
                    // here, not errors thrown later by the listener.
                    postOnMainThread(RegistrationCompleteNotifier(listener, data))
                } catch (e: Throwable) {
                    // The log message is built lazily from the handler and logged at level 1.
                    // Nothing is retried, so the listener does not hear about this registration
                    // result.
                    handler.b.logger.log(1, e, UserRegistrationNotifyLogLambda(handler))
                }
            }

            14 -> {
                // The set is cast loosely here and cast to Set<TokenAvailableListener> inside the
                // try. An element of the wrong type therefore fails inside the guarded loop and is
                // logged, instead of crashing the run.
                val listeners = this.first as Set<*>
                val token = this.second as String
                val service = this.third as PushService
                try {
                    // Each listener has its own try, so one failing callback does not stop the
                    // rest; the outer catch covers iteration or cast failures.
                    for (listener in listeners as Set<TokenAvailableListener>) {
                        try {
                            // A new Token is built for each listener.
                            listener.onTokenAvailable(Token(token, service))
                        } catch (e: Throwable) {
                            // The failure of this one listener is logged, and the loop moves on to
                            // the next listener.
                            Logger.print(1, e, TokenAvailableCallbackErrorLog)
                        }
                    }
                } catch (e: Throwable) {
                    // This catch only handles errors outside a single callback, such as a failure
                    // during iteration. When it is reached, the listeners not yet called are
                    // skipped.
                    Logger.print(1, e, TokenAvailableNotifyErrorLog)
                }
            }
        }
    }
}
