/*
 * Shows the level-and-points screen on the landing-page view model. Once the view exists it posts
 * the navigation bar setup, and render only flips a ready flag.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentLevelAndPoinBinding
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LevelAndPoinFragment: BaseFragment<LandingPageMamipointTenantViewModel>(LandingPageMamipointTenantViewModel::class, R.layout.fragment_level_and_poin) {

    internal val binding by viewBinding(FragmentLevelAndPoinBinding::bind)

    /**
     * Set to true only by render; nothing in this class sets it back to false.
     */
    internal var isReady = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the navigation bar once the view has been laid out
        view.post { setupNavBar() }
    }

    internal fun setupNavBar() {
        binding.titleNavBar.bind {
            // Back taps go to the hosting activity's own back handling.
            onBackListener = { requireActivity().onBackPressed() }
        }
    }

    override fun registerMessageObserver() {}

    override fun render(): Job = launch {
        isReady = true
    }

}
