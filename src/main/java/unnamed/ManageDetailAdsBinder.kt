/*
 * Callback picked by case number for the ad management screen. Case 0 shows or hides the loading
 * view, case 1 styles the promo button and attaches case 2 as its click handler, and case 2 opens
 * ad promotion.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity

class ManageDetailAdsBinder(
    val activity: ManageDetailAdsActivity,
    private val case: Int,
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (case) {
            0 -> {
                // Null counts as false, so the loading view is shown only for an explicit true.
                val flag = data as Boolean?
                activity.binding.loadingView.visibility = if (flag == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val item = data as ButtonCV.State
                SpacingHelper.applySpacing(Spacing.x0, item)
                item.buttonSize = ButtonCV.ButtonSize.LARGE
                item.buttonType = ButtonCV.ButtonType.SECONDARY
                item.buttonText = activity.viewModel.getManagePromoButtonText()
                // A click runs this class again with case 2, which reaches the else branch.
                item.onClickListener = ManageDetailAdsBinder(activity, 2)
            }
            else -> activity.openAdsPromotion()
        }
    }
}
