/*
 * Fetches a property's detail for a property view model, showing a loading state around the
 * request and posting business errors to the view model's message; the lambda class lets a
 * coroutine scope run the same fetch.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BasePropertyViewModel.getPropertyDetail(propertyId: Int?): PropertyEntity? {
  try {
    // This return sits inside the try, so finally still sends showLoading(false) even though
    // loading was never shown.
    if (propertyId == null) {
      return null
    }
    showLoading(true)
    val response = RxHelper.awaitRx({ ApartmentDetailLoader(propertyId).load(it) },
      { it.PropertyResponseParser() })
    // A null response or a false status becomes a BusinessException, whose message is null when
    // meta is missing.
    if (response == null || !response.isStatus) {
      throw BusinessException(response?.meta?.message)
    }
    return response.apartment
  } catch (e: Exception) {
    // Any other exception is swallowed, and the function falls through to return null.
    if (e is BusinessException) {
      message.postValue(e.message)
    }
  } finally {
    showLoading(false)
  }

  return null
}

/**
 * Coroutine body of getDetailApartment. The continuation argument of the call site is not used.
 */
class PropertyFetchLambda(
    private val propertyId: Int?,
    private val viewModel: BasePropertyViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> PropertyEntity? {
    override suspend fun invoke(scope: CoroutineScope): PropertyEntity? = viewModel.getPropertyDetail(propertyId)
}
