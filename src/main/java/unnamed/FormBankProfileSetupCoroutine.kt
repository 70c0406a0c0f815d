/*
 * Runs the bank profile form's setup inside a coroutine in a fixed order. Observers and click
 * listeners are wired before the view model processes the launching intent, the toolbar is set up,
 * and bank names and cities are loaded.
 */
package unnamed

import com.dormelor.pay.ui.activities.FormBankProfileActivity
import kotlinx.coroutines.CoroutineScope

class FormBankProfileSetupCoroutine(
    private val activity: FormBankProfileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.clickListener()
        activity.viewModel.processIntent(activity.intent)
        activity.setupToolbar()
        activity.viewModel.loadBankNames()
        activity.viewModel.loadBankCities()
    }
}
