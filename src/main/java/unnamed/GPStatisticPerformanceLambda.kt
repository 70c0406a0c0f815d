/*
 * Holds two activity callbacks chosen by actionType. With 0, an IllustrationCV.State is set to the
 * performance data illustration, center-cropped at a custom size taken from two dimension
 * resources. Any other value treats the argument as a View and starts
 * DashboardOwnerGoldPlusActivity through its newIntent factory.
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
import com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity

class GPStatisticPerformanceLambda(
  private val activity: GPStatisticPerformanceActivity,
  private val actionType: Int
): (Any?) -> Unit {
  override fun invoke(param: Any?) {
    return when(actionType) {
      0 -> {
        // A null argument fails here, before the cast to IllustrationCV.State below.
        val it = param as Any
        (it as IllustrationCV.State).illustration = Illustration.PERFORMANCE_DATA
        it.scaleType = ImageView.ScaleType.CENTER_CROP
        // Both sizes are resolved by the activity from the 328dp and 250dp resources, passed in
        // that order.
        it.imageSize = ImageSize.custom(
          activity.dimen(R.dimen.dabang_328dp),
          activity.dimen(R.dimen.dabang_250dp),
        )
        Unit
      }
      else -> {
        val it = param as View
        activity.startActivity(DashboardOwnerGoldPlusActivity.newIntent(activity))
      }
    }
  }
}
