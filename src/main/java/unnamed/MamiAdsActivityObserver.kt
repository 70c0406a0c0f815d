/*
 * Serves as one LiveData observer for `MamiAdsActivity`, with `switchId` choosing the reaction to
 * each value. Ids 0 and 5 move the pager to the ads page, and 4 opens balance history, each only
 * when the value is true. Id 2 toggles the loading view, and 3 handles a non-null premium profile.
 * Any other id, including 1, shows a snackbar titled with the value. Cases 0, 4 and 5 ignore null
 * or non-Boolean values, while cases 3 and else use hard casts that throw on a wrong type.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumProfileResponse
import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.trackers.OwnerPremiumTracker
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.dormelor.pay.ui.views.MamiSnackbarView

class MamiAdsActivityObserver(private val activity: MamiAdsActivity, private val switchId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                if (value == true) {
                    activity.binding.mamiAdsViewPager?.currentItem = MamiAdsActivity.ADS_PAGE_INDEX
                }
            }
            2 -> {
                // A null or non-Boolean value hides the loading view.
                activity.binding.loadingView.visibility = if (value as? Boolean == true) View.VISIBLE else View.GONE
            }
            3 -> {
                (value as PremiumProfileResponse?)?.let {
                    activity.binding.tipsPromoteAds.visible()
                    OwnerPremiumTracker.trackMamiAdsDashboard(activity, it.profile, activity.viewModel.redirectionSource)
                    // The page-shown hook runs only when the pager is already on the ads page when
                    // the profile arrives.
                    if (activity.binding.mamiAdsViewPager.currentItem == MamiAdsActivity.ADS_PAGE_INDEX) {
                        activity.onAdsPageShown()
                    }
                }
            }
            4 -> {
                if (value == true) {
                    activity.startActivity(BalanceHistoryActivity.newIntent(activity))
                }
            }
            5 -> {
                if (value == true) {
                    activity.binding.mamiAdsViewPager?.currentItem = MamiAdsActivity.ADS_PAGE_INDEX
                }
            }
            else -> {
                val title = value as String?
                title?.let {
                    // The snackbar is attached to the activity's content root.
                    val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                    MamiSnackbarView(activity, rootView).apply {
                        setTitle(it)
                        show()
                    }
                }
            }
        }
    }
}
