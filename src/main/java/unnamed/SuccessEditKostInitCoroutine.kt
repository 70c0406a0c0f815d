/*
 * Initialises the success-edit screen in a fixed order, starting with intent processing in the
 * view model, followed by rendering the image, text and buttons and registering observers.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.SuccessEditKostActivity

class SuccessEditKostInitCoroutine(private val activity: SuccessEditKostActivity) {
    suspend operator fun invoke() {
        activity.viewModel.processIntent(activity.intent)
        activity.renderImage()
        activity.renderTextView()
        activity.setupButton()
        activity.registerObserver()
    }
}
