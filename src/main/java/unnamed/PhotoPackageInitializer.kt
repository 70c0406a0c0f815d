package unnamed

import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of PhotoPackageActivity.render: toolbar and loading placeholders first, then the observers,
 * then the package request whose result fills the list and the kos availability that the buy
 * button reads. The continuation argument is unused.
 */
class PhotoPackageInitializer(
    private val activity: PhotoPackageActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupToolbar()
        activity.setupLoading()
        activity.registerObserver()
        activity.viewModel.loadPhotoPackage()
        activity.viewModel.loadPropertyAvailability()
    }
}
