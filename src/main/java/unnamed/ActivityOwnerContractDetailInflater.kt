/*
 * Acts as a reusable factory function that inflates the owner contract detail binding from
 * whatever LayoutInflater it is given.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.managecontract.databinding.ActivityOwnerContractDetailBinding

internal object ActivityOwnerContractDetailInflater : (LayoutInflater) -> ActivityOwnerContractDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOwnerContractDetailBinding {
        return ActivityOwnerContractDetailBinding.inflate(inflater)
    }
}
