/*
 * Maps a tooltip's root View to its TooltipMamipointHelpBinding through view binding's static
 * bind.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.TooltipMamipointHelpBinding

object TooltipMamipointHelpBinder : Function1<View, TooltipMamipointHelpBinding> {
    override fun invoke(p1: View): TooltipMamipointHelpBinding {
        return TooltipMamipointHelpBinding.bind(p1)
    }
}
