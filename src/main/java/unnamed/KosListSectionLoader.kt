/*
 * Coroutine body that loads the flash sale section for one home page section and, on success,
 * records the kos list section as viewed; any exception from either step turns into a custom
 * section update instead.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.CoroutineScope

class KosListSectionLoader(
    private val fragment: MainFragment,
    private val model: HomePageSectionModel,
    private val entity: AreasEntity?,
    private val response: FlashSaleRunningResponse?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            fragment.viewModel.loadFlashSaleSection(
                    model.id,
                    entity,
                    response)
            // Reached only if loading did not throw, so no view event is sent for a failed load.
            fragment.triggerKosListSectionViewed()
        } catch (e: Exception) {
            // The update is keyed by the same section id, with a StateBinderFunction built for
            // case 21.
            fragment.viewModel.updateCustomSection(
                    model.id,
                    StateBinderFunction(21))
        }
    }
}
