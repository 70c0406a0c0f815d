/*
 * Sets up a BudgetAllocationActivity by calling its own members in a fixed sequence.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity

class BudgetAllocationSetup(private val budgetAllocationActivity : BudgetAllocationActivity) {
    fun run() {
        budgetAllocationActivity.apply {
            // The intent reaches the view model before any listener, observer or view is set up.
            viewModel.processIntent(intent)
            setupListener()
            setupRadioButton()
            registerObserver()
            setupSaveButtonCV()
            setupNominalHint()
        }
    }
}
