/*
 * Exposes a shared function that binds the mamipoin dashboard tooltip layout,
 * TooltipMamipointDashboardBinding, to an existing view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointDashboardBinding

object TooltipMamipointDashboardBinder : Function1<View, TooltipMamipointDashboardBinding> {
    override fun invoke(p0: View): TooltipMamipointDashboardBinding =
        TooltipMamipointDashboardBinding.bind(p0)
}
