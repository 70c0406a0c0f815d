/*
 * Wraps ActivityInstructionCheckinBinding.inflate as a singleton function object, so callers can
 * pass the inflation step as a value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInstructionCheckinBinding

object ActivityInstructionCheckinInflater : (LayoutInflater) -> ActivityInstructionCheckinBinding {

    override fun invoke(value: LayoutInflater) = ActivityInstructionCheckinBinding.inflate(value)

}
