package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The response is posted only when it is non-null. Only BusinessException messages reach message;
 * cancellation is rethrown; other exceptions end without posting anything.
 */
suspend fun MamiPrimeRegisterV2ViewModel.packagePrimeFetch() {
    try {
        val response = RxHelper.awaitRxV3({ PackagePrimeFetcher().fetch(it) }, PackagePrimeResponseMapper())
        response?.let {
            packagePrimeResponse.postValue(it)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        if (e is BusinessException) {
            message.postValue(e.message)
        }
    }
}

/**
 * Body of MamiPrimeRegisterV2ViewModel.getPackagePrime: runs packagePrimeFetch on the view model.
 * The continuation argument is unused.
 */
class PackagePrimeFetchCoroutine(
    private val viewModel: MamiPrimeRegisterV2ViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.packagePrimeFetch()
    }
}
