/*
 * Fills the booking payment estimation modal from its state: first the recycler height from the
 * section title and price list, then the sections and buttons.
 */
package unnamed

import com.weldelin.dabang.dialogs.BookingPaymentEstimationModalCV
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import kotlinx.coroutines.CoroutineScope

class BookingPaymentEstimationSetupCoroutine(private val cv: BookingPaymentEstimationModalCV) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cv.setupRecyclerViewHeight(cv.state.sectionTitle, cv.state.additionalPriceList)
        cv.setupSectionView(cv.state)
        cv.setupButtonView()

        // The expansion is posted to the view's queue, and it is skipped when the view is null.
        cv.view?.post {
            cv.bottomSheetBehavior.state = STATE_EXPANDED
        }
    }
}
