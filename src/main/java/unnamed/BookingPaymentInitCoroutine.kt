/*
 * Sets up the booking payment estimation screen in a fixed order: it registers observers before
 * the intent is processed, builds the header and price preview, creates the property controller,
 * then requests price components.
 */
package unnamed

import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity

suspend fun BookingPaymentInitCoroutine(activity: BookingPaymentEstimationActivity) {
  activity.registerObserver()
  activity.viewModel.processIntent(activity.getIntent())
  activity.setupHeader()
  activity.setupPricePreviewSection()
  activity.propertyDetailController = PropertyDetailController(activity.dabangApp)
  activity.viewModel.getPriceComponent()
}
