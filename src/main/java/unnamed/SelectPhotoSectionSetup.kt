/*
 * Initialises the photo section screen in a fixed order: toolbar, intent processing by the view
 * model, section list, then next button.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity

class SelectPhotoSectionSetup(val activity: SelectPhotoSectionActivity) {
    fun setup() {
        activity.setupToolbarView()
        activity.viewModel.processIntent(activity.intent)
        activity.renderPhotoSectionList()
        activity.setupNextButtonView()
    }
}
