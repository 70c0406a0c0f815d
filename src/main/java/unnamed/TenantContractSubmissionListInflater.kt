/*
 * Inflates the tenant contract submission list activity binding from a LayoutInflater, so it can
 * serve as a binding factory function. The companion keeps one shared instance, named inflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionListBinding

class TenantContractSubmissionListInflater : (LayoutInflater) -> ActivityTenantContractSubmissionListBinding {

    companion object {
        val inflater = TenantContractSubmissionListInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityTenantContractSubmissionListBinding {
        return ActivityTenantContractSubmissionListBinding.inflate(layoutInflater)
    }
}
