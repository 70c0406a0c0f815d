/*
 * Stateless function object that inflates the booking setting activity's view binding from a given
 * LayoutInflater, usable wherever such a lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerBookingSettingBinding

object BookingSettingBindingInflater : (LayoutInflater) -> ActivityBssOwnerBookingSettingBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBssOwnerBookingSettingBinding {
        return ActivityBssOwnerBookingSettingBinding.inflate(inflater)
    }
}
