/*
 * Suspending setup block for OwnerDownPaymentSettingsActivity, run with a CoroutineScope it never
 * uses. It hands the activity's launch intent to the view model first, then builds the header, the
 * section view and the components in that order, all on the one activity it holds.
 */
package unnamed

import android.content.Intent

import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.viewModels.OwnerDownPaymentSettingsViewModel

import kotlinx.coroutines.CoroutineScope

class OwnerDownPaymentSettingsInitializer : suspend (CoroutineScope) -> Unit {

    private val ownerDownPaymentSettingsActivity: OwnerDownPaymentSettingsActivity

    constructor(ownerDownPaymentSettingsActivity: OwnerDownPaymentSettingsActivity) {
        this.ownerDownPaymentSettingsActivity = ownerDownPaymentSettingsActivity
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: OwnerDownPaymentSettingsViewModel = this.ownerDownPaymentSettingsActivity.viewModel
        val intent: Intent = this.ownerDownPaymentSettingsActivity.intent
        viewModel.processIntent(intent)
        this.ownerDownPaymentSettingsActivity.setupHeader()
        this.ownerDownPaymentSettingsActivity.setupSectionView()
        this.ownerDownPaymentSettingsActivity.buildComponents()
    }
}
