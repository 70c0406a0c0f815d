/*
 * Callback picked by case number for the review entry screen. Case 0 fills an illustration State
 * with the review artwork, and every other case opens the review screen for the view model's
 * package.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.EntryGPReviewActivity
import com.weldelin.dabang.ui.activities.GPReviewActivity

class EntryGPReviewBinder(
    private val activity: EntryGPReviewActivity,
    private val case: Int,
) : Function1<Any, Unit> {
    override fun invoke(data: Any) {
        when (case)
        {
            0 -> {
                // This is an unchecked cast, so case 0 must be given an IllustrationCV.State.
                val state = data as IllustrationCV.State
                state.illustration = Illustration.GIVE_REVIEW
                state.scaleType = ImageView.ScaleType.CENTER_CROP
                // The width and height come from dimension resources, and CENTER_CROP fills that
                // box and trims any overflow.
                state.imageSize = ImageSize.custom(
                    activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_328dp),
                    activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_252dp)
                )
            }
            else -> activity.startActivity(GPReviewActivity.onNewIntent(activity, activity.viewModel.gpPackage))
        }
    }
}
