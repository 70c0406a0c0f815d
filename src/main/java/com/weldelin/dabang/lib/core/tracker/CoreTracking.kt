/*
 * Every trackEvent overload turns its arguments into a map and ends in the Context, String and Map
 * overload. That overload copies the non-null values, then, on a background coroutine, asks for a
 * session, hands the event to MoEngage and sends it to EventTracker with sandboxLiveData.
 * internalTrackEvent skips MoEngage and reports to eventResultLiveData. Two pieces of shared state
 * guard the session request: the stored DormeLorSession.sessionTracker and
 * sessionTrackingInProgress. generateSessionTracker sets the flag and starts the request, and
 * onSessionResponse clears the flag once a final reply arrives.
 */
package com.weldelin.dabang.lib.core.tracker

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.tracker.extensions.toPayload
import com.weldelin.dabang.lib.core.tracker.model.TrackerSessionResponse
import com.weldelin.dabang.lib.core.tracker.source.EventTrackerV3Source
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.app.GITApplication
import com.moengage.core.analytics.MoEAnalyticsHelper
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry point of the app's analytics. An event goes to MoEngage (as event properties) and to the
 * app's own event logger (as an attribute map), after making sure a tracker session exists. Null
 * attribute values are left out. Nothing is tracked under tests. User attributes go to MoEngage.
 */
object CoreTracking {

