/*
 * Runs one of four unrelated tasks chosen by an integer, with its inputs passed as five untyped
 * slots that each branch casts to the types it needs. Branch 0 shows a tooltip on a channel detail
 * screen. Branch 1 fetches inbox messages and posts the result to the main thread. Branch 2
 * downloads a JSON document, stores one string field into a shared reference and then wakes a
 * thread waiting on a condition. Any other value auto-dismisses an in-app view. A slot holding the
 * wrong type fails with a ClassCastException when the task runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.internal.security.OidcSecurityUtil
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.trackAutoDismiss
import com.moengage.inbox.core.internal.InboxProcessor
import com.moengage.inbox.core.listener.OnMessagesAvailableListener
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

internal class MultiTaskRunnable(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val slot5: Any?,
    private val discriminator: Int,
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        when (discriminator) {
            0 -> {
                // Each branch fixes its own slot layout, so the creator of this runnable must fill
                // the slots in exactly this order for the chosen discriminator.
                val activity = slot1 as DetailChannelActivity
                val binding = slot2 as ActivityDetailChannelBinding
                val listCountTitle = slot3 as List<String>
                val listCountContent = slot4 as List<String>
                val listPositionTitle = slot5 as List<Int>
                val tooltip = TooltipCV(activity)
                tooltip.initView(
                    ComponentBinderLambda5(
                        binding, listCountTitle, listCountContent,
                        listPositionTitle, activity, tooltip, 0
                    )
                )
                activity.tooltip = tooltip.showTooltip()
            }
            1 -> {
                val processor = slot1 as InboxProcessor
                val context = slot2 as Context
                val sdkInstance = slot3 as SdkInstance
                val tag = slot4 as String
                val listener = slot5 as OnMessagesAvailableListener

                try {
                    val result = processor.fetchMessages(context, sdkInstance, tag)
                    // The fetch runs on the current thread, but the result is handed to the
                    // listener through the main-thread handler.
                    GlobalResources.mainThread.post(
                        DispatchRunnable3(8, listener, result)
                    )
                } catch (e: Exception) {
                    // On failure a log entry is written and the listener is never given a result.
                    sdkInstance.logger.log(
                        1,
                        e,
                        FetchMessagesLog2(processor)
                    )
                }
            }
            2 -> {
                val url = slot1 as URL
                val keyName2 = slot2 as Ref.ObjectRef<String>
                val keyName = slot3 as String
                val mainLock = slot4 as ReentrantLock
                val mainCondition = slot5 as Condition

                (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection).apply {
                    try {
                        // The whole response body is read into memory as text before parsing.
                        val jsonString = inputStream.bufferedReader().readText()

                        inputStream.close()

                        val jsonObject = JSONObject(jsonString)
                        // optString doesn't throw for a missing key, so only I/O or JSON parse
                        // errors reach the catch.
                        keyName2.element = jsonObject.optString(keyName)
                    } catch (e: Exception) {
                        Log.d(
                            OidcSecurityUtil::class.java.name,
                            e.message ?: "Error getting public key"
                        )
                    } finally {
                        // Runs on success and on failure alike, so the waiting thread is always
                        // woken. After a failure the shared reference keeps its earlier value. The
                        // lock is taken because Condition.signal requires the current thread to
                        // hold its ReentrantLock.
                        disconnect()
                        mainLock.withLock {
                            mainCondition.signal()
                        }
                    }
                }
            }
            else -> {
                val parentView = slot1 as FrameLayout
                val view = slot2 as View
                val viewHandler = slot3 as ViewHandler
                val sdkInstance = viewHandler.a
                val activity = slot4 as Activity
                val campaignPayload = slot5 as CampaignPayload

                // An index of -1 means the view is no longer a child of the parent, so the
                // dismissal is only logged.
                if (parentView.indexOfChild(view) == -1) {
                    sdkInstance.logger.log(message = AutoDismissSkippedLog(viewHandler))
                } else {
                    // The view is removed from the screen first, then dismissal is handled and the
                    // auto-dismiss is tracked.
                    viewHandler.removeViewFromHierarchy(activity, view, campaignPayload)
                    viewHandler.handleDismiss(campaignPayload)
                    trackAutoDismiss(
                        activity.applicationContext,
                        sdkInstance,
                        campaignPayload
                    )
                }
            }
        }
    }
}
