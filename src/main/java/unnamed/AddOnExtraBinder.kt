/*
 * Binds an add-on model to a stepper card state (case 0) or handles that stepper's value changes
 * (any other case). Case 0 installs a case-1 instance of this class as the listener, so each
 * change flows back into the same model.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.models.AddOnModel
import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import com.weldelin.dabang.feature.mamitour.ui.components.AdditionalExtraCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class AddOnExtraBinder(private val model: AddOnModel,private val activity: TourTransactionActivity, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(caseIndex){
            0 ->{
                it as AdditionalExtraCV.State
                it.componentMargin = Rectangle(
                        top = Spacing.x16
                    )

                // setup text
                it.extraName = model.name
                it.price = model.price
                it.onValueChangedListenerStepper = AddOnExtraBinder(model,activity,1)
            }
            else ->{
                // Stores the quantity before updateTotalPrice runs, so the recomputed total
                // includes it.
                model.qty = it as Int
                activity.updateTotalPrice()
            }
        }
    }
}
