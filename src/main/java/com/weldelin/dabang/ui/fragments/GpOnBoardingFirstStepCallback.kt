/*
 * Wires the first onboarding showcase step. Once the tooltip view is inflated, tapping its
 * ftueGpOnBoardingFirstStep layout asks the fragment to show the second step, passing the same
 * popup enum on.
 */
package com.weldelin.dabang.ui.fragments

import android.view.View
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback

class GpOnBoardingFirstStepCallback (private val fragment: OwnerDashboardFragment, private val popup: OwnerDashboardPopupEnum): ShowCaseCallback {

    override fun onViewInflated(view: View) {
        // The listener is attached on each inflation, so it exists only after the showcase view
        // has been built.
        view.findViewById<LinearLayout>(R.id.ftueGpOnBoardingFirstStep).setOnClickListener {
            fragment.showGpOnBoardingSecondStepShowCaseView(popup)
        }
    }

}
