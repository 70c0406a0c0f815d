package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.MainFragment
import kotlinx.coroutines.CoroutineScope

class UpdateHomeSectionCoroutine(
    private val fragment: MainFragment,
    private val section: HomePageSectionModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Asks the view model to update the section with this id, passing CustomSectionUpdate(22) (LOADING_ITEM).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateCustomSection(section.id) { CustomSectionUpdate(22)(it) as HomePageSectionModel }
    }
}
