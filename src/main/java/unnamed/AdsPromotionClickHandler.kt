/*
 * Dispatches a callback by actionId: 0 refreshes the activity's confirmation button, and any other
 * id shows the loading view only when the value is true.
 */
package unnamed

import androidx.core.view.isVisible
import com.weldelin.dabang.ui.activities.AdsPromotionActivity

class AdsPromotionClickHandler(private val activity: AdsPromotionActivity, private val actionId: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> activity.updateConfirmationButton()
            else -> activity.binding.loadingView.isVisible = (value as Boolean?) == true
        }
    }
}
