/*
 * Starts the facility-apartment request on a new FilterDataSource, which delivers into the view
 * model's response holder, and adds the returned handle to the view model's disposables. The scope
 * argument goes unused.
 */
package unnamed

import com.weldelin.dabang.networks.remoteDataSource.FilterDataSource
import com.weldelin.dabang.viewModels.FilterViewModel
import kotlinx.coroutines.CoroutineScope

class FacilityApartmentLoader(
    private val viewModel: FilterViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.disposables.add(
            FilterDataSource().getFacilityApartment(viewModel.facilityApartmentApiResponse)
        )
    }
}
