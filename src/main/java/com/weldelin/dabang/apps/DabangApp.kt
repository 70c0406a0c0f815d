/*
 * Sets up the application process when it starts and serves as the app-wide hub for push tokens,
 * server URLs, logout tracking and restarts. onCreate runs a fixed sequence: providers, core
 * libraries, the session manager, remote config, Koin, notification channels, the MoEngage and
 * geofence SDKs, install or update detection, push-token hand-off and tracking. Token handling
 * keeps the session manager, the backend device record, MoEngage and Sendbird fed from one stored
 * token, fetching a fresh one from Firebase only when none is stored. The foreground flag is
 * shared by the lifecycle-annotated methods and setAppInForeground. Sendbird broadcasts reach the
 * inner receiver only for users logged in at startup.
 */
package com.weldelin.dabang.apps

import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import com.androidquery.callback.BitmapAjaxCallback
import com.facebook.appevents.AppEventsLogger
import com.weldelin.dabang.BuildConfig
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.entities.NotifEntity
import com.weldelin.dabang.feature.base.enums.FirebaseEventEnum
import com.weldelin.dabang.feature.chat.models.notifications.FCMPayloadModel
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.helper.TrackingHelper
import com.weldelin.dabang.helper.extensions.isLoggedIn
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.CoreLibrary
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.library.performance.LeakCanaryManager
import com.weldelin.dabang.lib.core.network.utils.setupRxErrorHandler
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookLogger
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.reflection.GlobalModuleLoader
import com.weldelin.dabang.lib.sharedpref.DevSession
import com.weldelin.dabang.lib.sharedpref.constants.Constants
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.senders.DeviceSender
import com.weldelin.dabang.notification.FCMService
import com.weldelin.template.app.GITApplication
import com.weldelin.template.app.SessionManager
import com.weldelin.template.network.ListURLs
import com.google.firebase.messaging.FirebaseMessaging
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.interfaces.TrackingDelegate
import com.dormelor.pay.trackers.UserTracker
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.ktx.MoEngageBuilderKtx
import com.moengage.core.model.AppStatus
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.geofence.MoEGeofenceHelper
import com.moengage.geofence.listener.OnGeofenceHitListener
import com.moengage.geofence.model.GeofenceData
import com.sendbird.android.push.SendbirdPushHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Implements OnGeofenceHitListener so that onCreate can add this instance to the geofence helper,
 * and TrackingDelegate so that MamiApp.trackingDelegate can route tracking through it.
 */
class DabangApp : GITApplication(), OnGeofenceHitListener, TrackingDelegate, LifecycleObserver {
    companion object {
        // The session manager that GITApplication keeps in its field of the same name; stored
        // there alone, so that the field stays reachable from Kotlin.
        var sessionManager: SessionManager
            get() = DabangProvider.app.getSessionManager()
            set(value) { DabangProvider.app.sessionManager = value }

        /**
         * The domain of the given pay server, as initServerUrl picks it for the main server: the
         * live domain for "pay", otherwise the session's staging subdomain.
         */
        fun getStaggingMamipaySubDomain(serverMamiPay: String): String =
            if (serverMamiPay == "pay") "dormelor" else sessionManager.getStagingSubDomain().orEmpty()
    }

    /**
     * Created on first access; onCreate touches it early through initSessionManagerMamiPay, so
     * later users find its session already set up.
     */
    val mamiApp: MamiApp by lazy { MamiApp() }
    /**
     * Both this and coreTracking only hand back the same singleton objects; the lazy wrapper adds
     * no per-instance state.
     */
    val remoteConfig: RemoteConfig by lazy { RemoteConfig }
    val timerHelper: TimerHelper by lazy { TimerHelper() }
    val coreTracking: CoreTracking by lazy { CoreTracking }

