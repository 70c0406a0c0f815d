/*
 * Handles three actions of the option review screen, chosen by kind. Kind 0 sends a logged-in
 * owner to the ending review screen and otherwise finishes the activity. Kind 1 opens the gold
 * plus package screen. Any other kind sets up an illustration state. Only the last branch reads
 * its argument.
 */
package unnamed

import android.widget.ImageView
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.EndingGPReviewActivity
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity
import com.weldelin.dabang.ui.activities.OptionGPReviewActivity

class OptionGPReviewHandler(private val activity: OptionGPReviewActivity, private val kind: Int) : (Any?) -> Any {

   public override fun invoke(p0: Any?): Any {
      val kind: Int = this.kind
      if (kind != 0) {
         if (kind != 1) {
            // For any kind other than 0 or 1, p0 must be an IllustrationCV.State or the cast
            // throws.
            val state: IllustrationCV.State = p0 as IllustrationCV.State
            state.illustration = Illustration.OFFERING_PACKAGE
            state.scaleType = ImageView.ScaleType.CENTER_CROP
            // Both sizes come from dimension resources resolved through the activity.
            state.imageSize = ImageSize.custom(activity.dimen(R.dimen.dabang_328dp), activity.dimen(R.dimen.dabang_252dp))
            return Unit
         } else {
            activity.startActivity(GoldPlusPackageActivity.Companion.newIntent(activity))
            return Unit
         }
      } else {
         // The session's owner login flag alone picks the branch, and only the other branch
         // finishes the activity here.
         if (DormeLorSession.isLoggedInOwner) {
            EndingGPReviewActivity.Companion.startActivity(activity)
         } else {
            activity.finish()
         }
         return Unit
      }
   }
}
