/*
 * Inflates the extend-contract tenant activity's view binding from the given layout inflater; as a
 * singleton object it keeps no state between calls.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityExtendContractTenantBinding

object ExtendContractTenantInflater : Function1<LayoutInflater, ActivityExtendContractTenantBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityExtendContractTenantBinding {
        return ActivityExtendContractTenantBinding.inflate(inflater)
    }
}
