package com.dormelor.pay.ui.activities

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.databinding.ActivityOnboardingAddTenantBinding
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Onboarding before adding a tenant. Callers pass "extra_onboarding_message", which the view
 * model reads in processIntent.
 */
class OnBoardingAddTenantActivity : BaseActivity<OnBoardingAddTenantViewModel, ActivityOnboardingAddTenantBinding>(
    OnBoardingAddTenantViewModel::class,
    ActivityOnboardingAddTenantBinding::inflate
) {
    // State of the continue button; its text follows the onboarding step
    val continueButtonState = ButtonCV.State()

    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.processIntent(intent)
    }
}
