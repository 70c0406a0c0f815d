/*
 * Builds the 360-degree photo viewer for the onboarding activity and stores it in
 * activity.mdvrLibrary. A bitmap listener and a gesture listener are attached, and the viewer is
 * built on the binding's surface view.
 */
package unnamed

import com.asha.vrlib.MDVRLibrary
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.lib.core.ui.extension.visible

class Photo360Initializer(val activity: MamiPhotoOnBoardingActivity) {
    fun initialize() {
        // Any exception during setup is swallowed, and because the frame is revealed after build,
        // it stays hidden when build throws.
        try {
            activity.mdvrLibrary = MDVRLibrary.with(activity)
                .displayMode(101)
                .interactiveMode(5)
                .asBitmap(MultiTypeListener(activity, 15))
                .listenGesture(PhotoGestureListener(activity, 0))
                .build(activity.binding.photo360SurfaceView)

            val photo360Frame = activity.binding.photo360Frame
            photo360Frame.visible()
        } catch (ignored: Exception) {

        }
    }
}
