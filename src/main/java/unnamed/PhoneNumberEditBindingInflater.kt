/*
 * Inflates the phone number edit activity's generated binding from a LayoutInflater. The companion
 * keeps one instance to pass where an inflater function is needed.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPhoneNumberEditBinding

private class PhoneNumberEditBindingInflater : (LayoutInflater) -> ActivityPhoneNumberEditBinding {
    override fun invoke(p1: LayoutInflater): ActivityPhoneNumberEditBinding {
        return ActivityPhoneNumberEditBinding.inflate(p1)
    }

    companion object {
        val inflater = PhoneNumberEditBindingInflater()
    }
}
