/*
 * Fills a prime benefit component's state from a benefit model, choosing the fields by the item's
 * position. Every item gets the same margin of three 16-unit spacings and the model's image, title
 * and subtitle.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.models.BenefitModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeBenefitCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class PrimeBenefitBinder(
    private val model: BenefitModel,
    private val index: Int
): (PrimeBenefitCV.State) -> Unit {
    override fun invoke(state: PrimeBenefitCV.State) {
        when(index) {
            // The first item does not set isNew, so it keeps whatever value the state already
            // holds.
            0 -> {
                state.apply {
                    componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x16,
                        Spacing.x16
                    )
                    imageUrl = model.imageUrl
                    title = model.title
                    subtitle = model.subtitle
                }
            }
            else -> {
                state.apply {
                    componentMargin = Rectangle(
                        Spacing.x16,
                        Spacing.x16,
                        Spacing.x16
                    )
                    imageUrl = model.imageUrl
                    title = model.title
                    subtitle = model.subtitle
                    isNew = model.isNew
                }
            }
        }
    }
}
