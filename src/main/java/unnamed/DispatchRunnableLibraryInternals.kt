/*
 * Runs one library task chosen by the action code, casting target to the class that action needs.
 * The tasks cover a fallback-dialog step, attaching and animating a FancyShowCaseView, completing
 * or failing settings callbacks, deleting files, trimming a FileLruCache, a Firebase installations
 * call, dismissing an HTML in-app, scheduling rich-push intent handling and a location-update
 * timeout. Codes without a branch do nothing. The cache trim works with other cache users through
 * the cache's lock and condition, and it rethrows a failure only after waking any waiters.
 */
package unnamed

import android.location.Location
import android.view.ViewGroup
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.internal.Logger
import com.google.firebase.installations.FirebaseInstallations
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.global.notifyPreProcessListenerIfRequired
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import com.moengage.inapp.internal.model.actions.DismissAction
import com.moengage.inapp.model.enums.ActionType
import com.moengage.pushbase.internal.PushHelper
import com.moengage.richnotification.internal.IntentActionHandler
import java.io.File
import java.util.PriorityQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.R
import me.toptas.fancyshowcase.ext.attachedShowCase
import me.toptas.fancyshowcase.isInternal.FancyImageView

/**
 * Cases 3, 5 to 10, 17, 21 and 25 moved out of DispatchRunnable.kt: they serve outside libraries'
 * internals (Facebook web dialog, app settings and file cache, FancyShowCaseView, Firebase
 * installations, MoEngage in-app and rich push, androidx.core's location timeout) and no app or
 * in-tree SDK code posts them. This file stays out of the build.
 */
class DispatchRunnableLibraryInternals(val target: Any, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            3 -> (target as FacebookWebFallbackDialog).let(FacebookWebFallbackDialog::c)
            
            5 -> (target as FancyShowCaseView).run {
                val activity = this.activity
                val customConfig = d
                // Nothing is attached for a finishing activity, or when attachedShowCase() already
                // returns a view, so this path never stacks a second showcase on the activity.
                if (!activity.isFinishing) {
                    val prevFancyView = activity.attachedShowCase()
                    isClickable = !customConfig.enableTouchOnFocusedView
                    if (prevFancyView == null) {
                        tag = "ShowCaseViewTag"
                        id = me.toptas.fancyshowcase.R.id.fscv_id
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // When i is null the view is not added, but the rest of the setup still
                        // runs.
                        i?.addView(this)
                        setOnTouchListener(ViewTouchListener(this, 2))
                        // The focus centre is copied before setFocusPositions is called, and only
                        // when the presenter has a focus.
                        if (presenter.hasFocus) {
                            g = presenter.circleCenterX
                            h = presenter.circleCenterY
                        }
                        presenter.setFocusPositions()
                        this.addView(
                            FancyImageView.instance(activity, customConfig, presenter)
                        )
                        // A customViewRes of 0 selects the default title layout with its inflate
                        // listener. Any other value uses the custom layout and its configured
                        // listener.
                        if (customConfig.customViewRes == 0) {
                            a(
                                R.layout.fancy_showcase_view_layout_title,
                                FancyShowCaseViewInflateTitleView(this)
                            )
                        } else {
                            a(customConfig.customViewRes, customConfig.viewInflateListener)
                        }
                        animationPresenter
                            .enterAnimation(
                                ShowCaseStartCallback(this),
                                ShowCaseEndCallback(this)
                            )
                        // The shown state is written under fancyId right after the enter animation
                        // is started.
                        presenter.writeShown(customConfig.fancyId)
                    }
                }
            }
            
            6 -> (target as com.facebook.internal.FetchedAppGateKeepersManager.Callback).onCompleted()
            
            7 -> (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            
            // Each delete result is ignored, so a file that fails to delete stays in place and the
            // loop continues.
            8 -> (target as Array<File>).forEach { it.delete() }
            
            // Trims the cache directory down to its byte and file limits, oldest files first.
            9 -> (target as FileLruCache).run {
                val startedEvent = g
                val limits = b
                val ioLock = f
                // The flags are set under ioLock before the scan and reset under it afterwards,
                // with signalAll, so threads waiting on startedEvent wake even when the trim
                // failed.
                ioLock.lock()
                try {
                    d = false
                    e = true
                } finally {
                    ioLock.unlock()
                }
                var error: Throwable? = null
                val lruFiles = PriorityQueue<ModifiedFileComparable>()
                var totalCachedBytes = 0L
                var totalCachedFiles = 0L
                try {
                    Logger.log(LoggingBehavior.CACHE, FileLruCache.TAG, "trim started")
                    // listFiles returns null when the directory cannot be read. Both totals then
                    // stay 0 and nothing is deleted.
                    val filesToTrim = c.listFiles(FileFilters.excludeBufferFiles())
                    if (filesToTrim != null) {
                        for (file in filesToTrim) {
                            val modified = ModifiedFileComparable(file)
                            lruFiles.add(modified)
                            Logger.log(
                                LoggingBehavior.CACHE,
                                FileLruCache.TAG,
                                "  trim considering time=" + modified.modified + " name=" + modified.file.name
                            )
                            totalCachedBytes += file.length()
                            totalCachedFiles++
                        }
                    }
                    // Example: with limits of 1000 bytes and 5 files, and 8 files totalling 800
                    // bytes, the file count drives removal of three queue heads. The length is
                    // subtracted before delete, so a failed delete still counts as removed. If the
                    // queue empties while over a limit, remove() throws and the error is kept.
                    while (totalCachedBytes > limits.byteCount || totalCachedFiles > limits.fileCount) {
                        val leastRecentlyUsed = lruFiles.remove().file
                        Logger.log(LoggingBehavior.CACHE, FileLruCache.TAG, "  trim removing " + leastRecentlyUsed.name)
                        totalCachedBytes -= leastRecentlyUsed.length()
                        totalCachedFiles--
                        leastRecentlyUsed.delete()
                    }
                } catch (t: Throwable) {
                    error = t
                }
                ioLock.lock()
                try {
                    e = false
                    startedEvent.signalAll()
                } finally {
                    ioLock.unlock()
                }
                // The saved error is rethrown only after the lock is released and the waiters are
                // signalled.
                if (error != null) {
                    throw error
                }
            }
            
            10 -> (target as FirebaseInstallations).let { it.b(false) }
            
            17 -> (target as HtmlJavaScriptInterface).let { htmlJavaScriptInterface ->
                htmlJavaScriptInterface.a(DismissAction(ActionType.DISMISS))
            }
            
            21 -> (target as IntentActionHandler).let { intentActionHandler ->
                val context = intentActionHandler.c
                notifyPreProcessListenerIfRequired(context)
                // No job is submitted when no SDK instance matches the payload. Otherwise action
                // 10 of DispatchRunnable3LibraryInternals runs as a tagged job on that instance's
                // task handler.
                PushHelper.getInstance().getSdkInstanceForPayload(context)?.let { sdkInstance ->
                    sdkInstance.taskHandler.submit(Job(
                        "MOE_RICH_PUSH_INTENT_ACTION_TASK",
                        false,
                        DispatchRunnable3LibraryInternals(10, sdkInstance, intentActionHandler)
                    ))
                }
            }
            
            25 -> (target as LocationUpdateListener).let { locationUpdateListener ->
                locationUpdateListener.pendingTimeout = null
                locationUpdateListener.onLocationChanged(null as Location?)
            }
            
            else -> Unit
        }
    }
}
