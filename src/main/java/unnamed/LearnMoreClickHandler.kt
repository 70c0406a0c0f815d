/*
 * On click, reads the learn-more listener from cv.state at that moment rather than at
 * construction, so the latest listener runs; a null listener makes the click do nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV

// Every mode runs the same learn-more listener.
class LearnMoreClickHandler(
    private val cv: GoldPlusPackagePriceCV,
    @Suppress("unused") private val mode: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        val config = cv.state.onLearnMoreClickListener
        if (config != null) config.invoke()
    }
}
