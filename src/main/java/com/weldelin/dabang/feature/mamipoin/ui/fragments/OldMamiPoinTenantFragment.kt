/*
 * A tenant points landing screen that asks its view model to reload the point data each time the
 * fragment resumes. render launches a coroutine whose block is built from this fragment.
 * registerObserver, setOnClick and setToolbar are internal, so other code in the module can call
 * them. Four view model streams and three tappable views each get a handler made from the fragment
 * plus its own index.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentOldMamipoinTenantBinding
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SwitchActionFunction
import unnamed.MamiPoinNavigationClickListener
import unnamed.OldMamiPoinTenantFragmentSetup
import unnamed.OldMamiPoinTenantObserver

class OldMamiPoinTenantFragment: BaseFragment<LandingPageMamipointTenantViewModel>(
    LandingPageMamipointTenantViewModel::class, R.layout.fragment_old_mamipoin_tenant
) {

    /**
     * Bound from the fragment's view with the generated bind function, so it should only be read
     * while the view exists.
     */
    internal val binding by viewBinding(FragmentOldMamipoinTenantBinding::bind)

    override fun onResume() {
        super.onResume()
        // Loading here rather than once at creation refreshes the points every time the screen
        // comes back to the foreground.
        viewModel.loadGetMamiPoin()
    }

    /**
     * Left empty, so this screen registers no message observer.
     */
    override fun registerMessageObserver() {
    }

    // The render block sets up the toolbar, click listeners and observers
    override fun render(): Job =
        launch(block = OldMamiPoinTenantFragmentSetup(this))

    internal fun registerObserver() {
        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and a recreated view does not keep the old ones. The indexes 0 to 3 tell the four
        // observer instances apart.
        viewModel.getMamipointApiResponse.observe(viewLifecycleOwner, OldMamiPoinTenantObserver(this, 0))
        viewModel.getMamipointResponse.observe(viewLifecycleOwner, OldMamiPoinTenantObserver(this, 1))
        viewModel.totalMamipoint.observe(viewLifecycleOwner, OldMamiPoinTenantObserver(this, 2))
        viewModel.isLoadingTabMamiPoin.observe(viewLifecycleOwner, OldMamiPoinTenantObserver(this, 3))
    }

    internal fun setOnClick() {
        // The delegate is read once into a local, and the calls below reuse it.
        val binding = binding
        // The indexes 0, 1 and 2 give each tappable view its own listener instance.
        binding.infoPointView.setOnClickListener(MamiPoinNavigationClickListener(this, 0))
        binding.historyPointTenantView.setOnClickListener(MamiPoinNavigationClickListener(this, 1))
        binding.tncMamipointView.setOnClickListener(MamiPoinNavigationClickListener(this, 2))
    }

    internal fun setToolbar() {
        val binding = binding
        binding.landingMamipointTenantToolbar.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        binding.landingMamipointTenantToolbar.setPaddingBackImageView(Spacing.x16.value)
        // The title, left title and option text are all set to empty strings, so only the back
        // image is meant to show.
        binding.landingMamipointTenantToolbar.setToolbarTitle("")
        binding.landingMamipointTenantToolbar.setLeftTitle("")
        binding.landingMamipointTenantToolbar.setOptionTextView("")
        // Back presses are routed through SwitchActionFunction with index 2.
        binding.landingMamipointTenantToolbar.setOnBackPressed(SwitchActionFunction(this, 2))
    }

}
