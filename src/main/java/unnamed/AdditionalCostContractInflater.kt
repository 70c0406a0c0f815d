/*
 * Module-internal function object that turns a LayoutInflater into the additional-cost contract
 * screen binding by delegating to the generated inflate call.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityAdditionalCostContractBinding

internal object AdditionalCostContractInflater :
    (LayoutInflater) -> ActivityAdditionalCostContractBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAdditionalCostContractBinding {
        return ActivityAdditionalCostContractBinding.inflate(layoutInflater)
    }
}
