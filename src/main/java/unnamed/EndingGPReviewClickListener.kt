/*
 * Serves two callbacks of the ending review screen, chosen by mode: mode 0 configures an
 * illustration state, and any other mode handles a click.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.EndingGPReviewActivity

// Kotlin class for lambda expression
public class EndingGPReviewClickListener(
        private val mode: Int, private val activity: EndingGPReviewActivity
) : Function1<Any?, Unit> {
    public override operator fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // Sets the review-submitted illustration and center-crop scaling, with a custom
                // size taken from the 328dp and 252dp dimension resources.
                val illustrationCV = p1 as IllustrationCV.State
                illustrationCV.illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
                illustrationCV.scaleType = ImageView.ScaleType.CENTER_CROP
                illustrationCV.imageSize = ImageSize.custom(
                    activity.dimen(R.dimen.dabang_328dp), activity.dimen(R.dimen.dabang_252dp)
                )
            }

            else -> {
                // The cast only checks that the argument is a View, so any other type throws
                // ClassCastException.
                p1 as View
                // Logged-in owners are sent to the owner dashboard and this activity is not
                // finished; anyone else just closes the screen.
                if (DormeLorSession.isLoggedInOwner) {
                    activity.startActivity(DashboardOwnerActivity.newIntent(activity))
                } else {
                    activity.finish()
                }
            }
        }
    }
}
