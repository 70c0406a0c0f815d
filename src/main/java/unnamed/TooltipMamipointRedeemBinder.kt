/*
 * Binds a TooltipMamipointRedeemBinding to a view that is already inflated. The shared instance
 * holds no state, so one copy serves all callers.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointRedeemBinding

class TooltipMamipointRedeemBinder : (View) -> TooltipMamipointRedeemBinding {
    companion object {
        val instance: TooltipMamipointRedeemBinder = TooltipMamipointRedeemBinder()
    }

    override fun invoke(view: View): TooltipMamipointRedeemBinding =
        TooltipMamipointRedeemBinding.bind(view)
}
