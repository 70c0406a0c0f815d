/*
 * Coroutine body that sets up TnCMamipointTenantActivity in order: first the view pager, then the
 * toolbar, then it hands the launching intent to the view model for processing.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import kotlinx.coroutines.CoroutineScope

internal class TncMamipointInitCoroutine(
    private val activity: TnCMamipointTenantActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setViewPager()
        activity.setToolbar()
        activity.viewModel.processIntent(
            activity.intent.let<Intent, Intent> {
                it
            }
        )
    }
}
