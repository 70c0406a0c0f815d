/*
 * Serves two callbacks of EntryGPStatisticActivity, chosen by the type given at construction. Type
 * 0 opens GPStatisticActivity with the package, invoice id and expiry date read from the
 * activity's view model. Any other type fills in an IllustrationCV.State with the overview
 * illustration, center crop and a fixed size taken from dimension resources.
 */
package unnamed

import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.R
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.EntryGPStatisticActivity
import com.weldelin.dabang.ui.activities.GPStatisticActivity
import android.view.View
import android.widget.ImageView

class EntryGPStatisticHandler(
    private val activity: EntryGPStatisticActivity,
    private val type: Int
): Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when(type) {
            0 -> {
                // The cast only checks the argument, since the View is never used. A non-View
                // argument throws ClassCastException.
                val ignore = p1 as View
                activity.startActivity(GPStatisticActivity.onNewIntent(activity, activity.viewModel.gpPackage, activity.viewModel.invoiceId, activity.viewModel.expiryDate))
            }
            else -> {
                val ignore = p1 as IllustrationCV.State
                // The state is changed in place rather than copied, so the caller sees the new
                // fields on its own object.
                ignore.apply {
                    illustration = Illustration.OVERVIEW_PERFORMANCE
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageSize = ImageSize.custom(
                        activity.dimen(R.dimen.dabang_328dp),
                        activity.dimen(R.dimen.dabang_252dp)
                    )
                }
            }
        }
        return Unit
    }
}
