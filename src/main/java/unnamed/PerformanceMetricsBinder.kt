package unnamed

import android.view.View
import com.weldelin.dabang.feature.pprs.databinding.ModalPerformanceMetricsBinding

/**
 * Holds a lambda that binds an existing view to the performance metrics modal binding.
 */
private val performanceMetricsBinder = { view: View ->
    ModalPerformanceMetricsBinding.bind(view)
}
