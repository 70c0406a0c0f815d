/*
 * Builds the booking list fragment from the activity's launch intent extras and places it in the
 * fragment container. It can be called directly or invoked as a suspend function taking a
 * coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.weldelin.dabang.core.mamipay.helpers.replaceFragmentInActivity
import com.dormelor.pay.R
import com.dormelor.pay.ui.activities.BookingListActivity
import com.dormelor.pay.ui.fragments.BookingListFragment

class BookingListInitializer(
    private val activity: BookingListActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls initialize directly on the caller's coroutine, without launching anything in the
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        initialize()
    }


    fun initialize() {
        val fragment = BookingListFragment()

        // Missing extras default to 0 for both the filter position and the booking detail id.
        fragment.setActiveFilterNeedConfirmation(
            activity.intent.getIntExtra("active_filter_position", 0),
            activity.intent.getIntExtra("booking_detail_id", 0)
        )

        // getStringExtra returns null when source_page is absent, so the fragment may receive null
        // here.
        fragment.setRedirectSource(activity, activity.intent.getStringExtra("source_page"))

        activity.replaceFragmentInActivity(fragment, R.id.fragmentContainer)
    }
}
