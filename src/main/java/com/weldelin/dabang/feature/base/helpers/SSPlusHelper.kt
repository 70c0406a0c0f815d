package com.weldelin.dabang.feature.base.helpers

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.safeWithContext
import com.weldelin.dabang.feature.base.networks.responses.TierStatusResponse
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

const val SS_PLUS_TERMINATE_CONFIRMATION_TAG = "ss_plus_terminate_confirmation"

/**
 * Fetches the current Tier (SS+) status on the IO dispatcher.
 *
 * Use this in a coroutine (suspend) when you just need the [TierStatusResponse] value
 * without explicit success/error callbacks.
 *
 * @return [TierStatusResponse] containing the current tier status.
 */
suspend fun awaitGetTierStatus(): TierStatusResponse? =
    safeWithContext(CoroutineHelper.ioDispatcher) {
        DabangServices.getTierStatus()
            .transformDisposable()
            .asCoroutine<TierStatusResponse>()
            .requireData()
    }

/**
 * Binds the SS+ terminate-confirmation dialog to the given [modalCV].
 *
 * Sets the illustration, title, subtitle and button labels/behaviors for the modal.
 * The "stop renting" (left) button invokes the provided [onConfirm] callback.
 * The "canceling" (right) button dismisses the dialog.
 *
 * @param modalCV The modal to which the view-state will be bound.
 * @param onConfirm Callback invoked when the "stop renting" button is clicked.
 */
fun AppCompatActivity.bindSSPlusTerminateConfirmationDialog(
    modalCV: DefaultModalCV,
    onConfirm: () -> Unit,
) {
    val viewState = DefaultModalCV.State().apply {
        illustration = Illustration.EMPTY_ROOM_GRAYSCALE
        title = getString(R.string.it_would_be_a_shame_if_you_ended_your_contract_now)
        subtitle = getString(R.string.if_ended_contract_now_ss_plus_will_be_paused)

        leftButtonText = getString(R.string.stop_renting)
        rightButtonText = getString(R.string.canceling)
        // The right button only closes the modal; its empty listener adds nothing.
        rightButtonDismissOnClick = true
        buttonSecondaryWidth = ViewGroup.LayoutParams.MATCH_PARENT
        buttonPrimaryWidth = ViewGroup.LayoutParams.MATCH_PARENT

        // dismissal is handled by rightButtonDismissOnClick
        rightButtonOnClickListener = {}
        // The left button calls onConfirm but does not close the modal itself.
        leftButtonOnClickListener = {
            onConfirm()
        }
    }

    modalCV.bind(viewState)
}

/**
 * On Android Lollipop, rewrites `<span>` elements with a color style into `<font color>` tags;
 * otherwise returns [html] unchanged.
 *
 * @param html A non-null HTML string.
 */
fun preProcessHtmlMessage(html: String): String {
    // Only Lollipop is rewritten; other versions get html back unchanged.
    if (ApplicationProvider.isAndroidLollipop()) {
        val pattern =
            Regex("<span\\s+[^>]*style\\s*=\\s*[\"'][^\"']*color\\s*:\\s*#?([0-9a-fA-F]{3,8})[;'\"][^>]*>([\\s\\S]*?)</span>")

        return pattern.replace(html) { match ->
            val hexValue = match.groupValues[1]
            val innerContent = match.groupValues[2]

            // An 8-digit value is read as AARRGGBB: "80FF0000" gives color '#FF0000' and fade
            // 128/255 = "0.50".
            if (hexValue.length == 8) {
                val rgbHex = hexValue.substring(2)
                val alphaHex = hexValue.substring(0, 2)

                val alphaValue = alphaHex.toInt(16)
                val alpha = alphaValue / 255.0

                "<font color='#$rgbHex' fade='${"%.2f".format(alpha)}'>$innerContent</font>"
            } else {
                "<font color='#$hexValue'>$innerContent</font>"
            }
        }
    }

    return html
}
