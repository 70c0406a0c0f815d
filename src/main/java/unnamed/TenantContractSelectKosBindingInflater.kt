/*
 * Singleton function that inflates the tenant contract kos-selection activity binding from a given
 * layout inflater.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityTenantContractSelectKosBinding

object TenantContractSelectKosBindingInflater :
    (LayoutInflater) -> ActivityTenantContractSelectKosBinding {
    override fun invoke(inflater: LayoutInflater) =
        ActivityTenantContractSelectKosBinding.inflate(inflater)
}
