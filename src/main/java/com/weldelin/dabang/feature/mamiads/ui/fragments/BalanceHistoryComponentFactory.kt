/*
 * Creates a BalanceHistoryCV for a list row, using the fragment's context instead of the one
 * passed in, so the fragment must be attached.
 */
package com.weldelin.dabang.feature.mamiads.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class BalanceHistoryComponentFactory(private val fragment: PaidBalanceHistoryFragment) : (Context) -> ConstraintContainer<*> {

  override fun invoke(context: Context): ConstraintContainer<*> {
    return BalanceHistoryCV(context = fragment.requireContext())
  }
}
