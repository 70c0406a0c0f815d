/*
 * Stateless singleton that inflates the tenant form activity's view binding from any given
 * inflater, usable as a plain function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTenantFormDataBinding

object TenantFormBindingInflater : (LayoutInflater) -> ActivityTenantFormDataBinding {

    override fun invoke(inflater: LayoutInflater): ActivityTenantFormDataBinding {
        return ActivityTenantFormDataBinding.inflate(inflater)
    }
}
