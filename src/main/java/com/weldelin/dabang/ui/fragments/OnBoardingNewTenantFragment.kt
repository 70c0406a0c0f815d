/*
 * Shows one onboarding page for new tenants. Rendering is handed to OnBoardingNewTenantUpdater,
 * launched as a coroutine with this fragment, and the page can open a promo link in the browser.
 */
package com.weldelin.dabang.ui.fragments

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOnBoardingNewTenantBinding
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.OnBoardingNewTenantUpdater

class OnBoardingNewTenantFragment(
    @property:VisibleForTesting
    var fragmentIndex: Int,
) : BaseFragment<OnBoardingNewTenantViewModel>(
    viewModelClass = OnBoardingNewTenantViewModel::class,
    layoutRes = R.layout.fragment_on_boarding_new_tenant,
) {

    internal val binding by viewBinding(FragmentOnBoardingNewTenantBinding::bind)

    fun openFindPromo() {
        requireContext().openBrowser("promo.example")
    }

    /**
     * Hands the updater to launch as its coroutine block, and returns the resulting Job to the
     * caller.
     */
    override fun render(): Job = launch(block = OnBoardingNewTenantUpdater(this, null))

    companion object

}
