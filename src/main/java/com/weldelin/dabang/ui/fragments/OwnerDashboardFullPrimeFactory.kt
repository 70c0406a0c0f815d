/*
 * Builds the prime entry point view from the fragment's requireContext(), not the passed context,
 * so building fails while the fragment is detached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerDashboardFullPrimeFactory(
    private val fragment: OwnerDashboardFragment,
) : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = PrimeEntryPointCV(fragment.requireContext())
}