    private const val ATTRIBUTE_CREATED_TIME = "created_time"

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events can still
     * launch on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Whatever a launched block throws is recorded here instead of being rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        FirebaseApplication.recordException(throwable)
    }

    /**
     * The rename is needed because the property's default JVM getter, getMoEngageTracker, would
     * clash with the function below; both return the same MoEAnalyticsHelper object.
     */
    @get:JvmName("moEngageTracker")
    val moEngageTracker: MoEAnalyticsHelper
        get() = MoEAnalyticsHelper

    fun getMoEngageTracker(): MoEAnalyticsHelper = MoEAnalyticsHelper

    /**
     * The default lazy is synchronized, so concurrent first calls still share one EventTracker.
     */
    val eventTracker: EventTracker by lazy { EventTracker() }

    /** Replies of the logger for trackEvent. */
    val sandboxLiveData = MutableLiveData<AnalyticApiResponse>()

    /** Replies of the logger for internalTrackEvent. */
    val eventResultLiveData = MutableLiveData<AnalyticApiResponse>()

    /**
     * Within this object only onSessionResponse clears it, and only on a SUCCESS or ERROR reply;
     * while it is true, no further session request starts.
     */
    var sessionTrackingInProgress: Boolean = false

    private val sessionLiveData = MutableLiveData<ApiResponse>()

    /**
     * It is kept as one instance so that the hasObservers check in generateSessionTracker stops it
     * from being registered twice.
     */
    private val sessionObserver = Observer<ApiResponse> { onSessionResponse(it) }

    fun init(application: GITApplication, isSandBoxMode: Boolean) {
        TrackingProvider.init(application, isSandBoxMode)
    }

    /**
     * Runs the block on its own scope; a failure is recorded instead of reaching the caller.
     */
    fun safeLaunch(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context + exceptionHandler, block = block)

    fun trackEvent(context: Context, eventName: String, params: Map<String, Any?>) {
        if (ApplicationProvider.isRunningOnTestEnvironment()) return
        // The copy is made before launching, so the coroutine works on a snapshot without nulls
        // even if the caller later changes params.
        val attributes = attributesOf(params)
        safeLaunch {
            // This only starts the session request and returns, so the first events can be sent
            // before any session id is stored.
            generateSessionTracker()
            moEngageTracker.trackEvent(context, eventName, attributes.toPayload())
            eventTracker.sendEvent(eventName, attributes, sandboxLiveData)
        }
    }

    /**
     * toMap keeps the last value of a repeated key, so [("a", 1), ("a", 2)] sends a=2.
     */
    fun trackEvent(context: Context, eventName: String, params: List<Pair<String, Any?>>) =
        trackEvent(context, eventName, params.toMap())

    fun trackEvent(context: Context, event: TrackingEvent, params: Map<String, Any?>) =
        trackEvent(context, event.event, params)

    fun trackEvent(context: Context, event: TrackingEvent, params: List<Pair<String, Any?>>) =
        trackEvent(context, event.event, params.toMap())

    fun trackEvent(context: Context, event: TrackingEvent, vararg params: Pair<String, Any?>) =
        trackEvent(context, event.event, params.toMap())

    /**
     * Overloads without a Context use the application context.
     */
    fun trackEvent(eventName: String, params: Map<String, Any?>) =
        trackEvent(ApplicationProvider.getContext(), eventName, params)

    fun trackEvent(eventName: String, params: List<Pair<String, Any?>>) =
        trackEvent(ApplicationProvider.getContext(), eventName, params.toMap())

    fun trackEvent(event: TrackingEvent, params: Map<String, Any?>) =
        trackEvent(ApplicationProvider.getContext(), event.event, params)

    fun trackEvent(event: TrackingEvent, params: List<Pair<String, Any?>>) =
        trackEvent(ApplicationProvider.getContext(), event.event, params.toMap())

    /**
     * Events only for the app's own logger, such as impressions.
     */
    fun internalTrackEvent(eventName: String, params: Map<String, Any?>) {
        if (ApplicationProvider.isRunningOnTestEnvironment()) return
        val attributes = attributesOf(params)
        // This runs on the caller's thread; the send itself is launched inside
        // EventTracker.sendEvent.
        generateSessionTracker()
        eventTracker.sendEvent(eventName, attributes, eventResultLiveData)
    }

    /**
     * Asks the server for a tracker session once, unless one is stored or a request is running;
     * the logger sends the session id with each event of a logged-in user.
     */
    @Synchronized
    fun generateSessionTracker() {
        // With a stored session id, or while a request is pending, this returns at once and
        // nothing is launched.
        if (sessionTrackingInProgress || DormeLorSession.sessionTracker.isNotEmpty()) return
        sessionTrackingInProgress = true
        // observeForever must be called on the main thread, which is why this block runs on
        // Dispatchers.Main.
        safeLaunch(Dispatchers.Main) {
            if (!sessionLiveData.hasObservers()) sessionLiveData.observeForever(sessionObserver)
            EventTrackerV3Source().getTrackerActive(sessionLiveData)
        }
    }

    private fun onSessionResponse(response: ApiResponse?) {
        // A LOADING or null status leaves the flag set until a final reply arrives.
        when (response?.status) {
            StatusApiResponse.SUCCESS -> {
                val json = response.data?.second?.component1()
                // If the body is missing or has no sessionId, nothing is stored but the flag is
                // still cleared, so the next event asks again.
                if (json != null) {
                    val sessionResponse = GSONManager.fromJson(json, TrackerSessionResponse::class.java)
                    sessionResponse.trackerSession.sessionId?.let { DormeLorSession.sessionTracker = it }
                }
                sessionTrackingInProgress = false
            }
            StatusApiResponse.ERROR -> sessionTrackingInProgress = false
            else -> Unit
        }
    }

    /**
     * The stored device UUID, or the Android id while none is stored.
     */
    fun getTrackingDeviceId(): String =
        DormeLorSession.uuid.ifEmpty { ApplicationProvider.getAndroidId() }

    fun setUserAttribute(context: Context, key: String, value: Any?) {
        // Null values are skipped instead of being sent to MoEngage.
        if (value != null) moEngageTracker.setUserAttribute(context, key, value)
    }

    fun setUserUniqueId(context: Context, id: Int) {
        moEngageTracker.setUniqueId(context, id)
    }

    fun setUserName(context: Context, name: String) {
        moEngageTracker.setUserName(context, name)
    }

    fun setUserMobileNumber(context: Context, mobileNumber: String?) {
        // Null or empty numbers are skipped.
        if (!mobileNumber.isNullOrEmpty()) moEngageTracker.setMobileNumber(context, mobileNumber)
    }

    fun setUserEmail(context: Context, email: String) {
        moEngageTracker.setEmailId(context, email)
    }

    fun setUserBirthDate(context: Context, birthDate: Date) {
        moEngageTracker.setBirthDate(context, birthDate)
    }

    fun setUserCreatedEpochTime(context: Context, epochTimeMillis: Long) {
        moEngageTracker.setUserAttribute(context, ATTRIBUTE_CREATED_TIME, Date(epochTimeMillis))
    }

    /**
     * Only non-null values are kept: {a=1, b=null} gives {a=1}.
     */
    private fun attributesOf(params: Map<String, Any?>): HashMap<String, Any> {
        val attributes = HashMap<String, Any>()
        for ((key, value) in params) {
            if (value != null) attributes[key] = value
        }
        return attributes
    }
}
