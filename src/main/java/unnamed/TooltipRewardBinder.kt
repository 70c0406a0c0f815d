/*
 * Single shared function object that binds an already inflated view to
 * TooltipMamipointHistoryRewardBinding, for callers expecting a View-to-binding function.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHistoryRewardBinding

object TooltipRewardBinder : (View) -> TooltipMamipointHistoryRewardBinding {
    override fun invoke(parent: View): TooltipMamipointHistoryRewardBinding {
        return TooltipMamipointHistoryRewardBinding.bind(parent)
    }
}
