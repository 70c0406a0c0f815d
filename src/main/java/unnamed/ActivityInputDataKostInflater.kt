/*
 * Adapts ActivityInputDataKostBinding.inflate into a function from LayoutInflater to binding, with
 * one shared instance kept in the companion for callers to reuse.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityInputDataKostBinding

class ActivityInputDataKostInflater : (LayoutInflater) -> ActivityInputDataKostBinding {
    override fun invoke(p1: LayoutInflater): ActivityInputDataKostBinding {
        return ActivityInputDataKostBinding.inflate(p1)
    }

    companion object {
        val inflater: ActivityInputDataKostInflater = ActivityInputDataKostInflater()
    }
}
