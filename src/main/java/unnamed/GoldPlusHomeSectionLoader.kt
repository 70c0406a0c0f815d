package unnamed

import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.viewModels.MainViewModel

/**
 * Encapsulates the logic for loading Gold Plus home sections.
 */
class GoldPlusHomeSectionLoader(
    private val viewModel: MainViewModel,
    private val sectionKey: String
) {

    /**
     * The section is first set to a placeholder binder so something shows while both awaits run;
     * the final binder replaces it under the same key.
     */
    suspend fun load() {
        viewModel.updateCustomSection(
            sectionKey,
            ComponentBinderDispatcher(4)
        )

        // Fetch promo data
        val response = viewModel.awaitGetGPPromoRunning()

        // Fetch Gold Plus properties (limit 7)
        val params = ListHomeKosPostEntity.goldPlusPromoParams.apply { limit = 7 }
        // Runs only after the promo call returns, so the two fetches are sequential, not parallel.
        val responseRecommendation = viewModel.awaitGetHomeKos(params)

        // Render results
        viewModel.updateCustomSection(
            sectionKey,
            FacilityIconBinder(response, responseRecommendation, params, 16)
        )
    }
}
