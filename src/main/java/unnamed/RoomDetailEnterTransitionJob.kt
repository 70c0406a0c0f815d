package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.lib.reflection.ReflectionProvider
import kotlinx.coroutines.CoroutineScope

class RoomDetailEnterTransitionJob(private val activity: RoomDetailActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            bindAdapter()
            // When the flag is off, this code never starts the postponed transition.
            if (ReflectionProvider.isEnableKosTransition) {
                supportStartPostponedEnterTransition()
            }
        }
    }
}
