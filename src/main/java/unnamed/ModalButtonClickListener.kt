package unnamed

import android.view.View

/**
 * Button of an information-only modal (type 24: "understood" on the expired-booking modal of
 * CertainBookingListActivity). It captures nothing; the modal closes itself after the tap.
 */
class ModalButtonClickListener(private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
    }
}

/** Same stateless button action as ModalButtonClickListener (case 1: "understood" on the expired-booking modal). */
typealias DetailBookingBindAction = ModalButtonClickListener
