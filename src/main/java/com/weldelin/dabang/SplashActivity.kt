/*
 * Runs the launch screen and decides which screen the app opens next. render sets up the window,
 * the logo and session values, then posts delayedRunnable to run checkSessionAndRefreshToken. That
 * method returns at once until the device is registered and canRegisterDevice has been set by the
 * remote-config callback in onResume. A successful DeviceResponse calls it again, so it has a
 * second chance to proceed. EventBus subscriptions, live only between onResume and onPause, handle
 * device registration and error events and retry through one shared counter. Once allowed, the
 * method may refresh the auth token, then calls handleIntent, which routes by deep-link uri or
 * opens home, and finishes.
 */
package com.weldelin.dabang

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ErrorResponseHandler
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.databinding.ActivitySplashBinding
import com.weldelin.dabang.dev.DebugUtils
import com.weldelin.dabang.dialogs.NoInternetBottomView
import com.weldelin.dabang.helper.EventBusHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.FacebookApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.sharedpref.DevSession
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.network.responses.DeviceRegisterResponse
import com.weldelin.dabang.network.responses.DeviceResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.OnBoardingNewTenantActivity
import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.CustomVolleyResponse
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.InvalidTokenResponse
import com.weldelin.template.network.responses.MaintenanceResponse
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.Subscribe

class SplashActivity : BaseActivity<MamiViewModel, ActivitySplashBinding>(MamiViewModel::class, ActivitySplashBinding::inflate) {

    /**
     * Lazy cast of the application object, so it throws ClassCastException on first use if the
     * application is not a DabangApp.
     */
    val dabangApp by lazy { application as DabangApp }
    val remoteConfig by lazy { RemoteConfig }
    internal val splashController by lazy { SplashController(dabangApp) }
    /**
     * Stays false until the remote-config load callback in onResume, and
     * checkSessionAndRefreshToken returns early while it is false.
     */
    internal var canRegisterDevice = false
    /**
     * One counter is shared by the DeviceRegisterResponse, DeviceResponse and ErrorResponse
     * handlers, so failures of either kind use up the same retry budget.
     */
    private var registerRetryCount = 0
    /**
     * Shared with onDestroy, so pending callbacks can be removed from the same handler they were
     * posted to.
     */
    internal val handler by lazy { Handler() }
    /**
     * A single runnable instance, so removeCallbacks in onDestroy matches the one posted by
     * render.
     */
    internal val delayedRunnable by lazy {
        Runnable { checkSessionAndRefreshToken() }
    }
    /**
     * Read once on first access, so remote-config values fetched later do not change it for this
     * activity instance.
     */
    private val loginMigrationFlag by lazy { remoteConfig.getBoolean("is_enable_login_migration") }

    companion object {

        const val FROM_NOTIF = "from_notif"
        const val TOKEN_ERROR_MESSAGE = "Disallowed to run this resource."

        /**
         * Whitespace-only identifiers count as empty, so "  " returns true.
         */
        fun isLoginIdentifierEmpty(): Boolean {
            // Trims every character up to and including the space character
            return DormeLorSession.loginIdentifier.trim { it <= ' ' }.isEmpty()
        }
    }

