/*
 * Sets up the expired booking detail screen inside a coroutine. It renders the views, registers
 * observers before the view model processes the launching intent, and strikes through the
 * flash-sale price text.
 */
package unnamed

import android.graphics.Paint
import com.weldelin.dabang.ui.activities.ExpiredDetailBookingActivity
import kotlinx.coroutines.CoroutineScope

class ExpiredDetailBookingCoroutine(val activity: ExpiredDetailBookingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.renderView()
        activity.registerObserver()
        activity.viewModel.process(activity.intent)
        with(activity.binding){
            // The strike-through flag is ORed into the existing paint flags, so any flags already
            // set on the text are kept.
            priceFlashSaleTextView.paintFlags = priceFlashSaleTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
