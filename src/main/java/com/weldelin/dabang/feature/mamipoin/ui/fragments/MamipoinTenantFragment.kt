/*
 * Shows a tenant's points landing page with a points card, a loyalty badge and links to history
 * and how-to screens. onResume requests points only when none are held yet, and render hands this
 * fragment to TenantFragmentInitializer. registerObserver chains the data flow: the API response
 * goes to handleGetAllMamipoint, each totalMamipoint change redraws the card, and the end of
 * loading redraws the badge. Both navigation rows start from the same styled state in
 * createNavItemState.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import unnamed.MamipoinTenantLambda
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipoinTenantBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TenantFragmentInitializer

class MamipoinTenantFragment: BaseFragment<LandingPageMamipointTenantViewModel>(LandingPageMamipointTenantViewModel::class, R.layout.fragment_mamipoin_tenant) {

    internal val binding by viewBinding(FragmentMamipoinTenantBinding::bind)

    override fun onResume() {
        super.onResume()

        with (viewModel.getMamipointResponse) {
            // A null cached response triggers the load. Resuming with data already present does
            // not fetch again.
            if (value == null) {
                viewModel.loadGetMamiPoin()
            }
        }
    }

    override fun registerMessageObserver() {}

    override fun render(): Job = launch {
        TenantFragmentInitializer(this@MamipoinTenantFragment)
    }

    internal fun registerObserver() {
        // Observers are bound to viewLifecycleOwner, so this must be called while the view exists,
        // and they stop when it is destroyed.
        viewModel.getMamipointApiResponse.observe(viewLifecycleOwner) { response ->
            viewModel.handleGetAllMamipoint(response)
        }
        viewModel.totalMamipoint.observe(viewLifecycleOwner) {
            renderPoint()
        }
        viewModel.isLoadingTabMamiPoin.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == false) {
                renderLoyaltyLevel()
            }
        }
    }

    internal fun renderHistoryNavItem() {
        with(binding) {
            // Each row gets a fresh state, so overriding the texts does not affect the other row.
            historyItemCV.bind(createNavItemState().apply {
                titleText = getString(com.weldelin.dabang.lib.core.ui.R.string.mamipoin_history)
                subtitleText = getString(com.weldelin.dabang.lib.core.ui.R.string.list_of_poin_that_already_been_earned_and_exchanged)
            })
            historyItemCV.setOnClickListener { startActivity(HistoryPointTenantActivity.onNewIntent(requireContext())) }
            historyDividerCV.bind { }
        }
    }

    internal fun renderHowToNavItem() {
        with(binding) {
            howToItemCV.bind(createNavItemState().apply {
                titleText = getString(com.weldelin.dabang.lib.core.ui.R.string.get_mamipoin)
                subtitleText = getString(com.weldelin.dabang.lib.core.ui.R.string.how_to_get_point)
            })
            // The fixed label is passed to the terms activity as the page it was opened from.
            howToItemCV.setOnClickListener { TnCMamipointTenantActivity.startActivity(requireContext(), "[User] MamiPoin Page") }
            howToDividerCV.bind { }
        }
    }

    internal fun renderLoyaltyLevel() {
        val loyaltyLevelBadgeCV = binding.loyaltyLevelBadgeCV
        // The badge state is read once at call time and is not observed, so later changes need
        // another call.
        val state = viewModel.loyaltyLevelBadgeState.value
        loyaltyLevelBadgeCV.isVisible = state != null
        if (state != null) {
            loyaltyLevelBadgeCV.bind(state)
        }
        // The click listener is set even when the badge is hidden. The target activity is opened
        // by class name.
        loyaltyLevelBadgeCV.setOnClickListener { launchReflectionActivity("com.weldelin.dabang.ui.activities.DetailLoyaltyActivity") }
    }

    internal fun renderPoint() {
        binding.mamipoinTenantCardCV.apply {
            // The card state and the click handler both come from MamipoinTenantLambda built with
            // this fragment, using argument 1 for the state and 2 for the handler.
            bind(MamipoinTenantLambda(this@MamipoinTenantFragment, 1))
            setOnClickListener(MamipoinTenantLambda(this@MamipoinTenantFragment, 2)::invoke)
        }
    }

    /**
     * A maxLines of null on both texts removes any line limit. The chevron is aligned with the top
     * of the title.
     */
    private fun createNavItemState(): ListItemTwoRowCV.State = ListItemTwoRowCV.State().apply {
        titleCVState.apply {
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Title5
            textColor = ColorPalette.MINE_SHAFT
            maxLines = null
        }

        subtitleCVState.apply {
            textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
            textColor = ColorPalette.BOULDER
            maxLines = null
        }

        rightIcon = ImageHolder.State().apply {
            imageDrawable = BasicIcon.CHEVRON_RIGHT
            imageTint = ColorPalette.TUNDORA
            imageSize = IconSize.SMALL
            componentPadding = Rectangle(Spacing.x12)
        }

        marginTitleText = Rectangle(Spacing.x0, Spacing.x2, Spacing.x12, Spacing.x2)
        marginSubTitleText = Rectangle(Spacing.x0, Spacing.x6, Spacing.x12, Spacing.x2)
        isRightIconAlignTopWithTitle = true
    }
}
