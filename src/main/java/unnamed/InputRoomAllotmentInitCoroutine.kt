package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity

suspend fun InputRoomAllotmentInitCoroutine(activity: InputRoomAllotmentActivity) {
    with(activity) {
        viewModel.checkIntent(intent)
        setupAppBarListener()
        // Action id 16 selects the done-button behaviour in ViewClickHandler.
        binding.doneButton.setOnClickListener(ViewClickHandler(activity, 16))
        registerObserver()
        // Runs after registerObserver so the loaded room data reaches the observers.
        viewModel.getKostRoom()
    }
}
