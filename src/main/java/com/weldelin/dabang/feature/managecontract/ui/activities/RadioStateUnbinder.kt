/*
 * Adapts a FrameContainer to a one-argument function that clears its binding by calling unbind.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object RadioStateUnbinder : Function1<FrameContainer<*>, Unit> {
  override fun invoke(view: FrameContainer<*>) {
    view.unbind()
  }
}
