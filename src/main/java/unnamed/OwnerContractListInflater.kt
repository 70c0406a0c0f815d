/*
 * Wraps the generated binding's inflate call as a function object from a LayoutInflater to the
 * owner contract list binding.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerContractListBinding

class OwnerContractListInflater : Function1<LayoutInflater, ActivityOwnerContractListBinding> {
    companion object {
        /**
         * One shared instance, since the class holds no state.
         */
        val inflateFunction = OwnerContractListInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater): ActivityOwnerContractListBinding {
        return ActivityOwnerContractListBinding.inflate(layoutInflater)
    }
}
