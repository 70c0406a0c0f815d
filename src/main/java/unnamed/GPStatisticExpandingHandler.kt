/*
 * One function class serves three roles on the expanding statistic screen, chosen by the index
 * fixed at construction: opening the performance screen, setting up an illustration state, or
 * tracking a payment click and opening the invoice detail page.
 */
package unnamed

import android.widget.ImageView

import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.trackers.ExitGPTracker
import com.weldelin.dabang.ui.activities.GPStatisticExpandingActivity
import com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity

class GPStatisticExpandingHandler(private val activity: GPStatisticExpandingActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?): Unit = when(index) {
        0 -> {
            activity.startActivity(GPStatisticPerformanceActivity.onNewIntent(activity))
        }
        1 -> {
            // Index 1 requires the argument to be an IllustrationCV.State; any other value,
            // including null, throws a ClassCastException.
            with(any as IllustrationCV.State) {
                illustration = Illustration.OFFERING_GOLDPLUS
                scaleType = ImageView.ScaleType.CENTER_CROP
                imageSize = ImageSize.custom(activity.dimen(R.dimen.dabang_328dp), activity.dimen(R.dimen.dabang_250dp))
            }
        }
        else -> {
            // Any index other than 0 or 1 lands here and ignores the argument; the tracking event
            // is sent before the detail page opens.
            with(activity) {
                ExitGPTracker.trackingExitGP(this, null, viewModel.gpPackage, "[Owner] GP Expired Reminder \"Bayar\" Clicked")
                openDetailPage("${viewModel.invoiceId}")
            }
        }
    }
}
