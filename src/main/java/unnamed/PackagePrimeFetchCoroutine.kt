package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.mamiprime.networks.responses.PackagePrimeResponse
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel

/**
 * The response is posted only when it is non-null. Only BusinessException messages reach message;
 * other exceptions end without posting anything.
 */
suspend fun MamiPrimeRegisterV2ViewModel.packagePrimeFetch() {
    try {
        val response = RxHelper.awaitRxV3(RxRequestLambda(2, null), RxResponseLambda(2, null)) as PackagePrimeResponse?
        response?.let {
            packagePrimeResponse.postValue(it)
        }
    } catch (e: Exception) {
        if (e is BusinessException) {
            message.postValue(e.message)
        }
    }
}
