package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity

/**
 * The intent is processed before listeners and observers are set up, and rules are fetched last.
 */
public fun InputDataKostActivity.setupInputDataKostCoroutine() {
    val viewModel = viewModel
    val intentExtra = intent
    viewModel.processIntent(intentExtra)
    setupAppBarListener()
    binding.doneButton.setOnClickListener(ActivityClickListener(this, 13))
    binding.lineDoneView.bind(BindingActionDispatcher(28))
    registerObserver()
    setupNextButton()
    viewModel.getRules()
}
