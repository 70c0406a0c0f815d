/*
 * A stateless function object that inflates the booking-statistic screen binding from a given
 * LayoutInflater, and the shared INSTANCE field lets Java callers reuse one object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBookingStatisticInformationBinding

class BookingStatisticInflater : (LayoutInflater) -> ActivityBookingStatisticInformationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBookingStatisticInformationBinding {
        return ActivityBookingStatisticInformationBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = BookingStatisticInflater()
    }
}
