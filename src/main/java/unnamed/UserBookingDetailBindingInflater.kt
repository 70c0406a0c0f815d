/*
 * Exposes the booking-detail binding's inflate method as a function value taking a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityUserBookingDetailBinding

object UserBookingDetailBindingInflater {
  val INFLATER: (LayoutInflater) -> ActivityUserBookingDetailBinding =
      ActivityUserBookingDetailBinding::inflate
}
