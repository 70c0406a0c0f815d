package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of PhotoPackageActivity.setupRecyclerView: shows the header title followed by one card per
 * loaded photo package. The continuation argument is unused.
 */
class PhotoPackageRecyclerSetup(
    private val activity: PhotoPackageActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = mutableListOf<Component<*>>(activity.getHeaderTitle())
        activity.viewModel.photoPackages.value?.packages?.forEach { model ->
            items.add(activity.getPhotoPackageCV(model))
        }
        activity.recyclerViewAdapter.diffCalculateAdapter(items)
    }
}
