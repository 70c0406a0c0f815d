/*
 * Builds a PeriodCV container for the package list on request.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RenderPackagesNewComponentFactory(private val mFragment: SummaryPackagePrimeFragment) :
    (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        // The context argument is unused; the view is built from the fragment's context, so the
        // fragment must be attached.
        return PeriodCV(mFragment.requireContext())
    }

}
