/*
 * Copies data from a package view state into a child view state, with mode choosing the target.
 * Mode 0 fills a price state with the discount, prices, button state, entity and click listeners.
 * Any other mode fills a label state.
 */
package unnamed

import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackageCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class GoldPlusPackageBinder2(
    private val mode:Int,
    private val state: GoldPlusPackageCV.State,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when(mode){
            0->{
                (o as GoldPlusPackagePriceCV.State).apply {
                    discount = state.discount
                    markupPrice = state.markupPrice
                    actionButtonState = state.actionButtonState
                    gpPackageEntity = state.goldPlusPackageEntity
                    onLearnMoreClickListener = state.onLearnMoreClickListener
                    onPriceViewClickListener = state.onPriceViewClickListener
                }
            }
            else->{
                (o as LabelCV.State).apply {
                    labelText = state.labelText
                    // Style and position are fixed here; only the label text comes from the
                    // package state.
                    labelStyle = LabelCV.LabelStyle.RIBBON_RED
                    position = LabelCV.LabelPosition.TOP_END
                }
            }
        }
    }
}
