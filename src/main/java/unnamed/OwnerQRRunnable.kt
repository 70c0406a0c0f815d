/*
 * Runs one step of sharing the owner's QR screen, chosen by step. Any step other than 0 or 1 shows
 * the logo and info text, hides the share and reset buttons, and then schedules step 1 one second
 * later. Step 1 reads the screenshot URI, restores the reset state and, when a URI exists, records
 * a tracking event and starts an ACTION_SEND intent for result. Step 0 only restores the reset
 * state.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import com.weldelin.dabang.trackers.POTSTracker
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity

internal class OwnerQRRunnable(private val activity: POTSOwnerQRActivity,private val step: Int) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                activity.showResetState()
            }

            1 -> {
                val screenshotURI: Uri? = activity.getScreenShotPath()
                activity.showResetState()
                // Without a screenshot URI the screen is still reset, but nothing is tracked or
                // shared.
                if (screenshotURI != null) {
                    POTSTracker.trackOwnerQRCodeShared(
                        activity,
                        activity.getApp().androidId ?: "",
                        activity.getApp().sessionManager.ownerId,
                        activity.getApp().isLoggedInOwner(),
                        activity.getApp().mamiApp.getSessionManager().isMamiPayUser,
                        activity.getApp().mamiApp.getSessionManager().isBookingActive,
                        activity.getApp().isOwnerPremium()
                    )
                    val share: Intent = Intent(Intent.ACTION_SEND)
                    share.type = "image/*"
                    share.putExtra(Intent.EXTRA_STREAM, screenshotURI)
                    activity.startActivityForResult(share, POTSOwnerQRActivity.CODE_SHARE)
                }
            }

            else -> {
                activity.binding.logoImageView.visibility = View.VISIBLE
                activity.binding.infoQRTextView.visibility = View.VISIBLE
                activity.binding.shareButton.visibility = View.GONE
                activity.binding.resetButton.visibility = View.GONE
                // Handler() binds to the current thread's Looper, so this branch must run on a
                // thread that has one, such as the main thread.
                Handler().postDelayed(OwnerQRRunnable(activity,1), 1000)
            }
        }
    }

}
