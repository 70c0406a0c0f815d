/*
 * One click listener class serves the GoldPlus owner dashboard, and the action code fixed at
 * construction chooses what a click does. Codes 1 and 2, 3 and 4, and 5 and 6 each lead to the
 * same screen. Code 8 and the fallback both open the guide; the fallback also hides the showcase
 * overlay.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity

class GoldPlusDashboardClickListener(val activity: DashboardOwnerGoldPlusActivity, val action: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The clicked view is ignored; only the action code matters.
        when(action) {
            // Code 0 uses the dashboard page source for two things. It first sends the upgrade
            // pop-up tracker with that source and the current GP status value, and then shows the
            // upgrade modal.
            0 -> {
                activity.run {
                    val source = GoldPlusDirectPageEnum.GP_DASHBOARD.source
                    OwnerGoldPlusTracker.trackGPUpgradePopUpViewed(
                        this,
                        source,
                        GoldPlusStatusHelper.getGpStatusTrackerValue()
                    )
                    showGpUpgradeModal(source)
                } }
            1 -> { activity.run { openWebViewTermsAndCondition() }}
            2 -> { activity.run { openWebViewTermsAndCondition() }}
            3 -> { activity.run { openGoldPlusStatistic() }}
            4 -> { activity.run { openGoldPlusStatistic() }}
            5 -> { activity.run { openGoldPlusKosList()}}
            6 -> { activity.run { openGoldPlusKosList()}}
            7 -> { activity.run { openGoldPlusBilling() }}
            8 -> { activity.run { startActivity(OwnerGoldPlusGuideActivity.newIntent(this, RedirectionSourceEnum.DASHBOARD_GP ))}}

            else -> { activity.run {
                startActivity(OwnerGoldPlusGuideActivity.newIntent(this, RedirectionSourceEnum.DASHBOARD_GP ))
                // The ?. call skips hiding when no showcase view is set, so in that case the guide
                // is still opened.
                fancyShowCaseView?.hide() }}
        }
    }
}
