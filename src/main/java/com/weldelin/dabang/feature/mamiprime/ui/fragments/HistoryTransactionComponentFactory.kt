/*
 * Creates a PrimeHistoryCV row. It ignores the passed Context and uses the fragment's, so the
 * fragment must be attached when this is invoked.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeHistoryCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class HistoryTransactionComponentFactory(private val fragment: HistoryTransactionFragment) :
    (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        return PrimeHistoryCV(fragment.requireContext())
    }
}
