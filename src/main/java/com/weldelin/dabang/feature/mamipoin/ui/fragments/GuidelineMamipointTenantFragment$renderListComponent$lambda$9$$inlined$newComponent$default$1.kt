package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.views.GuidelinesMamipointTenantItemComponent
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

/**
 * Factory that creates one guideline item component for the list.
 */
class `GuidelineMamipointTenantFragment$renderListComponent$lambda$9$$inlined$newComponent$default$1`(
    val fragment: GuidelineMamipointTenantFragment
) : (Context) -> LinearContainer<*> {
    // The component is built from the fragment's context, not the one passed in
    override fun invoke(context: Context): LinearContainer<*> {
        // Built from the fragment's context, so it throws if the fragment is detached.
        return GuidelinesMamipointTenantItemComponent(fragment.requireContext())
    }
}
