package com.weldelin.dabang.views.modals

class BookingSelectPriceModalSetup(private val modalCV: BookingSelectPriceModalCV) {
    fun setup() {
        val state = modalCV.state

        modalCV.items = state.items
        modalCV.selectedKey = state.selectedKey

        modalCV.binding.titleCv.bind { title = state.title }
        modalCV.setButton(state)
        modalCV.generatePrices(state.alwaysShowDescription)

        // Scrolling is posted so it runs after the price list generated above has been laid out;
        // run directly, the item positions would not be known yet.
        modalCV.view?.post {
            modalCV.scrollToSelectedPrice()
        }
    }
}
