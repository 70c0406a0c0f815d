/*
 * The view model reads the intent first. Then the button, observers, form views and tracking are
 * set up, and bank names load last.
 */
package unnamed

import com.dormelor.pay.ui.activities.RegisterDataActivity

suspend fun RegisterDataActivity.exec() {
    viewModel.processIntent(intent)
    binding.nextButton.setOnClickListener(ClickRouter(this, 14))
    registerObserver()
    setupToolbar()
    setAutoFillForm()
    setTermAndConditionView()
    setTextInputListener()
    trackFormVisited()
    viewModel.loadBankNames()
}
