/*
 * Inflates the tenant contract submission detail layout binding from a LayoutInflater. Each call
 * makes a new binding with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityTenantContractSubmissionDetailBinding

object TenantContractSubmissionInflater : (LayoutInflater) -> ActivityTenantContractSubmissionDetailBinding {
  override operator fun invoke(inflater:
      LayoutInflater): ActivityTenantContractSubmissionDetailBinding =
      ActivityTenantContractSubmissionDetailBinding.inflate(inflater)
}
