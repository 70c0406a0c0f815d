package unnamed

import android.widget.ImageView
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.GPStatisticActivity

/**
 * Illustration of the first GoldPlus statistic page (index 0): the kos overview picture,
 * center-cropped at 250dp by 187dp like the other statistic pages.
 */
class StatisticIllustrationHandler(
    private val activity: GPStatisticActivity,
    private val index: Int
) : (IllustrationCV.State) -> Unit {

    override fun invoke(state: IllustrationCV.State) {
        state.illustration = Illustration.OVERVIEW_KOS
        state.scaleType = ImageView.ScaleType.CENTER_CROP
        state.imageSize = ImageSize.custom(
            activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_250dp),
            activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_187dp)
        )
    }
}
