/*
 * Loads the kos list for one home section and area through the view model. The section, keyed by
 * its id, is marked LOADING before the request and LOADED with the response after it.
 */
package unnamed

import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.viewModels.MainViewModel

suspend fun HomeSectionLoader(
    viewModel: MainViewModel,
    sectionModel: HomePageSectionModel,
    areaModel: ListKostAreaModel,
) {
    viewModel.updateCustomSection(
        sectionModel.id,
        AreaSectionUpdate(
            areaModel = areaModel,
            areaLoadingStatus = AreaLoadingStatus.LOADING
        )
    )
    // This call suspends until the list arrives; the query is null when the section has no
    // listKost.
    val response = viewModel.awaitGetSanjuniperoListKos(
        sectionModel.listKost?.query,
        areaModel
    )
    // Update loaded data
    viewModel.updateCustomSection(
        sectionModel.id,
        ResponseSectionUpdate(
            areaLoadingStatus = AreaLoadingStatus.LOADED,
            areaModel = areaModel,
            data = response
        )
    )
}
