/*
 * Loads contract termination reasons by awaiting an Rx request, then posts them to the view model
 * as pairs of a parent radio option and its child options.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import kotlinx.coroutines.CoroutineScope

class TerminateReasonLoader(private val viewModel: FormFinishedContractViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = RxHelper.awaitRxV3(TerminateReasonLoaderCoroutine(), { parseTerminateReason(it) })
        // A null response or null reason list posts an empty list, and a parent with null children
        // gets an empty child list.
        viewModel.tenantListReason.postValue(
            response?.reason.orEmpty()
                .map { parent ->
                    parent.toRadioOptionModel() to parent.children.orEmpty().map { it.toRadioOptionModel() }
                }
        )
    }
}
