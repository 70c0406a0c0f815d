/*
 * Starts the my-kos API call and a tier status fetch that runs concurrently in this scope, then
 * posts the tier result to loyaltyLevelState.
 */
package unnamed

import android.content.Context
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadLoyaltyLevel(
  model: MyKosViewModel,
  context: Context
) {
  val myKosDeferred = model.callMyKosApi()
  val tierDeferred = async(coroutineContext) { TierStatusFetcher(model, context).fetch() }
  // The tier value is posted only after the my-kos call has finished.
  myKosDeferred.join()
  model.loyaltyLevelState.postValue(tierDeferred.await())
}
