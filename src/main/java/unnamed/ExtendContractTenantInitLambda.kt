/*
 * Runs the extend-contract screen's setup inside a coroutine: the intent goes to the view model
 * before the view is built, observers are registered and the help contact is fetched.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity
import kotlinx.coroutines.CoroutineScope

class ExtendContractTenantInitLambda(private val activity: ExtendContractTenantActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.processIntent(activity.intent)
        activity.initView()
        activity.registerObserver()
        activity.getMamiHelpWa()
    }
}
