/*
 * Loads one page of room types for the selected prime option and publishes the result or an error
 * message through the view model's fields.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.mamiprime.networks.remoteDataSource.MamiPrimeRemoteDataSource
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomTypeResponse
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel

internal class RoomTypeFetchLambda(
    private val resetPage: Boolean,
    private val viewModel: MamiPrimeRegisterV2ViewModel
) {
    suspend operator fun invoke() {
        // The reset runs before the request is built, so the lambda below reads page 1 for a fresh
        // load.
        if (resetPage) viewModel.page = 1
        try {
            val roomTypeResponse: RoomTypeResponse? = RxHelper.awaitRxV3(
                { MamiPrimeRemoteDataSource().getRoomType(it, viewModel.primeSelected, viewModel.page) },
                { RoomTypeResponseParser(it)() }
            )

            roomTypeResponse?.let {
                viewModel.roomTypeResponse.postValue(roomTypeResponse)
            }
        } catch (e: Exception) {
            if (e is BusinessException) {
                viewModel.message.postValue(e.message)
            }
        } finally {
            // Runs on success and on failure, so loading ends either way.
            viewModel.isLoading.value = false
        }
    }

}
