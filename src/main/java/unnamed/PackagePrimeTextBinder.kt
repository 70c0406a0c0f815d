/*
 * Fills a TextViewCV state from a prime package model and serves as the configuration lambda for a
 * single text view.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

// variant 0 binds the title, any other value binds the description
class PackagePrimeTextBinder(private val model: PackagePrimeModel, private val variant: Int) : (TextViewCV.State) -> Unit {
    /**
     * Only the description branch sets lineSpacing, from Spacing.x4 converted to a float, so the
     * title branch keeps whatever spacing the state already had. For example, variant 0 gives
     * model.title in TUNDORA with Title4, while variant 1 or -1 gives the description in EMPEROR
     * with Body2.
     */
    override fun invoke(state: TextViewCV.State) {
        when (variant) {
            0 -> {
                state.text = model.title
                state.textColor = ColorPalette.TUNDORA
                state.textStyle = R.style.Title4
            }
            else -> {
                state.text = model.description
                state.textColor = ColorPalette.EMPEROR
                state.textStyle = R.style.Body2
                state.lineSpacing = Spacing.x4.value.toFloat()
            }
        }

    }
}
