/*
 * Adapts a FrameContainer to a one-argument function that binds the stored content lambda to it.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class RadioStateBinder(private val content: Function1<Any?, Unit>) : Function1<FrameContainer<*>, Unit> {
  override fun invoke(view: FrameContainer<*>) {
    view.bind(content)
  }
}
