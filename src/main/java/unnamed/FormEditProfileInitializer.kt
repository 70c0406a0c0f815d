/*
 * Runs a form edit profile activity's setup in one fixed order: camera helper, observers,
 * page-visit tracking, intent processing, then toolbar, views and click listeners.
 */
package unnamed

import com.weldelin.dabang.core.utils.CameraHelper
import com.dormelor.pay.ui.activities.FormEditProfileActivity

class FormEditProfileInitializer(private val activity: FormEditProfileActivity) {
    fun initialize() {
        activity.cameraHelper = CameraHelper(activity)
        activity.registerObserver()
        activity.viewModel.trackEditInformationPageVisited(activity)
        activity.viewModel.processIntent(activity.intent)
        activity.setupToolbarView()
        activity.setupView()
        activity.setupViewClickListener()
    }
}
