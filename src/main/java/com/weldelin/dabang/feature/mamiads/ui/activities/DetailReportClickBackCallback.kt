/*
 * Handles back on the click report. From a deeplink, it opens the mamiads scheme, adding a source
 * parameter when redirectionSource is set, and finishes the parent. Otherwise it re-dispatches
 * back, having disabled itself first.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import androidx.activity.OnBackPressedCallback
import com.weldelin.dabang.core.extensions.openIntent

class DetailReportClickBackCallback(
    private val activity: DetailReportClickActivity
) : OnBackPressedCallback(true)
{

    override fun handleOnBackPressed() {
        isEnabled = false

        if(activity.viewModel.isFromDeeplink) {
            val queryBuilder = StringBuilder("example://s/mamiads")
            activity.viewModel.redirectionSource?.let { redirId ->
                queryBuilder.append("?source=$redirId")
            }
            activity.openIntent(scheme = queryBuilder.toString(),
                isFinishParentAct = true)
        }else{
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
