/*
 * Updates a home section, awaits the banner response, then updates the section again with its
 * posters.
 */
package unnamed

import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.viewModels.MainViewModel

suspend fun updatePosterSection(viewModel: MainViewModel, sectionId: String) {
    viewModel.updateCustomSection(sectionId, ComponentBinderDispatcher(3) as (HomePageSectionModel) -> HomePageSectionModel)
    val homeResponse = viewModel.awaitGetBanner()
    // The !! throws NullPointerException if any link or nullIfEmpty yields null, and then the
    // second update is skipped.
    val posters = homeResponse?.getHomes()?.getPosters().nullIfEmpty()!!
    viewModel.updateCustomSection(sectionId, ComponentBinder5<HomePageSectionModel>(posters, 2) as (HomePageSectionModel) -> HomePageSectionModel)
}
