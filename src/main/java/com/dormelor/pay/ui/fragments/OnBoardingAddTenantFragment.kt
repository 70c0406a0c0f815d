/*
 * Shows one onboarding page about adding a tenant. Its titles and subtitles come from string-array
 * resources, and index picks the page. render hands the view updates to OnBoardingTitleUpdater on
 * the Main dispatcher.
 */
package com.dormelor.pay.ui.fragments

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentOnboardingAddTenantBinding
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.OnBoardingTitleUpdater

internal class OnBoardingAddTenantFragment :
    BaseFragment<OnBoardingAddTenantViewModel>(
        OnBoardingAddTenantViewModel::class,
        R.layout.fragment_onboarding_add_tenant
    ) {

    internal val binding: FragmentOnboardingAddTenantBinding by viewBinding(FragmentOnboardingAddTenantBinding::bind)

    /**
     * Fragment resources come from requireContext, so the first read must happen while the
     * fragment is attached; after that, the loaded array is reused.
     */
    internal val staticTitles: Array<String> by lazy {
        resources.getStringArray(R.array.onboarding_add_tenant_titles)
    }

    internal val staticSubtitles: Array<String> by lazy {
        resources.getStringArray(R.array.onboarding_add_tenant_subtitles)
    }

    /**
     * Which onboarding page to show; set from the "key_arg_page" argument.
     */
    internal var index = 0

    /**
     * Runs on Main, so OnBoardingTitleUpdater can change views directly.
     */
    override fun render() =
        launch(Dispatchers.Main) {
            OnBoardingTitleUpdater(this@OnBoardingAddTenantFragment)()
        }
}
