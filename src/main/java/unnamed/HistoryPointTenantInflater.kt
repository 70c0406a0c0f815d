/*
 * Inflates the tenant point-history activity binding from a given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityHistoryPointTenantBinding

object HistoryPointTenantInflater :
    (LayoutInflater) -> ActivityHistoryPointTenantBinding {
    override fun invoke(
        inflater: LayoutInflater
    ) = ActivityHistoryPointTenantBinding.inflate(inflater)
}
