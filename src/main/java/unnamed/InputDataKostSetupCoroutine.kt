/*
 * Initialises the input data screen: the view model reads the launch intent before listeners and
 * observers are attached, and the rules fetch runs last.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity

public fun InputDataKostActivity.setupInputDataKostCoroutine() {
    val viewModel = viewModel
    val intentExtra = intent
    viewModel.processIntent(intentExtra)
    setupAppBarListener()
    binding.doneButton.setOnClickListener { dismissKeyboard() }
    binding.lineDoneView.bind { }
    registerObserver()
    setupNextButton()
    viewModel.getRules()
}
