package unnamed

import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity

internal class TakeIdentifierPhotoSetup(
    private val activity: TakeIdentifierPhotoActivity
) {

    /**
     * Initializes the identifier photo capture flow.
     *
     * Finishes the activity unless all camera permissions are granted,
     * otherwise sets up UI components and observers.
     */
    suspend fun invoke() {
        // Without every camera permission the screen closes and no setup runs.
        if (!PermissionHelper.isAllPermissionForCameraGranted(activity)) {
            activity.finish()
            return
        }

        // Screenshots are blocked before any camera UI is set up.
        activity.disableScreenShoot()

        with(activity) {
            // Setup order is kept: back handling and toolbar first, observers last.
            setupOnBackPressed()
            setupToolbar()
            setupCameraArea()
            setupAlert()
            registerObservers()
        }
    }
}
