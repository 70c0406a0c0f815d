/*
 * Wraps ActivityInputFacilitiesBinding.inflate as a function from LayoutInflater to binding, with
 * one shared instance kept in the companion for callers that need such a function.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputFacilitiesBinding

class ActivityInputFacilitiesInflater : (LayoutInflater) -> ActivityInputFacilitiesBinding {

    override fun invoke(p1: LayoutInflater): ActivityInputFacilitiesBinding {
        return ActivityInputFacilitiesBinding.inflate(p1)
    }

    companion object {
        val inflater: ActivityInputFacilitiesInflater = ActivityInputFacilitiesInflater()
    }
}
