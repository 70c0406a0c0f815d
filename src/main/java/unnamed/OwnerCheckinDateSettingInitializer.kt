/*
 * Runs the owner check-in date setting activity's setup in a fixed order inside a suspend call:
 * intent processing first, then header, section list, button, and finally a section list update.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerCheckinDateSettingActivity
import kotlinx.coroutines.CoroutineScope

class OwnerCheckinDateSettingInitializer(
    private val activity: OwnerCheckinDateSettingActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.run {
            viewModel.processIntent(intent)
            setupHeader()
            setupSectionList()
            setupButton()
            updateSectionList()
        }
    }
}
