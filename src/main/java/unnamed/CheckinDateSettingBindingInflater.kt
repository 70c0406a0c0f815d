/*
 * Holds the check-in date setting binding's inflate method as a function value that takes only a
 * LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerCheckinDateSettingBinding

class CheckinDateSettingBindingInflater {

	companion object {
		val inflateFunction: (LayoutInflater) -> ActivityBssOwnerCheckinDateSettingBinding =
			ActivityBssOwnerCheckinDateSettingBinding::inflate
	}
}
