/*
 * Inflates the owner reject-extend-contract activity's view binding from a LayoutInflater, exposed
 * as a plain function so one shared INSTANCE can be passed wherever an inflater-to-binding
 * function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerRejectExtendContractBinding

class OwnerRejectExtendContractBindingInflater : Function1<LayoutInflater, ActivityOwnerRejectExtendContractBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityOwnerRejectExtendContractBinding {
        return ActivityOwnerRejectExtendContractBinding.inflate(inflater)
    }

    companion object {
        val INSTANCE: OwnerRejectExtendContractBindingInflater = OwnerRejectExtendContractBindingInflater()
    }
}
