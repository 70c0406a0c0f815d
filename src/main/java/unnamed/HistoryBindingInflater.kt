/*
 * Inflates the ActivityHistoryTenantBookingBinding from a LayoutInflater, as a stateless object
 * that can be passed wherever a function is expected.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.databinding.ActivityHistoryTenantBookingBinding

internal object HistoryBindingInflater : Function1<LayoutInflater, ActivityHistoryTenantBookingBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityHistoryTenantBookingBinding =
        ActivityHistoryTenantBookingBinding.inflate(layoutInflater)
}
