package unnamed

import androidx.core.util.Pair
import com.weldelin.dabang.PremiumBalanceFormActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.ui.activities.MamiAdsActivity
import com.weldelin.dabang.viewModels.MamiAdsViewModel

// Case of MamiAdsActivityObserver that belongs to a newer version of its screen than this tree holds: it opens the
// balance form with totalActiveAds, totalBalance and isRedirectFromTopAds, which this tree's
// PremiumBalanceFormActivity.onNewIntent does not take. Moved here verbatim; this file stays out of the build.
class MamiAdsActivityObserverNewerVersion(private val activity: MamiAdsActivity, private val switchId: Int) {
    fun onChanged(value: Any?) {
        when (switchId) {
            1 -> {
                val pair = value as Pair<Boolean?, String?>
                if (pair.first == true) {
                    // Coming from the owner dashboard overrides any source in the pair; otherwise
                    // a null second falls back to the MamiAds dashboard source.
                    val source = if (activity.viewModel.isFromOwnerDashboard()) "Owner Dashboard" else pair.second ?: RedirectionSourceEnum.MAMIADS_DASHBOARD.source
                    val profile = (activity.viewModel as MamiAdsViewModel).getProfileResponse().value?.profile
                    val intent = PremiumBalanceFormActivity.onNewIntent(
                        activity,
                        source,
                        totalActiveAds = profile?.activeAds,
                        totalBalance = profile?.totalBalance,
                        isRedirectFromTopAds = true
                    )
                    // Forwards every extra of the current intent so the form sees the same launch
                    // arguments.
                    intent.putExtras(activity.intent)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
