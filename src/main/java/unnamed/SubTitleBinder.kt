/*
 * Fills a subtitle text state for the balance view with a bonus amount, chosen by variant.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.components.BalanceMamiAdsCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// Variant 0 shows the gp1 cashback amount, any other variant the gp2 cashback amount
internal class SubTitleBinder internal constructor(private val balanceView: BalanceMamiAdsCV, private val balanceState: BalanceMamiAdsCV.State, private val variant: Int) : (TextViewCV.State) -> Unit {
		override operator fun invoke(bind: TextViewCV.State) {
			// Any missing link in balanceEntity, cashbackGp or the gp entry yields a null amount.
			val cashbackGp = balanceState.balanceEntity?.cashbackGp
			// Variant 0 reads gp1, every other variant reads gp2.
			val amount = when (variant) {
				0 -> cashbackGp?.gp1?.amount
				else -> cashbackGp?.gp2?.amount
			}
			// A null amount becomes 0L, so a missing cashback is still formatted. The
			// Indonesian-format extension is resolved within balanceView's scope.
			val cashText = with(balanceView) { (amount?.toLong() ?: 0L).longToIndonesianString() }
			// If the view has no context, the text is set to null.
			bind.text = balanceView.context?.getString(R.string.plus_bonus_format, cashText)
			// The padding goes on balanceView itself, not on the text state.
			balanceView.setComponentPadding(Rectangle(top = Spacing.x4))
			bind.textStyle = R.style.Label4
			bind.textColor = ColorPalette.MINE_SHAFT
		}
}
