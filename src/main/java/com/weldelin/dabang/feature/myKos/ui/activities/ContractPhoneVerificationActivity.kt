/*
 * Shows the tenant's masked phone number from a claim check and leads on to the claim method page.
 * renderView binds the toolbar, description, alert and button with empty phone values, so the
 * button starts disabled. When the view model's claim LiveData emits, registerObserver rebinds the
 * same three views with the tenant's masked phone. The button opens the page at
 * NavigationEnum.CLAIM_CONTRACT_METHOD's path through launchReflectionActivity and passes
 * viewModel.json as extra_data.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityContractPhoneVerificationBinding
import com.weldelin.dabang.feature.myKos.enums.NavigationEnum
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.viewModels.ContractPhoneVerificationViewModel
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ContractPhoneVerificationInitializer

class ContractPhoneVerificationActivity : BaseActivity<ContractPhoneVerificationViewModel,ActivityContractPhoneVerificationBinding>(
    ContractPhoneVerificationViewModel::class,ActivityContractPhoneVerificationBinding::inflate){

    companion object{
        @JvmStatic
        fun link(){
            Mirror.link(FeatureMyKosReflection.ContractPhoneVerificationActivityArgs::class) { ContractPhoneVerificationActivity() }
        }
    }

    override fun render(): Job = launch {
        ContractPhoneVerificationInitializer(this@ContractPhoneVerificationActivity)()
    }

    internal fun registerObserver() {
        viewModel.claim.observe(this){
            setDescriptionView(it)
            // A null claim, tenant or masked phone all end as "", which leaves the alert text
            // without a number and the button disabled.
            val maskedPhone = it?.tenant?.maskedPhone().orEmpty()
            setAlertView(maskedPhone)
            setButtonView(maskedPhone)
        }
    }

    internal fun renderView() {
        binding.apply {
            toolbarView.apply {
                setTitleBottom(getString(R.string.feature_my_kos_title_phone_verification))
                setOnBackPressed{
                    onBackPressed()
                }
                showToolbarLineView(false)
            }
            setDescriptionView()
            setAlertView()
            setButtonView()
        }
    }

    @VisibleForTesting
    fun setDescriptionView(claim: CheckClaimResponse? = null){
        val userMaskedPhone = claim?.user?.maskedPhone() ?: ""
        val tenantMaskedPhone = claim?.tenant?.maskedPhone() ?: ""
        binding.descriptionTv.bind {
            text = getString(R.string.feature_my_kos_msg_phone_verification, tenantMaskedPhone)
        }
    }

    @VisibleForTesting
    fun setAlertView(maskedPhone:String = ""){
        binding.alertCv.bind{
            alertTitle = getString(R.string.feature_my_kos_title_maintenance_alert)
            alertDescription = getString(R.string.feature_my_kos_msg_maintenance_alert, maskedPhone)
            alertButtonText = getString(R.string.feature_my_kos_cta_maintenance_alert)
        }
    }

    @VisibleForTesting
    fun setButtonView(maskedPhone:String = ""){
        binding.sendCv.bind {
            buttonText = getString(R.string.feature_my_kos_cta_phone_verification)
            // The button is enabled only when a masked phone is present, so the default call from
            // renderView leaves it disabled.
            isEnabled = maskedPhone.isNotEmpty()
            onClickListener = { openVerificationPage() }
        }
    }

    @VisibleForTesting
    fun openVerificationPage(){
        // The key matches the one CodeVerificationActivity uses for the JSON it passes into this
        // screen.
        launchReflectionActivity(
            NavigationEnum.CLAIM_CONTRACT_METHOD.path,
            mapOf("extra_data" to viewModel.json)
        )
    }
}
