/*
 * Sets up the additional-price screen. The view model reads the launch intent first. The toolbar,
 * list, checkbox and buttons then get their listeners, and observers are registered last.
 */
package unnamed

import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2

fun AdditionalPriceActivityV2.initialize() {
    viewModel.processIntent(intent)
    setToolbar()
    setupAdditionalPriceRecyclerView()
    binding.addPriceButton.setOnClickListener(AdditionalPriceClickListener(this, 0))
    binding.applyAllCheckbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
    // Set after the listener is attached, so a change in checked state here also reaches the
    // dispatcher.
    binding.applyAllCheckbox.isChecked = viewModel.isCheckAll()
    binding.savePriceButton.setOnClickListener(AdditionalPriceClickListener(this, 1))
    // Replaces the listener set on addPriceButton above
    binding.addPriceButton.setOnClickListener(AdditionalPriceClickListener(this, 2))
    setTelegramDialog()
    registerObserver()
}
