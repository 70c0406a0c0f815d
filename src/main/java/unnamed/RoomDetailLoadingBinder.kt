/*
 * Shows the default loading state in five placeholder views of the room detail tag binding.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.defaultLoading

class RoomDetailLoadingBinder(private val activity: RoomDetailActivity) {
    fun bindLoading() {
        // If the activity has no tag binding yet, this returns without doing anything instead of
        // failing.
        val binding = activity.roomTagBinding ?: return
        with(binding) {
            oneLoadingPublic.bind { defaultLoading() }
            twoLoadingPublic.bind { defaultLoading() }
            threeLoadingPublic.bind { defaultLoading() }
            fourLoadingPublic.bind { defaultLoading() }
            fiveLoadingPublic.bind { defaultLoading() }
        }
    }
}
