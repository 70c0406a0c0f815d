/*
 * Runs the bill detail screen's setup in order: register observers, render the view, pass the
 * activity's intent to the view model, then reload.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity

import kotlinx.coroutines.CoroutineScope

class MyKosBillDetailSetup(private val activity: MyKosBillDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.registerObserver()
        activity.renderView()
        activity.viewModel.processIntent(activity.intent)
        activity.reload()
    }
}
