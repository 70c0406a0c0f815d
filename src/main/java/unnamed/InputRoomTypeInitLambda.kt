/*
 * Prepares the room-type input screen: the view model reads the launching intent first, then
 * toolbar, observers and views are set up.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputRoomTypeActivity

suspend fun InputRoomTypeActivity.initScreen() {
        viewModel.processIntent(intent)
        setupToolbarView()
        registerObserver()
        bindView()
    }