    /**
     * Starts as true, so the app reports itself in the foreground until the first ON_STOP event or
     * an explicit setAppInForeground(false).
     */
    private var appInForeground = true
    /**
     * Lazy, so onCreate and onLowMemory reach the same instance; LocalBroadcastManager can only
     * unregister the exact receiver object it registered.
     */
    private val sendbirdNotificationReceiver by lazy { SendbirdNotificationReceiver() }
    /**
     * Null until onCreate assigns it; sendLogoutAnalytic uses safe calls, so a logout before that
     * point tracks nothing.
     */
    var trackingHelper: TrackingHelper? = null

    /** The id of the logged-in tenant or owner, 0 for a guest. */
    val currentUserId: Int
        get() = DormeLorSession.currentUserId

    /**
     * MultiDex must be installed here, before onCreate, because classes in secondary dex files
     * cannot load until it runs; split compat follows on the same base context.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        CoreLibrary.initSplitCompat(this)
    }

    override fun getDabangVersionName(): String {
        return "25.46.0"
    }

    fun isAppInForeground(): Boolean {
        return appInForeground
    }

    override fun onCreate() {
        super.onCreate()

        // The providers come first because later steps read them, for example the companion
        // sessionManager accessor goes through DabangProvider.app.
        ApplicationProvider.init(applicationContext, false)
        LeakCanaryManager.init()
        DabangProvider.init(this)

        CoreLibrary.init(this)
        // Forces light mode for the whole process, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        GlobalModuleLoader.init(this, Reflection)
        GlobalModuleLoader.loadAllModules {
        }

        DabangApp.sessionManager = getSessionManager()
        mamiApp.initSessionManagerMamiPay(this)
        // The callback gets a success flag, and product type and the lm flag are applied only when
        // it is true. The lm flag is applied in release builds only, so debug builds keep their
        // current value.
        remoteConfig.loadRemoteConfig {
            if (it) {
                DabangProductTypeHelper.setUpDabangProductType(remoteConfig.getLong("product_id_for_review"))
                if (!BuildConfig.DEBUG) DabangDataManager.setupLmEnabled(
                    remoteConfig.getBoolean("lm_enabled")
                )
            }
        }

        // A test run may still hold a Koin context from an earlier start, and startKoin fails when
        // one is already running, so it is stopped first.
        if (ApplicationProvider.isRunningOnTestEnvironment()) {
            stopKoin()
        }

        startKoin {
            koinModule()
        }
        // The global Rx error handler is installed outside tests only.
        if (!ApplicationProvider.isRunningOnTestEnvironment()) {
            setupRxErrorHandler()
        }

        // Subscribe to the default notification topic
        resources?.let {
            FirebaseMessaging.getInstance().subscribeToTopic(it.getString(R.string.default_notification_channel_id))
        }

        // The channel uses the app_name string as both its id and its name, with minimal
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel is only available on API 26+
            val name = getString(com.weldelin.dabang.R.string.app_name)
            val description = resources?.getString(com.weldelin.dabang.R.string.app_name)
            val mChannel = NotificationChannel(name, name, NotificationManager.IMPORTANCE_MIN)
            mChannel.description = description

            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }

        // Moengage Handle Notification
        val builder = MoEngageBuilderKtx(
            this,
            getString(com.weldelin.dabang.R.string.moengage_id),
            NotificationConfig(
                com.weldelin.dabang.lib.ui.asset.R.drawable.ic_transparent_small_notification,
                com.weldelin.dabang.R.drawable.ic_moengage_notification,
                R.color.mountain_meadow,
                false,
                true,
                true
            ),
            FcmConfig(false),
            pushKitConfig = PushKitConfig(true),
            geofenceConfig = GeofenceConfig(true)
        ).build()
        // MoEngage must be initialised before geofence monitoring starts; adding this instance as
        // listener routes hits to geofenceHit.
        MoEngage.initialiseDefaultInstance(builder)

        val moEGeofenceHelper: MoEGeofenceHelper = MoEGeofenceHelper.getInstance()
        moEGeofenceHelper.startGeofenceMonitoring(applicationContext, getString(com.weldelin.dabang.R.string.moengage_id))
        moEGeofenceHelper.addListener(this)

        // A stored appVersion of 0 means no version was ever saved. With 0 and no registered
        // device, the run counts as an install and sends the first-open and session_start events.
        // With 0 and a registered device, it counts as an update. With a stored version such as
        // 120 and a current code of 121, the update flag is set as well. Equal versions trigger
        // nothing. The stored version is overwritten right after, so each branch fires once per
        // install or upgrade.
        if (getSessionManager().appVersion == 0 && !DormeLorSession.isDeviceRegistered) {
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.INSTALL)

            val firebaseTracker = FirebaseTracker()

            firebaseTracker.sendNewEventToFirebase(
                FirebaseEventEnum.FIRST_OPEN_APP.event,
                "FirebaseTracker",
                FirebaseEventEnum.FIRST_OPEN_APP.itemName
            )

            firebaseTracker.sendNewEventToFirebase("session_start", null)
        } else if (getSessionManager().appVersion == 0 && DormeLorSession.isDeviceRegistered) {
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
        } else if (getVersionCode() != getSessionManager().appVersion) {
            ApplicationProvider.setGoingUpdate(true)
            MoEAnalyticsHelper.setAppStatus(applicationContext, AppStatus.UPDATE)
        }

        // Change app version on shared preference
        getSessionManager().appVersion = getVersionCode()

        // On a fresh install the token is still empty and MoEngage gets nothing here; it is stored
        // later by sendNotifToken.
        val notifToken = getSessionManager().getNotifToken()
        if (notifToken.isNotEmpty()) {
            MoEFireBaseHelper.getInstance().passPushToken(applicationContext, getSessionManager().getNotifToken())
        }

        CoreTracking.init(this, ApplicationProvider.isSandBoxMode())
        FacebookLogger.init(this)

        trackingHelper = TrackingHelper(this)
        MamiApp.trackingDelegate = this

        // Runs on the IO dispatcher so that session reads and tracking stay off the main thread;
        // GlobalScope ties the work to no lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            trackOpenAppsIfLoggedIn()
        }

        registerPushHandler()

        // Registered only when the user is logged in at startup; onLowMemory unregisters it under
        // the same condition.
        if (isLoggedIn() == true) {
            LocalBroadcastManager.getInstance(this@DabangApp).registerReceiver(sendbirdNotificationReceiver, IntentFilter(
                "scheme_receiver"))
        }

        registerActivityLifecycleListener()
    }

    private fun registerActivityLifecycleListener() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * Tracks at most once per calendar day. lastOpenAppsTracked holds epoch millis, and the new
     * timestamp is saved only inside the callback given to UserTracker. Owners report their owner
     * name plus phone and email from the MamiApp session. A lastLogin of 0 is treated as absent
     * and passed as null.
     */
    private fun trackOpenAppsIfLoggedIn() {
        if (!DateUtils.isToday(getSessionManager().lastOpenAppsTracked.toLong()) && isLoggedIn() == true) {
            var name = getSessionManager().nameUser
            var phoneNumber = getSessionManager().phoneNumber
            var email = getSessionManager().emailRegister
            if (isLoggedInOwner()) {
                name = getSessionManager().ownerName
                phoneNumber = MamiApp.sessionManager.phoneNumber
                email = MamiApp.sessionManager.email
            }
            val lastLogin = getSessionManager().lastLogin
                ?.takeIf { it != 0L }
                ?.let { with(DateHelper) { it.toTrackerDateTime() } }
            UserTracker.trackOpenAppsIfLoggedIn(
                applicationContext,
                name,
                phoneNumber,
                email,
                lastLogin,
                isLoggedInOwner()
            ) {
                getSessionManager().setLastOpenAppsTracked(System.currentTimeMillis())
            }
        }
    }

