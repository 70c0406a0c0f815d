/*
 * Turns ActivityAttentionRoomAllotmentBinding.inflate into a function value from LayoutInflater to
 * binding, so it can be passed wherever such a function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityAttentionRoomAllotmentBinding

internal class AttentionRoomAllotmentBindingInflater : (LayoutInflater) -> ActivityAttentionRoomAllotmentBinding {
    override fun invoke(it: LayoutInflater) = ActivityAttentionRoomAllotmentBinding.inflate(it)

    companion object {
        // @JvmField lets Java read the shared instance as a plain static field.
        @JvmField
        val instance = AttentionRoomAllotmentBindingInflater()
    }
}
