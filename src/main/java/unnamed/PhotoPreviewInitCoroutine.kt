/*
 * Initialises the photo preview screen: it calls disableScreenShoot, registers observers and
 * renders views, and only then hands the launch intent to the view model.
 */
package unnamed

import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity

suspend fun PhotoPreviewActivity.init() {
    disableScreenShoot()
    registerObserver()
    renderView()
    viewModel.processIntent(intent)
}
