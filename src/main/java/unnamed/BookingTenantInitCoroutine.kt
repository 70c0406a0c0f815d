/*
 * Starts the booking screen: an invalid scheme sends the user to the splash activity, otherwise
 * observers, toolbar and pager are set up before the view model processes the intent.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.PlayStoreReviewManager
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity

suspend fun BookingTenantInitCoroutine(`this`: BookingTenantActivity) { if (`this`.isInvalidScheme()) {
  `this`.openSplashActivity()
} else {
  `this`.registerObserver()
  `this`.setToolbar()
  `this`.setViewPager()
  `this`.viewModel.processIntent(`this`.intent)
  // An in-app review is requested only when the review manager's flag says one is needed.
  if (PlayStoreReviewManager.isReviewNeeded) {
    PlayStoreReviewManager.requestInAppReview(`this`)
  }
}
}
