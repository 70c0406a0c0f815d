/*
 * Binds an already inflated tooltip view to its generated binding class without inflating
 * anything.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHistoryPointBinding

private class TooltipHistoryPointBinder : (View) -> TooltipMamipointHistoryPointBinding {
    companion object {
        /**
         * One stateless instance is reused everywhere, exposed as a static field to Java.
         */
        @JvmField val INSTANCE = TooltipHistoryPointBinder()
    }
    override fun invoke(p1: View): TooltipMamipointHistoryPointBinding = TooltipMamipointHistoryPointBinding.bind(p1)
}
