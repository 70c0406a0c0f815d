/*
 * Runs one of two deferred tasks, chosen by the type field: it either completes a Facebook image
 * request by handing an ImageResponse to its callback, or attaches a MoEngage in-app view to an
 * activity's window. Both constructors fill the same five untyped slots, and run casts them back
 * to the types its chosen branch expects, so the values passed must match the type selected. The
 * in-app branch reads and resets a per-instance cache flag, may post a dismiss task to the main
 * thread, and reports non-full-screen shows to the in-app controller.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.moengage.core.internal.global.GlobalResources
import com.moengage.inapp.internal.InAppInstanceProvider
import com.moengage.inapp.internal.InAppModuleManager
import com.moengage.inapp.internal.ViewHandler
import com.moengage.inapp.internal.model.CampaignPayload
import java.io.Serializable

/**
 * Cases 0 and 1 moved out of DispatchRunnable4.kt, with the constructor only case 1 uses: they are
 * Facebook's image request callback and MoEngage in-app display internals (ViewHandler, CampaignPayload),
 * and no app or in-tree SDK code constructs them. This file stays out of the build.
 */
class DispatchRunnable4LibraryInternals : Runnable {
    /**
     * Untyped slots whose meaning depends on type. For 0 they hold the request, error, bitmap and
     * callback, and flag is the boolean ImageResponse takes. For 1 they hold the view handler,
     * activity, view and payload, and flag is the full-screen switch.
     */
    private val receiver: Any?
    private val detail: Any?
    private val flag: Boolean
    private val item: Any?
    private val extra: Any?

    constructor(provider: ViewHandler, activity: Activity, inAppView: View, inAppPayload: CampaignPayload, isFullScreen: Boolean) {
        // Fixes the task to branch 1, so these typed arguments line up with that branch's casts.
        this.type = 1
        this.receiver = provider
        this.detail = activity
        this.item = inAppView
        this.extra = inAppPayload
        this.flag = isFullScreen
    }

    // Selects the task: 0 image callback, 1 in-app display
    private val type: Int

    /**
     * The caller picks type and must pass slot values whose runtime types match that branch's
     * casts, or run throws ClassCastException.
     */
    constructor(
        receiver: Any?,
        detail: Serializable?,
        flag: Boolean,
        item: Any?,
        extra: Any?,
        type: Int
    ) {
        this.receiver = receiver
        this.detail = detail
        this.flag = flag
        this.item = item
        this.extra = extra
        this.type = type
    }

    override fun run() {
        // A type other than 0 or 1 matches no branch, so run does nothing.
        when(type) {
            0 -> {
                val request = receiver as ImageRequest
                // These are nullable casts, so a null error or bitmap is passed into the response
                // rather than failing.
                val error = detail as Exception?
                val bitmap = item as Bitmap?
                val callback = extra as ImageRequest.Callback
                callback.onCompleted(ImageResponse(request, error, flag, bitmap))
            }
            1 -> {
                val viewHandler = receiver as ViewHandler
                // viewHandler.a is the key used to look up the in-app cache and controller, and it
                // supplies the logger.
                val handler = viewHandler.a
                val activity = detail as Activity
                val view = item as View
                val payload = extra as CampaignPayload
                try {
                    // DispatchRunnable5LibraryInternals case 16 sets this flag when building the
                    // HTML web view fails.
                    when (InAppInstanceProvider.getCacheForInstance(handler)
                        .hasHtmlCampaignSetupFailed) {
                        true -> {
                            // The flag is cleared before logging, so a failed setup blocks only
                            // this one show.
                            InAppInstanceProvider.getCacheForInstance(handler).hasHtmlCampaignSetupFailed = false

                            handler.logger.log {
                                "${viewHandler.tag} :initialiseInApp: Failed to Set up Html Campaign, " +
                                    "blocking Campaign show"
                            }

                        }
                        else -> {
                            // The root view is cast to FrameLayout; a different root type throws
                            // and is caught below.
                            val content: FrameLayout = activity.window.decorView.findViewById<View>(android.R.id.content).rootView as FrameLayout
                            InAppModuleManager.addInAppToViewHierarchy(
                                content,
                                view, payload, flag
                            )

                            // dismissInterval is multiplied by 1000 for postDelayed, so a value of
                            // 5 becomes a 5000 ms delay; zero or negative schedules no dismiss.
                            if (payload.dismissInterval > 0) {
                                val dismissRunnable = InAppDismissRunnable(
                                    content, view, viewHandler, activity,
                                    payload, 3
                                )
                                // Stores the pending dismiss task on the view handler before
                                // posting it.
                                viewHandler.b = dismissRunnable

                                GlobalResources.mainThread.postDelayed(
                                    dismissRunnable, payload.dismissInterval * 1000
                                )
                            }
                            // A full-screen show (flag true) is not reported to the controller
                            // here.
                            if (!flag) {
                                InAppInstanceProvider.getControllerForInstance(handler)
                                    .onInAppShown(
                                        activity,
                                        payload
                                    )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the lookups, casts, view insertion or scheduling is
                    // logged at level 1 and not rethrown.
                    handler.logger.log(
                        1, e
                    ) {
                        "${viewHandler.tag} showInApp : Failed to show in-app"
                    }

                }
            }
        }
    }
}
