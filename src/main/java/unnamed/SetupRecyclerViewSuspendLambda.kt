package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sets up the recycler view of [activity].
 */
class SetupRecyclerViewSuspendLambda(val activity: PhotoPackageActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the body only calls setupRecyclerView on the activity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupRecyclerView()
    }

}
