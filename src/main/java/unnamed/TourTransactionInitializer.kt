/*
 * Sets up a tour transaction screen and ignores the coroutine scope it receives. It registers
 * observers, builds the toolbar, passes the intent to the view model and sets the package title,
 * in that order.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import kotlinx.coroutines.CoroutineScope

internal class TourTransactionInitializer(
    
    private val activity: TourTransactionActivity
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.setupToolbar()
        activity.viewModel.processIntent(activity.intent)
        activity.viewModel.setupPackageName(activity.titlePackageText)
        // The package picked on the landing is selected, as TourTransactionCallback's last case does once loaded.
        activity.viewModel.selectedPackageId?.takeIf { it > 0 }?.let { id ->
            val name = activity.viewModel.tourPackageResponse.value?.packages?.firstOrNull { it.id == id }?.name
            activity.selectOption(activity.titlePackageText + " " + (name ?: ""))
        }
    }
}
