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

/** Same stateless button action (case 3: "keep" on the delete-MamiAds modal; case 21: the survey modal's left button). */
typealias ModalButtonClickLambda = ModalButtonClickListener

/** Same stateless button action (case 18: "back to kos ads" on the waiting-list sent modal of the room detail). */
typealias ViewBindAction = ModalButtonClickListener

/** Same stateless button action (case 11: "later" on the change-to-Gold-Plus-2 modal of the tenants waiting list). */
typealias SharedClickAction = ModalButtonClickListener

/** Same stateless button action (case 23: "later" on the Gold Plus ending modal of the owner dashboard). */
typealias ModalClickDispatcher = ModalButtonClickListener
