package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.ui.fragments.MainFragment

/**
 * Coroutine that loads a Kos-List section for [MainFragment] and then tracks it as viewed.
 *
 * If loading or tracking throws, the section is updated instead via
 * `viewModel.updateCustomSection(model.id, CustomSectionUpdate(24))`.
 */
internal class FragmentCoroutine(
    private val fragment: MainFragment,
    private val model: HomePageSectionModel,
    private val areaModel: ListKostAreaModel,
) {

    suspend operator fun invoke() {
        // Tracking runs only after a successful load, and a failure in either step updates the
        // section with CustomSectionUpdate(24) instead of propagating.
        try {
            fragment.viewModel.loadListKosSection(model, areaModel)
            fragment.triggerKosListSectionViewed()
        } catch (e: Exception) {
            fragment.viewModel.updateCustomSection(model.id, CustomSectionUpdate(24) as (HomePageSectionModel) -> HomePageSectionModel)
        }
    }
}
