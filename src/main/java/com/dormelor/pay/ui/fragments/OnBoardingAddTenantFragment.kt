package com.dormelor.pay.ui.fragments

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentOnboardingAddTenantBinding
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class OnBoardingAddTenantFragment :
    BaseFragment<OnBoardingAddTenantViewModel>(
        OnBoardingAddTenantViewModel::class,
        R.layout.fragment_onboarding_add_tenant
    ) {

    private val binding: FragmentOnboardingAddTenantBinding by viewBinding(FragmentOnboardingAddTenantBinding::bind)

    /**
     * Loaded on first use, after the fragment is attached so resources are available.
     */
    private val staticTitles: Array<String> by lazy {
        resources.getStringArray(R.array.onboarding_add_tenant_titles)
    }

    private val staticSubtitles: Array<String> by lazy {
        resources.getStringArray(R.array.onboarding_add_tenant_subtitles)
    }

    /**
     * Selects which onboarding page to show; it must be a valid index into both the title and
     * subtitle arrays, which are expected to be the same length.
     */
    internal var index = 0

    override fun render() =
        launch(Dispatchers.Main) {
            binding.onboardingAddTenantFragTitle.text = staticTitles[index]
            binding.onboardingAddTenantFragSubtitle.text = staticSubtitles[index]
        }
}
