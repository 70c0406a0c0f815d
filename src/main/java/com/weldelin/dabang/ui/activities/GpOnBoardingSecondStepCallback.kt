/*
 * Attaches a click handler to the inflated showcase layout, so tapping the second onboarding step
 * hides the showcase the dashboard activity last stored.
 */
package com.weldelin.dabang.ui.activities

import android.view.View
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback

class GpOnBoardingSecondStepCallback(private val activity: DashboardOwnerGoldPlusActivity) : ShowCaseCallback {
    override fun onViewInflated(view: View) = view.run {
            findViewById<LinearLayout>(R.id.ftueGpOnBoardingSecondStep).setOnClickListener {
                activity.fancyShowCaseView?.hide()
            }
    }
}
