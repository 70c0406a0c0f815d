/*
 * Suspend function running the identity preview setup in order: observers are registered before
 * the view model reads the intent, then the photo is loaded and compressed, and the views, toolbar
 * and clicks are set up.
 */
package unnamed

import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import kotlinx.coroutines.CoroutineScope

class PreviewIdentitySetupCoroutine(
  private val activity: PreviewPhotoVerificationIdentityActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    activity.registerObserver()
    activity.viewModel.processIntent(activity.intent)
    activity.loadPreviewPhoto()
    activity.compressPhotoIdentity()
    activity.setupView()
    activity.setupToolbarView()
    activity.setupViewClickListener()
  }
}
