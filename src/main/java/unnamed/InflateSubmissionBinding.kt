/*
 * Function object that inflates the tenant contract submission screen's view binding from a given
 * LayoutInflater, for code that takes the inflate step as a parameter.
 */
package unnamed

import android.view.LayoutInflater

import com.dormelor.pay.databinding.ActivityProcessTenantContractSubmissionBinding

internal object InflateSubmissionBinding : (LayoutInflater) -> ActivityProcessTenantContractSubmissionBinding {
    override fun invoke(inflater: LayoutInflater): ActivityProcessTenantContractSubmissionBinding = ActivityProcessTenantContractSubmissionBinding.inflate(inflater)
}
