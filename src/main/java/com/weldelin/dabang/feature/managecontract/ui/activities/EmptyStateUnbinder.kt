/*
 * Adapts a LinearContainer to a one-argument function that clears its binding by calling unbind.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object EmptyStateUnbinder : Function1<LinearContainer<*>, Unit> {
  override fun invoke(view: LinearContainer<*>) {
    view.unbind()
  }
}
