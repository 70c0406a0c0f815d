/*
 * Prepares the camera verification screen as a suspend block: it first makes the shutter loading
 * view's background transparent, then sets up the view and its click listeners, in that order.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import kotlinx.coroutines.CoroutineScope

internal class CameraVerificationSetup(
    private val activity: CameraVerificationIdentityActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The transparent colour is resolved through ContextCompat with the activity as context.
        activity.binding.shutterLoadingView
            .setLoadingBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    android.R.color.transparent
                )
            )
        activity.setupView()
        activity.setupViewClickListener()
    }
}
