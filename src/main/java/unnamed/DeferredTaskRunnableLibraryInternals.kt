/*
 * Runs one deferred task for outside libraries, with type choosing how target and argument are
 * cast; a value of the wrong type throws ClassCastException before any work is done. The branches
 * share no state and work only on the objects given at construction. Both Facebook indexing
 * branches do nothing while CrashShieldHandler marks ViewIndexer as crashing. They hand any
 * throwable to that handler, so it doesn't reach the caller.
 */
package unnamed

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.ViewTransition
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Utility
import com.facebook.internal.WorkQueue
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.weldelin.dabang.databinding.ActivityWaitingListFormBinding
import com.weldelin.dabang.feature.chat.databinding.ActivityViewChatImageBinding
import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.sendbird.android.internal.utils.VersioningCache
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToInt

/**
 * Cases 0, 3, 4, 5, else of DeferredTaskRunnable.kt, moved out verbatim: they are internals of outside libraries (Sendbird VersioningCache, Facebook ViewIndexer/WorkQueue, ConstraintLayout ViewTransition) that no app code calls. This file stays out of the build.
 */
internal class DeferredTaskRunnableLibraryInternals(private val type: Int, private val target: Any, private val argument: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val target = target as VersioningCache
                // Drops the key when it only holds an empty placeholder
                synchronized(target.b) {
                    val argument = argument
                    val current = target.a[argument]
                    // This runs inside the synchronized block, so the read and the removal form
                    // one step for other code locked on the same object; a key that holds real
                    // data is kept.
                    if (current is VersioningCache.DataHolder.Empty) {
                        target.a.remove(argument)
                    }
                }
            }
            3 -> {
                target as ViewIndexer
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        try {
                            // Any timer stored earlier is cancelled first, so the old schedule
                            // stops before its replacement starts.
                            target.c?.cancel()
                            target.d = null
                            val newTimer = Timer()
                            val timerTask = argument as TimerTask
                            // A zero delay runs the task at once, then again every 1000 ms at a
                            // fixed rate.
                            newTimer.scheduleAtFixedRate(timerTask, 0, 1000)
                            target.c = newTimer
                        } catch (e: Exception) {
                            // Scheduling errors are only logged; anything thrown outside this
                            // inner block goes to CrashShieldHandler.
                            Log.e(ViewIndexer.e, "Error scheduling indexing job", e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewIndexer::class.java)
                    }
                }
            }
            4 -> {
                target as String
                if (!CrashShieldHandler.isObjectCrashing(ViewIndexer::class.java)) {
                    try {
                        // The hash of the target string may be null, for instance when hashing
                        // fails.
                        val publisherIdHash = Utility.md5hash(target)
                        val accessToken = AccessToken.getCurrentAccessToken()
                        val argument = argument as ViewIndexer
                        // The indexing request is built and sent only when the hash is null or
                        // differs from the value in d, so a repeat with a matching stored hash is
                        // skipped.
                        if (publisherIdHash == null || publisherIdHash != argument.d) {
                            argument.processRequest(ViewIndexer.buildAppIndexingRequest(target, accessToken, FacebookSdk.getApplicationId(), "app_indexing"), publisherIdHash)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewIndexer::class.java)
                    }
                }
            }
            5 -> {
                val target = target as ViewTransition
                val argument = argument as Array<View>
                // A tag id of -1 means that tag is unused: p gets the current nanoTime on every
                // view, and q is cleared on every view.
                if (target.p != -1) {
                    for (it in argument) {
                        it.setTag(target.p, System.nanoTime())
                    }
                }
                if (target.q != -1) {
                    for (it in argument) {
                        it.setTag(target.q, null)
                    }
                }
            }
            else -> {
                val target = target as WorkQueueNode
                val argument = argument as WorkQueue
                try {
                    // The finally block makes argument.a(target) run even when the callback
                    // throws, and the exception still leaves run afterwards.
                    target.callback.run()
                } finally {
                    argument.a(target)
                }
            }
        }
    }
}
