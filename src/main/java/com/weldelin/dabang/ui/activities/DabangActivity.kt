/*
 * Abstract base for data-binding screens driven by a MamiViewModel. It wraps the base context with
 * the chosen language and sets up the action bar. It then links the view model's LiveData to the
 * UI: messages go to showErrorView, a completed logout clears the session and restarts at
 * SplashActivity, and isLoading switches loadingView and mainView according to mode. Lifecycle
 * hooks also restore the server URL, register notifications, track the screen and show in-app
 * messages.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.SplashActivity
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseMvvmActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.dev.DeprecatedLanguageHelper
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.moengage.inapp.MoEInAppHelper
import kotlin.reflect.KClass

@Deprecated(message = "Please use CoreActivity.kt")
abstract class DabangActivity<T : ViewDataBinding, V : MamiViewModel>(clazz: KClass<V>) :
    BaseMvvmActivity<T, V>(clazz), BaseTracker {

    val remoteConfig: RemoteConfig = RemoteConfig

    var loadingView: View? = null

    var mainView: View? = null

    val dabangApp: DabangApp by lazy { applicationContext as DabangApp }

    var logoutMessage: String = ""

    /**
     * Selects how isLoading affects the views: 0 hides mainView while loading and shows it
     * afterwards, MODE_LINK (2) only shows mainView once loading ends, and any other value only
     * toggles loadingView.
     */
    var mode: Int = 0

    var isSnackBarToast: Boolean = false

    /**
     * Each access builds a new FirebaseTracker, so no tracker state is kept between calls.
     */
    override val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker()

    /**
     * Empty by default; subclasses override it to name the screen that is tracked.
     */
    override val screenName: String
        get() = ""

    override val screenClass: String
        get() = this::class.java.simpleName

    /**
     * The context returned by DeprecatedLanguageHelper becomes the base context, so resources resolve in the
     * chosen language; its configuration is then applied to this activity as well.
     */
    override fun attachBaseContext(newBase: Context) {
        val newContext = DeprecatedLanguageHelper.onAttachToBaseContext(newBase)
        super.attachBaseContext(newContext)
        val configuration = newContext.resources.configuration
        DeprecatedLanguageHelper.applyConfiguration(this, configuration)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The UI has gone to the background: remember when the user was last seen
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            DormeLorSession.lastSeenTimeStamp = System.currentTimeMillis()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_right_angle_white))
        viewModel.message.observe(this) { bindMessageFlow(it) }
        // The logout request's state goes to the view model; a failure comes back as a message and
        // a success as logoutResponse.
        viewModel.logoutApiResponse.observe(this) {
            it?.let { response -> viewModel.handleLogoutApiResponse(response) }
        }
        // Any emission counts as a completed logout: the session is cleared before the app restarts
        // from SplashActivity, and CLEAR_TOP with SINGLE_TOP reuses an existing one and drops the
        // activities above it.
        viewModel.logoutResponse.observe(this) {
            DormeLorSession.clearSession()
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        // Null counts as not loading because of the == true check. In mode 0, true first hides
        // both views and then shows loadingView, leaving only the spinner visible. False hides
        // loadingView and restores mainView.
        viewModel.isLoading.observe(this) {
            if (it == true) {
                if (mode == 0) {
                    mainView?.visibility = View.GONE
                    loadingView?.visibility = View.GONE
                }
                showLoadingView()
            } else {
                hideLoadingView()
                if (mode == 0) {
                    mainView?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE
                } else if (mode == MODE_LINK) {
                    mainView?.visibility = View.VISIBLE
                    loadingView?.visibility = View.GONE
                }
            }
        }
        // The views are looked up after the observers are registered, which still works because
        // LiveData delivers values only once the activity is started. Both stay null if the layout
        // lacks these ids, and every use of them is null-safe.
        loadingView = findViewById(R.id.loadingView)
        mainView = findViewById(R.id.mainLayout)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After state is restored, the server URL is set again from the staging server name kept
        // by sessionManager.
        dabangApp.initServerUrl(DabangApp.sessionManager.stagingServerName)
    }

    override fun onResume() {
        // Notification registration runs before super.onResume, so it happens on every resume,
        // including the first.
        dabangApp.registerNotificationSendbird()
        super.onResume()
        // Reports this screen through BaseTracker each time the activity resumes.
        screenTracking()
    }

    override fun onStart() {
        super.onStart()
        // Asks MoEngage to show any pending in-app message each time the activity becomes visible.
        MoEInAppHelper.getInstance().showInApp(this)
    }

    /**
     * Checks only the session's login identifier against the seeker key. isLoggedIn reads a
     * separate flag from sessionManager, so the two results can differ.
     */
    fun isLoggedInUser(): Boolean {
        return DormeLorSession.loginIdentifier == "key_login_as_seeker"
    }

    fun isLoggedIn(): Boolean {
        return DabangApp.sessionManager.isLogin
    }

    fun isLoggedInOwner(): Boolean {
        return DormeLorSession.loginIdentifier == "key_login_as_owner"
    }

    fun hideLoadingView() {
        loadingView?.visibility = View.GONE
    }

    fun showLoadingView() {
        loadingView?.visibility = View.VISIBLE
    }

    /**
     * A null message is passed to showErrorView unchanged.
     */
    fun bindMessageFlow(message: String?) {
        showErrorView(message)
    }

    /**
     * Despite the name, this shows a ToastCV anchored to the given view, not a Snackbar.
     */
    fun displayShortSnackbar(targetContainerView: View, title: String) {
        ToastCV(this).bind {
            toastAnchor = targetContainerView
            toastMessage = title
        }
    }

    // Runs the callback on the main thread after 1.5 seconds, as BaseActivity does.
    fun delayedProcess(callback: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(callback, 1500)
    }

    companion object {
        /**
         * Compared against mode in the isLoading observer; no constant is defined for mode 0.
         */
        const val MODE_LINK = 2
        const val USER_PARAM_SURVEY = "survey"
        const val USER_PARAM_CALL = "call"
        const val USER_PARAM_REPORT = "report"
        const val USER_PARAM_FAVORITE = "fav"
        const val USER_PARAM_AFTER_LOGIN = "afterlogin"
        const val USER_PARAM_SHORTCUT_PHONE = "shortcut_phone"
    }
}
