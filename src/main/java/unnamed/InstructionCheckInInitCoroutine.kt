/*
 * Prepares the check-in instruction screen: it starts check-in, registers observers, reads the
 * intent, then sets up the toolbar and click listeners.
 */
package unnamed

import com.weldelin.dabang.ui.activities.InstructionCheckInActivity

suspend fun InstructionCheckInInitCoroutine(instructionCheckInActivity: InstructionCheckInActivity) {
    instructionCheckInActivity.initializeCheckIn()
    instructionCheckInActivity.registerObserver()
    instructionCheckInActivity.viewModel.processIntent(instructionCheckInActivity.intent)
    instructionCheckInActivity.setToolbar()
    instructionCheckInActivity.setupClickListener()
}
