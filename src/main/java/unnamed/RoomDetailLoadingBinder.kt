package unnamed

import com.weldelin.dabang.RoomDetailActivity

class RoomDetailLoadingBinder(private val activity: RoomDetailActivity) {
    fun bindLoading() {
        // When the tag binding is null, nothing is bound and the call returns quietly.
        val binding = activity.roomTagBinding ?: return
        with(binding) {
            // All five placeholders get the same default loading state.
            oneLoadingPublic.bind { it.defaultLoading() }
            twoLoadingPublic.bind { it.defaultLoading() }
            threeLoadingPublic.bind { it.defaultLoading() }
            fourLoadingPublic.bind { it.defaultLoading() }
            fiveLoadingPublic.bind { it.defaultLoading() }
        }
    }
}
