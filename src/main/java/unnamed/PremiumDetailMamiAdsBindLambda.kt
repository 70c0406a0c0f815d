/*
 * Sets up the premium transaction detail screen for a logged-in user. Nothing happens when the
 * user is not logged in. Observers are registered before the intent is processed and the views are
 * set up. It then branches on the stored Gold Plus status. A non-empty but inactive status loads
 * bundling. An active status shows the cashback label for the matching tier. Otherwise the service
 * item view is bound.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.databinding.ActivityPremiumTransactionDetailBinding
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import kotlinx.coroutines.CoroutineScope

class PremiumDetailMamiAdsBindLambda(val activity: PremiumTransactionDetailActivity) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val authHelper = RedirectionLoginHelper(activity, activity.intent)
        val isLogin = authHelper.isLogin()

        if (isLogin) {
            activity.registerObserver()
            activity.viewModel.processIntent(activity.intent)
            activity.setupView()

            if (!isNullOrEmpty(GoldPlusStatusHelper.gPStatus) && !GoldPlusStatusHelper.isActiveGP()) {
                activity.viewModel.getGoldPlusBundling()
            } else if (GoldPlusStatusHelper.isActiveGP()) {
                // Only tiers 1 and 2 have a cashback label; any other active code hides the bonus
                // text.
                when (GoldPlusStatusHelper.gPStatus) {
                    GoldPlusTypeEnum.GOLD_PLUS_1.code -> {
                        (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.visible()
                        activity.bindMamiAdsTextView(activity.viewModel.currentBalanceEntity?.cashbackGp?.gp1?.label)
                    }
                    GoldPlusTypeEnum.GOLD_PLUS_2.code -> {
                        (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.visible()
                        activity.bindMamiAdsTextView(activity.viewModel.currentBalanceEntity?.cashbackGp?.gp2?.label)
                    }
                    else -> {
                        (activity.binding as ActivityPremiumTransactionDetailBinding).mamiAdsBonusTextView.gone()
                    }
                }
            } else {
                (activity.binding as ActivityPremiumTransactionDetailBinding).serviceItemView.bind(PremiumTransactionDetailAction(activity, 9))
            }
        }
    }

}
