/*
 * Function object that inflates the billing management screen's view binding from a
 * LayoutInflater, usable wherever a binding factory lambda is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityBillingManagementBinding

object BillingManagementBindingInflater : (LayoutInflater) -> ActivityBillingManagementBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityBillingManagementBinding = ActivityBillingManagementBinding.inflate(layoutInflater)
}
