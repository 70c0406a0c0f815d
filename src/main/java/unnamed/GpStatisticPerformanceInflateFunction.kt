/*
 * Inflates the statistic-performance activity binding from a layout inflater; as a singleton, the
 * same function object is reused.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpStatisticPerformanceBinding

object GpStatisticPerformanceInflateFunction : (LayoutInflater) -> ActivityGpStatisticPerformanceBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityGpStatisticPerformanceBinding.inflate(inflater)
}
