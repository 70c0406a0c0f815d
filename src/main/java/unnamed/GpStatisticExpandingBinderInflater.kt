/*
 * Singleton that inflates the statistic-expanding activity's view binding from a given
 * LayoutInflater, wherever a (LayoutInflater) -> binding function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpStatisticExpandingBinding

object GpStatisticExpandingBinderInflater: (LayoutInflater) -> ActivityGpStatisticExpandingBinding {
    override fun invoke(p1: LayoutInflater): ActivityGpStatisticExpandingBinding {
        return ActivityGpStatisticExpandingBinding.inflate(p1)
    }

}
