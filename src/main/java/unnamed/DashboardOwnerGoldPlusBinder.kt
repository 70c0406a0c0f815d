/*
 * Serves two callbacks of the owner Gold Plus dashboard, chosen by the mode fixed at construction.
 * Mode 0 fills an illustration state with the Gold Plus benefit picture, fitted to centre and
 * sized from two dimension resources. Any other mode takes a nullable Boolean and shows or hides
 * the loading view.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity

internal class DashboardOwnerGoldPlusBinder(
    private val activity: DashboardOwnerGoldPlusActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // The argument must be an IllustrationCV.State here, otherwise the cast throws
            // ClassCastException.
            0 -> {
                (p1 as IllustrationCV.State).run {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    illustration = Illustration.BENEFIT_GOLDPLUS_2
                    imageSize = ImageSize.custom(
                        activity.dimen(R.dimen.dabang_100dp),
                        activity.dimen(R.dimen.dabang_74dp)
                    )
                }
            }
            else -> {
                (p1 as Boolean?).run {
                    // A null value leaves the loading view untouched; true makes it visible and
                    // false sets it to GONE, which removes it from layout.
                    if (this != null) {
                        activity.binding.loadingView.visibility = if (this) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
