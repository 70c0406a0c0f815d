/*
 * Single shared instance that casts the container to BalanceHistoryCV and calls unbind; any other
 * container type throws ClassCastException.
 */
package com.weldelin.dabang.feature.mamiads.ui.fragments

import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object BalanceHistoryComponentUnbinder : (ConstraintContainer<*>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(container: ConstraintContainer<*>) {
    (container as BalanceHistoryCV).unbind()
  }
}
