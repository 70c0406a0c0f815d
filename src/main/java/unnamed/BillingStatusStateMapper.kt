/*
 * Copies a billing tracking model's title, time, description, status and line flag onto a tracker
 * component state each time it is invoked as a state-update function.
 */
package unnamed

import com.dormelor.pay.models.billing.BillingTrackingModel
import com.dormelor.pay.ui.components.BillingTrackerComponent

class BillingStatusStateMapper(
	private val model: BillingTrackingModel,
	private val screenType: Int
) : (BillingTrackerComponent.State) -> Unit {

	override fun invoke(state: BillingTrackerComponent.State) {
		// Both branches assign the same five fields, so screenType does not change the resulting
		// state.
		when (screenType) {
			0 -> {
				state.title = model.title
				state.time = model.time
				state.description = model.description
				state.status = model.status
				state.isShowLine = model.showLine
			}

			else -> {
				state.title = model.title
				state.time = model.time
				state.description = model.description
				state.status = model.status
				state.isShowLine = model.showLine
			}
		}
	}
}
