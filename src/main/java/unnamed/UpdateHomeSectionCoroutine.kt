package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.ui.fragments.MainFragment

class UpdateHomeSectionCoroutine(
    private val fragment: MainFragment,
    private val section: HomePageSectionModel
) {
    /**
     * Asks the view model to update the section with this id, passing CustomSectionUpdater(22).
     */
    suspend fun run() {
        fragment.viewModel.updateCustomSection(section.id, CustomSectionUpdater(22))
    }
}
