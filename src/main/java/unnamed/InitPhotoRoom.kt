/*
 * Sets up the photo room screen: the Android id is set and the intent is checked before the UI
 * listeners and observers are set up and the photo room is requested.
 */
package unnamed

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity

fun InputPhotoRoomActivity.initPhotoRoom() {
    viewModel.setAndroidId(ApplicationProvider.getAndroidId())
    viewModel.checkIntent(intent)
    setupAppBarListener()
    setupAlertCV()
    registerObserver()
    viewModel.getPhotoRoom()
}
