/*
 * Creates the banner view from the fragment's context, ignoring ctx, and registers that view as
 * the fragment's lifecycleStateListener before returning it.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.HomeBannerCV

class MainFragmentBannerSectionCreate(
    val fragment: MainFragment
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(ctx: Context): ConstraintContainer<*> {
        val bannerView = HomeBannerCV(fragment.requireContext())
        // Each call overwrites the field, so only the most recently created banner stays
        // registered.
        fragment.lifecycleStateListener = bannerView
        return bannerView
    }
}
