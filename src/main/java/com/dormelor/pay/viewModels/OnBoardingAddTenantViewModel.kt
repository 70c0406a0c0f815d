/*
 * Holds the state for a four-page add-tenant onboarding flow. It keeps a list of four
 * illustrations next to four separate fragment instances, slots for the owner's name, email and
 * phone, a current-page LiveData, and the first onboarding message read from the launching intent.
 */
package com.dormelor.pay.viewModels

import android.content.Intent

import androidx.fragment.app.Fragment

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.dormelor.pay.ui.fragments.OnBoardingAddTenantFragment

class OnBoardingAddTenantViewModel : MamiViewModel() {
    val illustrations = arrayListOf(
        Illustration.OWNER_BENEFIT,
        Illustration.GOOD_TENANT_REVIEW,
        Illustration.TALKING_WITH_OWNER,
        Illustration.SAFE_PAYMENT
    )
    val fragments = arrayListOf<Fragment>(
        OnBoardingAddTenantFragment(),
        OnBoardingAddTenantFragment(),
        OnBoardingAddTenantFragment(),
        OnBoardingAddTenantFragment()
    )
    var ownerName: String? = null
    var ownerEmail: String? = null
    var ownerPhone: String? = null
    val currentPage = mutableLiveDataOf<Int>()
    val onBoardingFirstMessage = mutableLiveDataOf<String>()

    fun processIntent(intent: Intent) {
        // The manage-contract key wins whenever it is present, even if its value is null.
        // Otherwise the generic onboarding key is read, and the message becomes null when neither
        // key is set.
        onBoardingFirstMessage.value =
            if (intent.hasExtra("feature_manage_contract_extra_on_boarding_message"))
                intent.getStringExtra("feature_manage_contract_extra_on_boarding_message")
            else
                intent.getStringExtra("extra_onboarding_message")
    }
}
