/*
 * Configures a TextViewCV.State from a MamiAdsBalanceBonus. It is a function object, so callers
 * can pass it wherever a state-configuring lambda is expected.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.models.MamiAdsBalanceBonus
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageDetailActivity

// type 0 binds the package detail text, any other value the package price text
class GoldPlusPackageTextBinder(
    private val bonus: MamiAdsBalanceBonus,
    private val type: Int
) : (TextViewCV.State) -> Unit {

    override operator fun invoke(state: TextViewCV.State) {
        with(state) {
            // Both branches assign the same four values: at most two lines, Body3 style, SPANISH
            // colour and the bonus description. Only the order of the assignments differs.
            when (type) {
                0 -> {
                    GoldPlusPackageDetailActivity.run {
                        maxLines = 2
                        text = bonus.description
                        textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                        textColor = ColorPalette.SPANISH
                    }
                }
                else -> {
                    maxLines = 2
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body3
                    textColor = ColorPalette.SPANISH
                    text = bonus.description
                }
            }

        }
    }
}
