/*
 * Inflates the GP statistic activity binding from a LayoutInflater. The companion's single
 * instance can be passed wherever an inflating function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpStatisticBinding

class GpStatisticBindingInflater2 : (LayoutInflater) -> ActivityGpStatisticBinding {
    override fun invoke(p1: LayoutInflater): ActivityGpStatisticBinding {
        return ActivityGpStatisticBinding.inflate(p1)
    }
    companion object {
        val Inflater: GpStatisticBindingInflater2 = GpStatisticBindingInflater2()
    }
}
