/*
 * Serves three behaviours of GPStatisticRentActivity through one lambda type, chosen by the action
 * code given at construction. Code 0 opens the benefit screen with the package, invoice id and
 * expiry date from the view model. Code 1 goes back. Every other code fills an illustration state
 * in place. Each branch casts the argument to the type it expects, so the caller must pass a View
 * or an IllustrationCV.State to match.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV
import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity
import com.weldelin.dabang.ui.activities.GPStatisticRentActivity

class GPStatisticRentAction(private val activity: GPStatisticRentActivity, private val action: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        dispatchInvoke(it)
    }

    /**
     * Unknown codes fall into the illustration branch rather than failing.
     */
    private fun dispatchInvoke(it: Any?) = when(action) {
        0 -> goToGPStatisticBenefitActivity(it)
        1 -> setBack(it)
        else -> goToGPStatisticImage(it)
    }

    private fun setBack(it: Any?) {

        // The cast only checks the type; anything but a View throws ClassCastException here.
        it as View

        activity.onBackPressed()
    }

    private fun goToGPStatisticBenefitActivity(it: Any?) {

        it as View

        activity.startActivity(
            GPStatisticBenefitActivity.onNewIntent(
            activity,
            activity.viewModel.gpPackage,
            activity.viewModel.invoiceId,
            activity.viewModel.expiryDate
        ))
    }

    private fun goToGPStatisticImage(it: Any?) {
        it as IllustrationCV.State
        it.apply {
            illustration = Illustration.KOS_AROUND
            scaleType = ImageView.ScaleType.CENTER_CROP
            imageSize = ImageSize.custom(
                activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_250dp),
                activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_187dp)
            )
        }
    }

}
