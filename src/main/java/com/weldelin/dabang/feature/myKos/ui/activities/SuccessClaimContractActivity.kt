/*
 * Activity that registers itself with Mirror under the success-claim args class, then draws its
 * screen through SuccessClaimContractRenderer inside a launched coroutine; renderView binds the
 * empty-state component and openMyKosPage hands navigation to MyKosHelper.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.databinding.ActivitySuccessClaimBinding
import com.weldelin.dabang.feature.myKos.helper.MyKosHelper
import com.weldelin.dabang.feature.myKos.viewModels.ContractPhoneVerificationViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import kotlinx.coroutines.launch
import unnamed.BindingActionDispatcher2
import unnamed.SuccessClaimContractLambda
import unnamed.SuccessClaimBindingInflater
import unnamed.SuccessClaimContractRenderer

class SuccessClaimContractActivity : BaseActivity<ContractPhoneVerificationViewModel, ActivitySuccessClaimBinding>(ContractPhoneVerificationViewModel::class, SuccessClaimBindingInflater) {

    companion object {
        
        /**
         * Must run before Mirror can resolve the args class to this activity; the factory lambda
         * builds a new instance on every call.
         */
        @JvmStatic
        fun link() {
            Mirror.link(FeatureMyKosReflection.SuccessClaimContractActivityArgs::class) { SuccessClaimContractActivity() }
        }
    }

    /**
     * The renderer is only created once the launched coroutine runs, not during this call.
     */
    override fun render() = launch {
        SuccessClaimContractRenderer(this@SuccessClaimContractActivity)
    }

    internal fun renderView() {
        binding.emptyStateCV.bind(SuccessClaimContractLambda(this, 0))
    }

    @VisibleForTesting
    fun openMyKosPage() {
        MyKosHelper.openMyKosPage(this)
    }
}