    override val notificationBarColor: Int
        get() = R.color.transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created with the light theme already in
        // force.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // After the runnable is removed, clearing with null drops every other pending message too,
        // so nothing runs against a destroyed activity.
        handler.removeCallbacks(delayedRunnable)
        handler.removeCallbacksAndMessages(null)
        splashController.onDestroy()
        super.onDestroy()
    }

    /**
     * handler.post runs last, so checkSessionAndRefreshToken is queued only after the base URL,
     * session density, chat cover and login identifier are in place.
     */
    override fun render(): Job = launch {
        setStatusBarColor()
        setupBaseUrl()
        initView()
        setDensityDevice()
        setChatCoverUrl()
        migrateLoginSession()
        checkMamiPayAuth()
        handler.post(delayedRunnable)
    }

    override fun onResume() {
        super.onResume()
        EventBusHelper.register(this)
        // In development with no server chosen, an unregistered device gets the server picker and
        // canRegisterDevice stays false, so the splash waits. Otherwise remote config loads, and
        // its callback unlocks the session check and starts the controller.
        if (ApplicationProvider.isDevelopment() && !DevSession.isServerSelected) {
            if (!DormeLorSession.isDeviceRegistered) {
                DebugUtils.openServerOptions(this)
            }
        } else {
            RemoteConfig.loadRemoteConfig {
                canRegisterDevice = true
                splashController.onStart()
            }
        }
        // Clears the launcher badge and the stored badge count every time the screen resumes.
        ShortcutBadger.removeCount(applicationContext)
        dabangApp.sessionManager.setBadgeNotification(0)
    }

    @Subscribe
    fun onEvent(deviceRegisterResponse: DeviceRegisterResponse) {
        deviceRegisterResponse.let {
            // Request code 100 is device registration. On success the device token is stored. On
            // failure the check `<= 3` passes for counter values 0 to 3, so there are up to four
            // resends.
            if (it.requestCode == 100) {
                if (it.isStatus) {
                    dabangApp.setUserToken(it.register.deviceToken)
                    dabangApp.checkAndSaveNotifToken()
                } else {
                    if (registerRetryCount <= 3) {
                        registerRetryCount++
                        splashController.resendRegisterDevice()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(deviceResponse: DeviceResponse) {
        deviceResponse.let {
            // Request code 105. On success the going-update flag is cleared first, because
            // handleIntent otherwise only saves the notification token and does not navigate.
            if (it.requestCode == 105) {
                if (it.isStatus) {
                    ApplicationProvider.setGoingUpdate(false)
                    checkSessionAndRefreshToken()
                } else {
                    if (registerRetryCount <= 3) {
                        registerRetryCount++
                        dabangApp.saveNotifToken()
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(invalidTokenResponse: InvalidTokenResponse) {
        EventBusHelper.handleInvalidTokenEvent(invalidTokenResponse, this, dabangApp)
        // The shared handler runs first. Only this exact message text also logs out of Facebook,
        // clears the session and closes the splash.
        if (invalidTokenResponse.meta?.message == TOKEN_ERROR_MESSAGE) {
            Toast.makeText(this, TOKEN_ERROR_MESSAGE, Toast.LENGTH_SHORT).show()
            LogHelper.d("TOKEN ERROR MESSAGE")
            FacebookApplication.logoutFacebook()
            dabangApp.sessionManager.clearSession()
            finish()
        }
    }

    @Subscribe
    fun onEvent(errorResponse: ErrorResponse) {
        EventBusHelper.handleErrorEvent(errorResponse, dabangApp) { }
        if (errorResponse.requestCode == 100) {
            // Pre-increment: from 0, the first three errors give 1, 2 and 3 and resend. The fourth
            // gives 4, which is over 3, so a long toast is shown instead. Earlier failed register
            // responses also count toward this.
            if (++registerRetryCount > 3) {
                Toast.makeText(this, "Mohon maaf sedang terjadi gangguan, silakan coba sesaat lagi", Toast.LENGTH_LONG)
                        .show()
                LogHelper.d("Try Show Error Register")
            } else {
                LogHelper.d("Try ResendRegister")
                splashController.resendRegisterDevice()
                return
            }
        }
    }

    @Subscribe
    fun onEvent(maintenanceResponse: MaintenanceResponse?) {
        EventBusHelper.handleMaintenanceEvent(this, dabangApp)
    }

    @Subscribe
    fun onEvent(error: CustomVolleyResponse?) {
        EventBusHelper.handleVolleyResponseEvent(error, dabangApp, this)
    }

    internal fun checkMamiPayAuth() {
        // Copies the main app token into the payment module session while its device is
        // unregistered. An owner login is mirrored there only once, when it is not already logged
        // in.
        if (!dabangApp.mamiApp.isDeviceRegistered) {
            MamiApp.sessionManager.token = dabangApp.token
        }
        if (dabangApp.isLoggedInOwner) {
            if (!MamiApp.sessionManager.isLogin) {
                MamiApp.sessionManager.isLogin = true
                MamiApp.sessionManager.userId = dabangApp.sessionManager.ownerId
                dabangApp.setTrackLoginUserMoEngage(dabangApp.sessionManager.ownerId)
            }
        }
    }

    internal fun initView() {
        // The same local drawable serves as placeholder and as error image, so a missing or
        // failing remote logo URL still shows the logo.
        val options = RequestOptions.placeholderOf(R.drawable.new_dormelor_splash)
                .error(R.drawable.new_dormelor_splash)
        Glide.with(this).setDefaultRequestOptions(options)
                .load(remoteConfig.getString("splash_dormelor_logo_image_url").toGlideUrl())
                .into(binding.dormelorLogoImageView)
        binding.dormelorTaglineTextView.text = remoteConfig.getString("splash_dormelor_tagline_text")
    }

    internal fun migrateLoginSession() {
        // Only fills an empty identifier. If both flags are true, the seeker value is set first,
        // the owner check then finds the identifier non-empty, and the seeker value stays.
        if (loginMigrationFlag) {
            if (dabangApp.sessionManager.isLogin && isLoginIdentifierEmpty()) {
                DormeLorSession.loginIdentifier = "key_login_as_seeker"
            }
            if (dabangApp.sessionManager.isLoginOwner && isLoginIdentifierEmpty()) {
                DormeLorSession.loginIdentifier = "key_login_as_owner"
            }
        }
    }

    internal fun setChatCoverUrl() {
        val chatCoverUrl = remoteConfig.getString("chat_cover_url")
        dabangApp.sessionManager.setChatCoverUrl(chatCoverUrl)
    }

    internal fun setDensityDevice() {
        // A stored density of 0 means it has not been measured yet, so densityDpi is read from the
        // display only on the first launch.
        if (dabangApp.sessionManager.density == 0) {
            val defaultDisplay = windowManager.defaultDisplay
            val metrics = DisplayMetrics()
            defaultDisplay.getMetrics(metrics)
            dabangApp.sessionManager.density = metrics.densityDpi
        }
    }

    internal fun setStatusBarColor() {
        // The status bar color applies only while the window draws the system bar backgrounds, so
        // this flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, android.R.color.black)
    }

    internal fun setupBaseUrl() {
        if (ApplicationProvider.isDebugMode()) {
            val valueServerOption = dabangApp.sessionManager.valueServerOption
            // A blank stored server option keeps the default server URL.
            if (valueServerOption.trim { it <= ' ' }.isNotEmpty()) {
                dabangApp.initServerUrl(dabangApp.sessionManager.valueServerOption)
            }
        }
    }

    fun openHomeActivity() {
        // Owners get the dashboard with initial-open extras, and everyone else gets MainActivity.
        // Both start with CLEAR_TOP and NEW_TASK.
        val intent =
                if (dabangApp.isLoggedInOwner) {
                    Intent(this, DashboardOwnerActivity::class.java).also {
                        it.putExtra("is_initial_open", true)
                        it.putExtra("key_into_owner", true)
                    }
                } else {
                    Intent(this, MainActivity::class.java)
                }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun handleIntent() {
        // While an update is in progress this branch neither navigates nor finishes. The flow
        // continues when a DeviceResponse with code 105 clears the flag and calls
        // checkSessionAndRefreshToken again.
        if (ApplicationProvider.isGoingUpdate()) {
            dabangApp.checkAndSaveNotifToken()
        } else {
            val uri = intent.data
            if (uri != null) {
                if (intent.hasExtra("event_name")) {
                    dabangApp.sendNewEventToFirebase(
                        intent.getStringExtra("event_name"),
                        "Notification",
                        "Notification"
                    )
                }
                // Accepted when the scheme passes the helper, starts with the pay prefix, or the
                // host equals the live web host ignoring case. The uri text then picks home,
                // onboarding (it must contain both "ob/dbet" and "success"), or a generic VIEW
                // intent marked as coming from a notification.
                if (UtilsHelper.isStartWithValidScheme(uri.scheme) || uri.scheme?.startsWith(
                        "pay.dormelor.com"
                    ) == true || uri.host?.equals(ListURLs.HOST_WEB_LIVE, true) == true
                ) {
                    if (uri.toString().contains("splash_activity", true)) {
                        openHomeActivity()
                    } else if (uri.toString().contains("ob/dbet") && uri.toString().contains("success")) {
                        startActivity(OnBoardingNewTenantActivity.onNewIntent(this))
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = uri
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra(FROM_NOTIF, true)
                        }
                        openActivityWithUri(intent)
                    }
                } else if (uri.toString().contains("invoice")) {
                    val intent = Intent(this, PaymentDeeplinkActivity::class.java)
                    intent.data = uri
                    startActivity(intent)
                } else if (uri.scheme?.startsWith("http") == true && WebViewHelper.isDormelorDomain(uri.toString())) {
                    // Only the app's own web pages open in its web view; any other link goes home.
                    val intent = WebViewActivity.newIntent(this, WebViewModel(uri.toString()))
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    openHomeActivity()
                }
            } else {
                // With no uri, an invalid-token setting action opens Settings and returns early,
                // so the finish below is skipped for this case.
                if (intent.hasExtra(ErrorResponseHandler.KEY_SETTING_ACTION) && intent.getStringExtra(
                        ErrorResponseHandler.KEY_SETTING_ACTION
                    ) == "invalid token"
                ) {
                    launchSettingActivity("invalid token")
                    return
                }
                if (ApplicationProvider.isDevelopment() && !DevSession.isServerSelected) {
                    DebugUtils.openServerOptions(ApplicationProvider.getContext())
                } else {
                    openHomeActivity()
                }
            }
            // Guards against calling finish twice when a launched path has already started
            // finishing this activity.
            if (!isFinishing) {
                finish()
            }
        }
    }

    fun checkSessionAndRefreshToken() {
        // Both gates must be open. Each early return here depends on a later call (the
        // DeviceResponse handler or a retried render) to try again.
        if (!DormeLorSession.isDeviceRegistered || !canRegisterDevice) return
        val proceed = { handleIntent() }
        if (!DormeLorSession.isLoggedIn) {
            proceed()
            return
        }
        // The instance check decides whether to refresh, and the static flag records which refresh
        // kind is running. The callback ignores both result arguments and proceeds, so routing
        // continues even when the refresh fails.
        if (AuthenticationClass().isInitiateRefreshToken()) {
            AuthenticationClass.isInitiateRefreshToken = true
            val api = AuthenticationApi()
            api.setParams(api.generateBodyRefreshToken())
            api.postRefreshToken { _, _ -> proceed() }
            return
        }
        // Logged-in users with an expired device token are refreshed with the flag set to false,
        // and routing continues after the response.
        if (DormeLorSession.isLoggedIn && AuthenticationClass().isAlreadyExpiredDeviceToken()) {
            AuthenticationClass.isInitiateRefreshToken = false
            val api = AuthenticationApi()
            api.setParams(api.generateBodyRefreshToken())
            api.postRefreshToken { _, _ -> proceed() }
            return
        }
        proceed()
    }

    /**
     * Returns null without showing anything when the activity is no longer valid, and Unit after
     * the sheet is shown. Retry calls render again, which runs setup again and posts the session
     * check once more.
     */
    fun showNoInternetView(): Unit? {
        if (!isValidActivity()) return null
        NoInternetBottomView().setEventListener { render() }.apply {
            isCancelable = false
            initialize(supportFragmentManager)
        }
        return Unit
    }

    fun launchSettingActivity(value: String) {
        this.launchActivity(
            SettingActivity::class,
            mapOf(ErrorResponseHandler.KEY_SETTING_ACTION to value),
            listOf(
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    /**
     * Unregistering here means network events arriving while the splash is paused are not handled
     * by it.
     */
    override fun onPause() {
        EventBusHelper.unregister(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {

        // A notification permission result continues routing whether or not the permission was
        // granted. Other request codes go to the superclass.
        when (requestCode) {
            PermissionHelper.PERMISSION_NOTIFICATION -> handleIntent()
            else -> super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

}
