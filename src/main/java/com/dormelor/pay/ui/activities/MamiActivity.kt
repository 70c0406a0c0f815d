/*
 * Base data-binding activity that wires a toolbar, view-model messages and screen tracking for
 * every subclass. onCreate hides the action bar title, shows an up arrow, and sends each
 * view-model message to showErrorView. onResume runs screenTracking, so every visible screen
 * reports screenName and screenClass. The toolbar helpers find titleTextView again on each call,
 * while lineBottomView is found once in onCreate. Back navigation goes to the dashboard when the
 * screen was opened from a notification and a user is logged in, and the companion builds an
 * intent that sends the user to a settings screen to sign in again.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.weldelin.dabang.core.BaseMvvmActivity
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.launchDashboardDormelor
import com.dormelor.pay.helpers.pickDrawable
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlin.reflect.KClass

/**
 * Purpose: Base activity for dormelor or mamipay
 */
abstract class MamiActivity<T : ViewDataBinding, V : MamiViewModel>
    (clazz: KClass<V>)
    : BaseMvvmActivity<T, V>(clazz), BaseTracker
{
    // The getter runs findViewById on every access, so a layout without titleTextView makes each
    // toolbar helper do nothing.
    private val toolbarTitleView : TextView? get() = findViewById(R.id.titleTextView)

    // Found once in onCreate, so showLineBottomView does nothing before that call or when the
    // layout has no such view.
    private var lineBottomView : View? = null

    var isMaintenance = false

    // Lazy, so MamiApp.app is read on the first access to app, not when the activity is built.
    private val appLazy : Lazy<MamiApp> = lazy { MamiApp.app }
    val app : MamiApp
        get() = appLazy.value

    var toolbarDrawable : Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        lineBottomView = findViewById(R.id.lineBottomView)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A drawable a subclass assigns before this line runs is kept, and otherwise the basic
        // back icon is used.
        toolbarDrawable = toolbarDrawable ?: pickDrawable(R.drawable.ic_basic_back)

        supportActionBar?.setHomeAsUpIndicator(toolbarDrawable)

        // observe error or message
        viewModel.message.observe(this) { bindMessageFlow(it) }
    }

    // Each read of the getter creates a new FirebaseTracker.
    override val firebaseTracker: FirebaseTracker get() = FirebaseTracker()

    /**
     * Function for open name screen for tracker
     */
    override val screenName: String get() = ""

    // Reports the runtime subclass, so a subclass named PaymentActivity reports "PaymentActivity".
    override val screenClass: String get() = javaClass.simpleName

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when(item.itemId) {
            // The home item runs this class's onBackPressed and still falls through to super,
            // whose result is returned.
            android.R.id.home -> { // back button in tool bar click
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume()
    {
        super.onResume()

        // Run screen tracker
        screenTracking()
    }

    // Hides only the title and up arrow, and the action bar itself stays shown.
    fun hideActionBar()
    {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    fun bindMessageFlow(message : String?)
    {
        // Null messages are passed on as well, so showErrorView decides what a null shows.
        showErrorView(message)
    }

    fun showLineBottomView(isVisible: Boolean)
    {
        lineBottomView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getMamiToolbarTitle() : String
    {
        // The text is nullable, so when titleTextView is absent this returns the four-letter
        // string "null".
        return toolbarTitleView?.text.toString()
    }

    fun setToolbarTitle(title: String?)
    {
        toolbarTitleView?.text = title
    }

    fun setGravityToolbarTitle(gravity: Int)
    {
        toolbarTitleView?.gravity = gravity
    }

    override fun onBackPressed()
    {// override this for come back to dabang
        // Both conditions are needed: a notification launch without a logged-in session takes the
        // normal back path.
        if (intent.hasExtra(EXTRA_FROM_NOTIF) && MamiApp.sessionManager.isLogin) {
            launchDashboardDormelor()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows the layout's progressBar; a layout without one shows nothing.
     */
    fun showLoadingBar()
    {
        findViewById<View>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    fun hideLoadingBar()
    {
        // Like showLoadingBar, a layout without progressBar makes this do nothing.
        findViewById<View>(R.id.progressBar)?.visibility = View.GONE
    }

    fun setVisibleToolbarTitle(isVisible : Boolean)
    {
        toolbarTitleView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun displayShortSnackbar(targetContainerView : ViewGroup, title : String)
    {
        // The snackbar is attached to the container the caller passes in, not to the activity
        // root.
        val snackbar = MamiSnackbarView(this, targetContainerView)
        snackbar.setTitle(title)
        snackbar.show(SnackbarDurationEnum.SHORT)
    }

    companion object {
        const val EXTRA_FROM_NOTIF = "from_notif"

        const val EXTRA_MESSAGE_INVALID_TOKEN = "invalid_token"

        const val KEY_SETTING_ACTION = "key_setting_action"
        /**
         * This is a value stored under KEY_SETTING_ACTION, not a key of its own.
         */
        const val KEY_SIGN_IN_REQUIRED = "sign-in is required."


        /**
         * Intent to the dabang settings screen with the sign-in required action
         */

        fun logoutDabangIntent(context: Context) : Intent
        {
            val bundleSetting = Bundle().apply {
                putString(KEY_SETTING_ACTION, KEY_SIGN_IN_REQUIRED)
            }

            // Targets the settings screen by class name, so it resolves only if that activity
            // exists in the same package as the context. CLEAR_TOP with NEW_TASK and CLEAR_TASK wipes
            // the current task so back cannot return to a screen that needed the old session.
            val settingIntent = Intent().apply {
                putExtras(bundleSetting)
                setClassName(context, "com.weldelin.dabang.SettingActivity")
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            return settingIntent
        }
    }
}
