/*
 * Shows a bottom confirmation dialog that points the user to the Dekatmu app. showVerifyDialog
 * checks whether the package is installed and reads the remote not-skippable flag to choose the
 * confirm label and whether a cancel button appears. Confirm opens the remotely configured link as
 * a view intent, and cancel hands control to the caller's openMarketplace callback. The title and
 * subtitle text also come from remote config, so the dialog's content can change without an app
 * update.
 */
package com.weldelin.dabang.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.dormelor.pay.helpers.isAppInstalled
import com.weldelin.dabang.lib.ui.component.R as ComponentR

class VerifyDekatmuInstalledDialog(val activity: Activity) {

    /**
     * Package name passed to the installed check; it picks between the open and download labels.
     */
    val dekatmuAppId = "com.dekatmu.app"
    /**
     * Set on each show; showCancelButton is reset to true before the remote flag is read, so a
     * reused instance follows the current flag.
     */
    var buttonTitle = ""
    var showCancelButton: Boolean = true
    val remoteConfig = RemoteConfig

    fun showVerifyDialog(openMarketplace: () -> Unit) {
        val isDekatmuInstalled = activity.isAppInstalled(dekatmuAppId)
        showCancelButton = true

        // Case table: installed with the flag true gives "open now" and no cancel; installed with
        // the flag false gives "open" and cancel; not installed gives the matching download
        // labels.
        if (isDekatmuInstalled) {
            if (RemoteConfig.getBoolean("dekatmu_not_skippable")) {
                buttonTitle = activity.getString(R.string.action_open_now)
                showCancelButton = false
            } else {
                buttonTitle = activity.getString(R.string.action_open)
            }
        } else {
            if (RemoteConfig.getBoolean("dekatmu_not_skippable")) {
                buttonTitle = activity.getString(R.string.action_download_now)
                showCancelButton = false
            } else {
                buttonTitle = activity.getString(R.string.action_download)
            }
        }

        val eventListener = object : ConfirmationListener {
            override fun onConfirm() {
                val uri = RemoteConfig.getString("dekatmu_branch_io_link")
                val branchIntent = Intent(Intent.ACTION_VIEW)
                branchIntent.data = Uri.parse(uri)
                activity.openActivityWithUri(branchIntent)
            }

            // Anything the dialog reports as cancel runs the caller's callback; nothing else
            // happens here.
            override fun onCancel() {
                openMarketplace.invoke()
            }
        }

        // The suppression covers deprecated members used inside this apply block.
        @Suppress("DEPRECATION")
        BottomConfirmationV3Dialog(activity).apply {
            setEventListener(eventListener)
            setNextView(buttonTitle)
            // Reads the field set by the branches above, so the dialog must be built after that
            // logic runs.
            showCancelButton(showCancelButton)
            setCancelView(context.getString(ComponentR.string.action_later))
            setTitleView(RemoteConfig.getString("dekatmu_dialog_title"))
            setSubtitleView(RemoteConfig.getString("dekatmu_dialog_subtitle"))
            setTextGravity(Gravity.LEFT)
            setColorCancelButton(ColorPalette.TUNDORA)
            setBackgroundCancelButton(R.drawable.bg_white_border_gray_rounded_4)
            showContentImageView(Illustration.DEKATMU_MARKETPLACE.asset)
            show()
        }
    }
}
