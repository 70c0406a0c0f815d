/*
 * Inflates the update room availability screen's view binding from a given LayoutInflater, with no
 * parent, and returns a new binding each time.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding

object UpdateRoomAvailabilityInflater : (LayoutInflater) -> ActivityUpdateRoomAvailabilityBinding {
    override fun invoke(inflater: LayoutInflater): ActivityUpdateRoomAvailabilityBinding {
        return ActivityUpdateRoomAvailabilityBinding.inflate(inflater)
    }
}
