package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerRejectExtendContractBinding

/**
 * Inflates the reject-extend-contract screen binding; the single stateless INSTANCE can be shared
 * by every caller.
 */
class OwnerRejectExtendContractBindingInflater : Function1<LayoutInflater, ActivityOwnerRejectExtendContractBinding> {
    override fun invoke(p1: LayoutInflater): ActivityOwnerRejectExtendContractBinding {
        return ActivityOwnerRejectExtendContractBinding.inflate(p1)
    }

    companion object {
        val INSTANCE: OwnerRejectExtendContractBindingInflater = OwnerRejectExtendContractBindingInflater()
    }
}
