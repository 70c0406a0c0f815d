/*
 * Initialises the room-allotment screen. It reads the intent, sets up the app bar, the
 * keyboard-dismissing done button and the observers, and then loads the room.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity

suspend fun InputRoomAllotmentInitCoroutine(activity: InputRoomAllotmentActivity) {
    with(activity) {
        viewModel.checkIntent(intent)
        setupAppBarListener()
        binding.doneButton.setOnClickListener { dismissKeyboard() }
        registerObserver()
        viewModel.getKostRoom()
    }
}
