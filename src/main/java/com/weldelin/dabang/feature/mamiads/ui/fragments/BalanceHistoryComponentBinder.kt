/*
 * Adapts a BalanceHistoryCV lambda to any ConstraintContainer by casting before running it; any
 * other container type throws ClassCastException.
 */
package com.weldelin.dabang.feature.mamiads.ui.fragments

import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class BalanceHistoryComponentBinder(private val bind: BalanceHistoryCV.() -> Unit) : (ConstraintContainer<*>) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(container: ConstraintContainer<*>) {
    this.bind(container as BalanceHistoryCV)
  }
}
