/*
 * Runs the tenant form screen setup from a coroutine. The setup reads the intent into the view
 * model and wires the toolbar, app bar, observers and click handlers. It also starts with submit
 * disabled and requests link data for the view model's code.
 */
package unnamed

import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun TenantFormDataActivity.initTenantForm() {
    viewModel.processIntent(intent)
    setupToolbarView()
    setupAppBarListener()
    registerObserver()
    renderButtonSubmit(isEnableSubmitButton = false)
    viewModel.loadDbetLinkData(code = viewModel.dbetCode)
    setupFormSectionClicked()
    setupChooseDueDateClicked()
    setupChooseRoomPriceClicked()
    setupAdditionalPriceClicked()
}

/**
 * Coroutine body of TenantFormDataActivity.render. The continuation argument of the call site is
 * not used.
 */
class TenantFormInitCoroutine(
    private val activity: TenantFormDataActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is ignored, and each invocation repeats the whole setup on the same activity.
        activity.initTenantForm()
    }
}
