/*
 * Registers the activity's observer and then renders its view, in that order, when invoked.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.CodeVerificationActivity

class CodeVerificationInitAction(
    private val activity: CodeVerificationActivity
) {
    suspend operator fun invoke() {
        activity.registerObserver()
        activity.renderView()
    }
}
