/*
 * Loads the guide items passed in the fragment's arguments, then builds its list.
 */
package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.fragments.PhotoGuideFragment
import kotlinx.coroutines.CoroutineScope

public class PhotoGuideContentLoader(
    public val fragment: PhotoGuideFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val args = fragment.arguments
        // If there are no arguments or nothing under this key, guideModels becomes null before
        // setupRecyclerView runs.
        fragment.guideModels = args?.getParcelableArrayList("content_arguments")
        fragment.setupRecyclerView()
    }
}
