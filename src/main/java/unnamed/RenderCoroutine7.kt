/*
 * Runs the activity's setup in order: toolbar, intent processing by the view model, observer
 * registration, then additional listeners and flag data.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity

// Coroutine body that sets up AdditionalDataMamipointActivity
suspend fun RenderCoroutine7(activity: AdditionalDataMamipointActivity): Any? {
    activity.setToolbar()
    activity.viewModel.processIntent(activity.intent)
    activity.registerObserver()
    activity.setAdditionalLister()
    activity.setFlagData()
    return Unit
}
