/*
 * Clears the room name view's transition name on the room detail screen, run as a suspend block
 * that ignores its scope.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding
import kotlinx.coroutines.CoroutineScope

class RoomDetailTransitionReset(private val activity: RoomDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val binding: ActivityRoomDetailBinding = this.activity.binding
        // With the name set to null, this view no longer matches any name-based shared-element
        // transition.
        binding.kostPremiumView.nameRoomTextView.transitionName = null
    }
}
