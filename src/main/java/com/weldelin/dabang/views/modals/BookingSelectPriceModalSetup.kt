/*
 * Copies the modal's state into its items, selected key, title, button and price list, then posts
 * a scroll to the selected price, matched case-insensitively, once the view's message queue runs.
 */
package com.weldelin.dabang.views.modals

class BookingSelectPriceModalSetup(private val modalCV: BookingSelectPriceModalCV) {
    fun setup() {
        val state = modalCV.state

        modalCV.items = state.items
        modalCV.selectedKey = state.selectedKey

        modalCV.binding.titleCv.bind { text = state.title }
        modalCV.setButton(state)
        modalCV.generatePrices(state.isAlwaysShowDescription)

        // The posted block reads items and selectedKey from modalCV, so both must be assigned
        // before this point.
        modalCV.view?.post {
            // No selected price (index -1) leaves the list at the top.
            val selectedIndex = modalCV.items.indexOfFirst { it.id.equals(modalCV.selectedKey, true) }
            if (selectedIndex >= 0) modalCV.binding.priceRv.scrollToPosition(selectedIndex)
        }
    }
}
