/*
 * Posts to the view model's showSSEntryPointModal whether the popup should appear. The value is
 * true only when a stored room id above -1 exists, the view model reports the kos ads type, and
 * the fetched popup response has displayStatus true. Every other outcome posts false.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.networks.responses.CTASinggahsiniPopupResponse
import com.weldelin.dabang.viewModels.OwnerAdsViewModel
import kotlinx.coroutines.CoroutineScope

public class SinggahsiniPopupCheck(public val viewModel: OwnerAdsViewModel) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    try {
      // A stored room id of -1 or lower means there is no room to check.
      val roomId = DormeLorSession.checkPopupSinggahsiniRoomId.takeIf { it > -1 }
          ?: throw IllegalArgumentException()
      if (!viewModel.isKosAdsType()) throw IllegalArgumentException()
      val response = RxHelper.awaitRxV3(
          FetchCtaPopupLambda(roomId, null),
          CtaPopupResponseParser(2, null)
      ) as CTASinggahsiniPopupResponse?
      viewModel.showSSEntryPointModal
          .postValue(response?.popUpSinggahsiniId?.displayStatus == true)
    } catch (exception: Exception) {
      // Any failure, including the IllegalArgumentExceptions thrown on purpose by the two checks
      // above, ends here and posts false.
      viewModel.showSSEntryPointModal.postValue(false)
    }
  }
}
