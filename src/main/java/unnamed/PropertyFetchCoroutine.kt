/*
 * Fetches a property's detail through RxHelper.awaitRx while the view model shows loading, and
 * returns the story entity on success. A null id, a null or unsuccessful response, or any
 * exception yields null. PropertyFetchCoroutine runs this as a suspend lambda.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchProperty(
    selectedPropertyId: Int?,
    viewModel: BasePropertyViewModel
): PropertyEntity? {
    try {
        // This early return still passes through finally, so showLoading(false) runs even though
        // loading was never shown.
        if (selectedPropertyId == null) {
            return null
        }
        viewModel.showLoading(true)
        val response = RxHelper.awaitRx(
            { fetchKosDetail(it, selectedPropertyId) },
            { PropertyResponseMapper.map(null, it) }
        )
        // A null response or isStatus false becomes a BusinessException carrying the meta message,
        // which may itself be null.
        if (response == null || !response.isStatus) {
            val message = response?.meta?.message
            throw BusinessException(message)
        }
        return response.story
    } catch (e: Exception) {
        // Only BusinessException messages are posted for the user; any other exception returns
        // null without a message.
        if (e is BusinessException) {
            viewModel.message.postValue(e.message)
        }
        return null
    } finally {
        // Runs on every exit path, so loading is always cleared.
        viewModel.showLoading(false)
    }
}

/**
 * Coroutine body of getDetailKos. The continuation argument of the call site is not used.
 */
class PropertyFetchCoroutine(
    private val propertyId: Int?,
    private val viewModel: BasePropertyViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> PropertyEntity? {
    override suspend fun invoke(scope: CoroutineScope): PropertyEntity? = fetchProperty(propertyId, viewModel)
}
