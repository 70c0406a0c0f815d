/*
 * Base activity for screens backed by a Koin-resolved view model. onCreate sets the optional
 * layout and calls the subclass's render, then routes the view model's message LiveData to the
 * error display. Each instance owns one Job; combined with the main dispatcher it forms the
 * coroutine context, and onDestroy cancels it so launched coroutines end with the activity. The
 * Koin activity scope and the view model are created lazily on first access. Around these, the
 * class applies the language helper's configuration on attach, reports the screen on resume and
 * shows in-app messages on start.
 */
package com.weldelin.dabang.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewmodel.CreationExtras
import com.weldelin.dabang.core.mamipay.helpers.pickDrawable
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.template.dev.DeprecatedLanguageHelper
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.moengage.inapp.MoEInAppHelper
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * clazz is the view model type that Koin resolves; it is captured only by the lazy view model
 * initializer.
 */
@OptIn(KoinInternalApi::class)
abstract class CoreActivity<V : BaseViewModel>(clazz: KClass<V>) : AppCompatActivity(), CoroutineScope,
    ErrorResponseHandler, AndroidScopeComponent, BaseTracker {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Starts the intent (a view intent for a uri) when some activity can handle it; otherwise
         * nothing happens.
         */
        fun openActivityWithUri(activity: Activity, intent: Intent) {
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.w("CoreActivity", "No activity for ${intent.data}")
            }
        }
    }

    /**
     * Must be assigned before super.onCreate runs; while it is null, onCreate sets no content
     * view.
     */
    var activityLayoutRes: Int? = null

    /**
     * The job is created once and never replaced, so after onDestroy cancels it, coroutines
     * launched on this activity are cancelled as soon as they start.
     */
    private val jobLazy = lazy {
        Job()
    }

    private val scopeLazy = activityScope()

    /**
     * The lazy value is unsynchronized, so it relies on single-thread access. Using this
     * activity's own ViewModelStore keeps the instance across configuration changes and does not
     * share it with other activities.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(clazz, this.viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    val mJob: Job
        get() = jobLazy.value

    val viewModel: V
        get() = viewModelLazy.value

    abstract fun render(): Job

    /**
     * Rebuilt on each read: coroutines launched here run on the main thread as children of mJob.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    /**
     * Each read creates a new FirebaseTracker.
     */
    override val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker()

    override val scope: Scope
        get() = scopeLazy.value

    override val screenClass: String
        get() = this.javaClass.simpleName

    override val screenName: String
        get() = ""

    /**
     * The wrapped context is attached first, and its configuration is then applied to this
     * activity as well, so both use the same configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        val newContext = DeprecatedLanguageHelper.onAttachToBaseContext(newBase)
        super.attachBaseContext(newContext)

        val newConfig = newContext.resources.configuration
        DeprecatedLanguageHelper.applyConfiguration(this@CoreActivity, newConfig)
    }

    /**
     * The LiveData value can be null, and it is passed on to showErrorView unchanged.
     */
    fun bindMessageFlow(message: String?) {
        showErrorView(message)
    }

    fun delayedProcess(callback: () -> Unit) {
        // Runs the callback 1.5 seconds later on the calling thread's looper; nothing here cancels
        // it when the activity is destroyed.
        Handler().postDelayed(callback, 1500)
    }

    fun hideActionBar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCloseScope() {
        super.onCloseScope()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityLayoutRes?.let {
            setContentView(it)
        }

        // Runs after setContentView, so render can look up views from the layout.
        render()

        // Observing with this activity as owner removes the observer when the activity is
        // destroyed.
        viewModel.message.observe(this, {
            bindMessageFlow(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super.onDestroy, which ends every coroutine still running in this scope.
        mJob.cancel()
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button behaves like back, and the result of super is still
            // returned.
            android.R.id.home -> {
                onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracking()
    }

    override fun onStart() {
        super.onStart()
        MoEInAppHelper.getInstance().showInApp(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // UI went to the background: remember when the user was last seen
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            DormeLorSession.lastSeenTimeStamp = System.currentTimeMillis()
        }
    }

    /**
     * Sets the toolbar as the action bar, hides the title and shows the back drawable as the up
     * icon; taps on it reach the home branch of onOptionsItemSelected.
     */
    fun setupDefaultToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(this@CoreActivity.pickDrawable(R.drawable.ic_basic_back))
    }

    override fun showErrorMessage(message: String) {
        ToastCV(this).bind {
            // The toast anchors to the window's content root.
            toastAnchor = findViewById(android.R.id.content)
            toastMessage = message
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        // Once finishing has begun, no modal is shown.
        if (!this.isFinishing) {
            modalCv.show(supportFragmentManager, tag)
        }
    }
}
