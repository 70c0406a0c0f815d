/*
 * Gives each screen its start-up order: the language is applied in attachBaseContext, and onCreate
 * then colours the status bar, sets the binding as content, adds insets on newer devices, calls
 * render and observes the view model's messages. Every coroutine launched from the activity runs
 * on the main thread under one job, which onDestroy cancels. A single loading dialog is reused
 * across showLoading calls. In-app messages are shown on start and their context is reset on
 * destroy, and the screen is tracked on each resume.
 */
package com.weldelin.dabang.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.weldelin.dabang.core.tracker.BaseTracker
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.template.dev.DeprecatedLanguageHelper
import com.moengage.inapp.MoEInAppHelper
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
import unnamed.StatusBarInsetsListener

/**
 * Base of the screens built on a view binding: CoreActivity's Koin view model of type VM and
 * main-thread coroutines tied to the activity, with the binding B inflated by the given function
 * and set as the content before render runs.
 */
@OptIn(KoinInternalApi::class)
abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding>(
    viewModelClass: KClass<VM>,
    private val bindingInflater: (LayoutInflater) -> B
) : AppCompatActivity(), CoroutineScope, ErrorResponseHandler, AndroidScopeComponent, BaseTracker {

    /**
     * The job is created on first use, and onDestroy always touches it.
     */
    private val jobLazy = lazy { Job() }

    private val scopeLazy = activityScope()

    /**
     * The view model is resolved with the activity's Koin scope and view model store, so a rotated
     * activity gets the same instance back.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(viewModelClass, this.viewModelStore, extras = CreationExtras.Empty, scope = scope)
    }

    private var loadingDialog: Dialog? = null

    /**
     * onCreate's setContentView is the first access, so the layout is inflated there.
     */
    val binding: B by lazy(LazyThreadSafetyMode.NONE) { bindingInflater(layoutInflater) }

    val mJob: Job
        get() = jobLazy.value

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun render(): Job

    /**
     * Coroutines started in this scope are children of mJob, so they end when mJob is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override val scope: Scope
        get() = scopeLazy.value

    override val firebaseTracker: FirebaseTracker
        get() = FirebaseTracker()

    override val screenClass: String
        get() = this.javaClass.simpleName

    override val screenName: String
        get() = ""

    /**
     * Colour of the status bar behind this screen.
     */
    open val notificationBarColor: Int
        get() = R.color.accent_brand_color

    override fun attachBaseContext(newBase: Context) {
        // The locale-wrapped context must be passed to super before the activity can use
        // resources.
        val newContext = DeprecatedLanguageHelper.onAttachToBaseContext(newBase)
        super.attachBaseContext(newContext)
        DeprecatedLanguageHelper.applyConfiguration(this, newContext.resources.configuration)
    }

    /**
     * The binding becomes the content before render, and the view model's messages are shown once
     * render has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // notificationBarColor is a colour resource id, and subclasses override it to change the
        // colour.
        window.statusBarColor = ContextCompat.getColor(this, notificationBarColor)
        setContentView(binding.root)

        // From API 35 content is drawn behind the system bars: the root keeps its own padding and
        // gets the insets added to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val root = binding.root
            ViewCompat.setOnApplyWindowInsetsListener(
                root,
                StatusBarInsetsListener(this, root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom, 0)
            )
            // This asks for a new insets pass so the listener just set receives them.
            ViewCompat.requestApplyInsets(root)
        }

        render()

        // The observer is bound to this lifecycle, so messages arrive only while the screen is at
        // least started.
        viewModel.message.observe(this) { bindMessageFlow(it) }
    }

    fun bindMessageFlow(message: String?) {
        showErrorView(message)
    }

    /**
     * A blocking spinner over the screen while something loads; hideLoading takes it away.
     */
    open fun showLoading() {
        if (isFinishing) return
        // The dialog is built once and kept. It can't be cancelled, so back does not hide it, and
        // its transparent window leaves only the spinner visible.
        val dialog = loadingDialog ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(ProgressBar(this@BaseActivity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadingDialog = it }
        // Repeated calls don't show the dialog twice.
        if (!dialog.isShowing) dialog.show()
    }

    open fun hideLoading() {
        // This does nothing when the dialog was never created or is already hidden.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun delayedProcess(callback: () -> Unit) {
        // The callback runs on the main thread after 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed(callback, 1500)
    }

    override fun onDestroy() {
        // The spinner is dismissed before the activity is torn down.
        hideLoading()
        super.onDestroy()
        mJob.cancel()
        MoEInAppHelper.getInstance().resetInAppContext()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back key, and super still decides the returned
        // result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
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
        // The UI went to the background: remember when the user was last seen.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            DormeLorSession.lastSeenTimeStamp = System.currentTimeMillis()
        }
    }

    override fun showErrorMessage(message: String) {
        // The toast is anchored to the activity's content view.
        ToastCV(this).bind {
            toastAnchor = findViewById(android.R.id.content)
            toastMessage = message
        }
    }

    override fun showErrorModalCv(modalCv: DefaultModalCV, tag: String) {
        if (!this.isFinishing) {
            modalCv.show(supportFragmentManager, tag)
        }
    }
}
