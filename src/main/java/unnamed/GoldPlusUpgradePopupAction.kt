/*
 * Handles the two buttons of the Gold Plus upgrade popup on the dashboard. Action 0 closes the
 * popup, and any other value starts a Gold Plus 2 purchase. Both paths first record the click
 * through OwnerGoldPlusTracker, passing the current status value, the button's tracker value and
 * the trackingSource given at construction. Only then do they act on the activity.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.trackers.OwnerGoldPlusTracker
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity

class GoldPlusUpgradePopupAction(
    private val activity: DashboardOwnerGoldPlusActivity,
    private val trackingSource: String,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                activity.apply {
                    OwnerGoldPlusTracker.trackOwnerGpUpgradePopupButtonClicked(
                        this,
                        GoldPlusStatusHelper.getGpStatusTrackerValue(),
                        GoldPlusTrackerValue.CLOSE.value,
                        trackingSource
                    )
                    // The click is tracked before the modal is dismissed, so the close event is
                    // logged even though the popup disappears.
                    gpUpgradeModal.dismiss()
                }
            }
            else -> {
                activity.apply {
                    OwnerGoldPlusTracker.trackOwnerGpUpgradePopupButtonClicked(
                        this,
                        GoldPlusStatusHelper.getGpStatusTrackerValue(),
                        GoldPlusTrackerValue.BUY_PACKAGE_GP2.value,
                        trackingSource
                    )

                    // The entity carries the Gold Plus 2 key and title, with isGpUpgrade and
                    // isNeedHideChangePackage set true; other fields keep their defaults.
                    val packageData = GoldPlusPackageEntity(
                        code = GoldPlusStatusEnum.GOLD_PLUS_2.key,
                        name = getString(R.string.title_goldplus_2),
                        isNeedHideChangePackage = true,
                        isGpUpgrade = true
                    )
                    // Hands the built package to GoldPlusPeriodActivity through its newIntent
                    // factory.
                    startActivity(
                        GoldPlusPeriodActivity.newIntent(
                            activity,
                            packageData
                        )
                    )
                }
            }
        }
    }
}
