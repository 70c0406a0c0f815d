/*
 * Fetches recommendation data for the My Kos screen, publishing the response to the view model on
 * success and a toast message otherwise. The Rx source and handler, both built with kind 2, are
 * awaited from the coroutine. Results and errors reach the UI only through LiveData postValue,
 * which can be called from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.BusinessException
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import android.util.Log

public class RecommendationFetchCoroutine(
    public val myKosViewModel: MyKosViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RxHelper.awaitRx(
                MyKosRxSource(2, null), MyKosRxHandler(2, null)
            ) as HistoryFavoriteResponse?
            if (response != null && response.isStatus) {
                (myKosViewModel.recommendationResponse as MutableLiveData<HistoryFavoriteResponse>)
                    .postValue(response)
            } else {
                // Covers both a null response and a response whose status is false, and the posted
                // message can be null.
                myKosViewModel.toastCVMessage.postValue(response?.meta?.message)
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine still cancels instead of showing a toast.
            if (ex is CancellationException) throw ex
            // BusinessException reaches the user; other exceptions are logged and their message is
            // posted.
            if (ex is BusinessException) {
                myKosViewModel.toastCVMessage.postValue(ex.message)
            } else {
                // Only non-business failures are written to the log before their message is
                // posted.
                Log.e("RecommendationFetch", "Recommendation fetch failed", ex)
                myKosViewModel.toastCVMessage.postValue(ex.message)
            }
        }
    }
}
