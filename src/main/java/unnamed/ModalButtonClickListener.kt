package unnamed

import android.view.View

/**
 * Button of an information-only modal (type 24: "understood" on the expired-booking modal of
 * CertainBookingListActivity). It captures nothing; the modal closes itself after the tap.
 * The same stateless action serves case 1 ("understood" on the expired-booking modal), case 3 ("keep" on the
 * delete-MamiAds modal), case 21 (the survey modal's left button), case 18 ("back to kos ads" on the waiting-list
 * sent modal of the room detail), case 11 ("later" on the change-to-Gold-Plus-2 modal of the tenants waiting list)
 * and case 23 ("later" on the Gold Plus ending modal of the owner dashboard).
 */
class ModalButtonClickListener(private val type: Int) : (View) -> Unit {

    override fun invoke(view: View) {
    }
}
