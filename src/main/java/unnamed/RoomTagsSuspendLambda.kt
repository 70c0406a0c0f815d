/*
 * Binds a LoadingStateBinder to each of the three parking loading views of the room tag binding.
 * Any missing view is skipped, and all three are skipped when the binding itself is null.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import kotlinx.coroutines.CoroutineScope

class RoomTagsSuspendLambda(private val activity: RoomDetailActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.run {
            roomTagBinding?.oneLoadingParking?.bind(LoadingStateBinder(24))
            roomTagBinding?.twoLoadingParking?.bind(LoadingStateBinder(25))
            roomTagBinding?.threeLoadingParking?.bind(LoadingStateBinder(26))
        }
    }
}
