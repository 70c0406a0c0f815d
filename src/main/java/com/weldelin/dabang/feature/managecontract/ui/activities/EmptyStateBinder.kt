/*
 * Adapts a LinearContainer to a one-argument function that binds the stored content lambda to it.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class EmptyStateBinder(private val content: Function1<Any?, Unit>) : Function1<LinearContainer<*>, Unit> {
  override fun invoke(view: LinearContainer<*>) {
    view.bind(content)
  }
}