    /**
     * Does nothing when no message-count listener is set, because of the safe call.
     */
    private fun triggerUnreadBadge(count: Int) {
        SendBirdUtils.getMessageCountSendbird()?.messageCount(count)
    }

    /**
     * The Facebook client token is set before activating app events; an activation failure is
     * recorded to Firebase instead of crashing. The foreground flag is set last.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        FacebookApplication.setClientToken()
        try {
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
        }
        FacebookLogger.trackEvent("fb_mobile_activate_app")
        appInForeground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appInForeground = false
    }

    /**
     * Unregisters the receiver only under the same logged-in check that onCreate used to register
     * it.
     */
    override fun onLowMemory() {
        BitmapAjaxCallback.clearCache()
        if (isLoggedIn() == true) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(sendbirdNotificationReceiver)
        }
        SessionManager(this)
        super.onLowMemory()
    }

    fun registerPushHandler() {
        try {
            // A registration failure is recorded to Firebase rather than thrown, so callers go on
            // normally.
            SendbirdPushHelper.registerHandler(FCMService())
        } catch (e: Exception) {
            FirebaseApplication.recordException(e)
        }
    }

    /**
     * A stored, non-blank token is sent right away. Otherwise a token is fetched from Firebase and
     * sent only on success; a failed fetch sends nothing.
     */
    fun saveNotifToken() {
        getSessionManager().getNotifToken()?.let {
            if (!it.isBlank()) {
                sendNotifToken(it)
                return
            }
        }
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { s ->
                sendNotifToken(s)
            }
    }

    override fun geofenceHit(geofenceData: GeofenceData): Boolean {
        return false
    }

    /**
     * The token is stored in the session, as notification token and GCM id together with the
     * version code, before the request goes out. Later calls to saveNotifToken therefore reuse it
     * without fetching again.
     */
    fun sendNotifToken(notificationToken: String) {
        val notif = NotifEntity().apply {
            setAppVersionCode(getVersionCode())
            appNotifToken = notificationToken
            setDeviceIdentifier(ApplicationProvider.getAndroidId())
        }
        getSessionManager().setNotifToken(notificationToken)
        getSessionManager().saveGcmId(notificationToken)
        getSessionManager().saveGcmVersionCode(getVersionCode())

        DeviceSender(this, 105).send(notif)
    }

    /**
     * Runs only once DormeLorSession marks the device as registered.
     */
    fun checkAndSaveNotifToken() {
        if (DormeLorSession.isDeviceRegistered) {
            saveNotifToken()
        }
    }

    /**
     * A null token becomes the guest token in both sessions, so the two always hold the same
     * value.
     */
    fun setUserToken(token: String?) {
        DormeLorSession.userToken = token ?: Constants.GUEST_TOKEN
        MamiApp.sessionManager.token = token ?: Constants.GUEST_TOKEN
    }

    fun registerNotificationSendbird() {
        // Registers only for a logged-in user who is not yet registered with Sendbird, preferring
        // the stored token over a Firebase fetch. Both completion callbacks are empty.
        if (getSessionManager().isLoggedIn() && !getSessionManager().isNotificationRegisteredSendbird()) {
            if (!getSessionManager().getNotifToken().isNullOrBlank()) {
                SendBirdUtils.registerPushTokenUser(getSessionManager().getNotifToken()) {

                }
            } else {
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    // The fetched token is not stored here; it is registered directly.
                    SendBirdUtils.registerPushTokenUser(it) {

                    }
                }
            }
        }
    }

    /**
     * Hands the user id to CoreTracking as the unique id.
     */
    fun setTrackLoginUserMoEngage(id: Int) {
        coreTracking.setUserUniqueId(this, id)
    }

    fun initSendBirdSdk() {
        // Because && binds tighter than ||, this reads as test environment or (debug mode and no
        // server selected). Sendbird is initialised only when neither holds; for example, a debug
        // build with a selected server does initialise it.
        if (!(ApplicationProvider.isRunningOnTestEnvironment() || ApplicationProvider.isDebugMode() && !DevSession.isServerSelected)) {
            SendBirdUtils.initSendbirdSdk(applicationContext)
        }
    }

    /**
     * Set up web service base urls for the given server
     */
    fun initServerUrl(serverName: String) {
        // The subdomain is taken from remote config only when the stored one is missing or blank; a
        // stored value always wins.
        if (getSessionManager().getStagingSubDomain().isNullOrBlank()) {
            // A stored subdomain always wins; remote config only fills a missing or blank one.
            getSessionManager().setStagingSubDomain(remoteConfig.getString("staging_subdomain_name"))
        }
        // For "kay" the domain is fixed. Otherwise the stored subdomain is used, and the !! throws
        // if it is still null.
        val dormeLorStagingSubDomain = if (serverName == "kay") "dormelor" else getSessionManager().getStagingSubDomain()!!

        // BASE_URL is built from MAIN_BASE_URL, so MAIN_BASE_URL must be assigned first.
        ListURLs.MAIN_BASE_URL = DormeLorSession.serverUrl(serverName, dormeLorStagingSubDomain)
        ListURLs.BASE_URL = "${ListURLs.MAIN_BASE_URL}/${ListURLs.PART_BASE_URL}"
        if (serverName != "kay" && ApplicationProvider.isDebugMode()) {
            ListURLs.APPLE_LOGIN_CALLBACK_URL = "https://$serverName.$dormeLorStagingSubDomain.com/auth/apple/callback"
            ListURLs.APPLE_LOGIN_REDIRECT_URL = "https://$serverName.$dormeLorStagingSubDomain.com/auth/redirect"
        } else {
            ListURLs.APPLE_LOGIN_CALLBACK_URL = "https://$dormeLorStagingSubDomain.com/auth/apple/callback"
            ListURLs.APPLE_LOGIN_REDIRECT_URL = "https://$dormeLorStagingSubDomain.com/auth/redirect"
        }
    }

    /**
     * Read straight from the session manager's owner premium flag.
     */
    override fun isPremiumOwner(): Boolean {
        return getSessionManager().isOwnerPremium()
    }

    /**
     * Closes every screen of the app's task and ends the process, so the next start is a cold one.
     */
    fun killMyProcess(activity: Activity) {
        // finishAffinity comes first so every activity in the task is asked to finish before the
        // process is killed.
        activity.finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * Tracks a confirmed logout request as the owner's or the tenant's logout.
     */
    fun sendLogoutAnalytic() {
        // Owner or tenant is decided by DormeLorSession. Nothing is tracked while trackingHelper
        // is still null.
        if (DormeLorSession.isLoggedInOwner) {
            trackingHelper?.trackOwnerLogout(true)
        } else {
            trackingHelper?.trackUserLogout(true, "")
        }
    }

    /**
     * Opens the login screen as a new task, for callers outside an activity (e.g. after logout).
     */
    fun startLoginActivity() {
        // FLAG_ACTIVITY_NEW_TASK is required because an Application context has no task to start
        // the activity into.
        startActivity(LoginTenantActivity.newIntent(this, LoginParamEnum.DEFAULT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun setAppInForeground(appInForeground: Boolean) {
        this.appInForeground = appInForeground
    }

    /**
     * Android calls onTerminate only in emulated environments, never on production devices. Koin
     * is stopped here only for the development flavour.
     */
    override fun onTerminate() {
        super.onTerminate()

        if (ApplicationProvider.isDevelopmentFlavour()) {
            stopKoin()
        }
    }

    inner class SendbirdNotificationReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent leaves both values null.
            val currentScheme = intent?.getParcelableExtra<Uri>("current_scheme")
            val messageModel = intent?.getParcelableExtra<FCMPayloadModel>("message_model")

            // The URI host selects the action and its last path segment is the code. For example,
            // a URI with host group_messaging and path /abc yields the code "abc". A missing URI
            // gives an empty host, and nothing is done.
            val scheme = currentScheme?.host ?: ""
            val currentCode = currentScheme?.lastPathSegment

            if (!scheme.isNullOrBlank()) {
                if (scheme.contains("group_messaging")) {
                    // Passes the code and payload to the Sendbird connection, if one exists. The
                    // unread count is then fetched again to refresh the badge through
                    // triggerUnreadBadge.
                    SendBirdUtils.getDabangSendbirdConnection()?.newMessage(currentCode, messageModel)

                    // update unread message badge count
                    SendBirdUtils.getTotalUnreadMessage { count ->
                        triggerUnreadBadge(count)
                    }
                }
            }
        }
    }
}
