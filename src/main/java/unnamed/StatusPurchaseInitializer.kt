/*
 * Sets up the purchase status screen in order: observers, toolbar, a success check-mark
 * illustration and buttons, then starts loading the photo guide through the view model.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

class StatusPurchaseInitializer(
    private val activity: StatusPurchaseActivity
) {

    fun initialize() {
        activity.registerObserver()
        activity.setupToolbar()

        activity.binding.statusIllustrationCV.bind(IllustrationStateBinder(Illustration.SUCCESS_CHECK_MARK, 1))

        activity.setupButtonCV()
        activity.viewModel.loadPhotoGuide()
    }
}
