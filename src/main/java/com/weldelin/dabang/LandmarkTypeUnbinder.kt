/*
 * Single shared function that unbinds whatever linear container it is given.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal object LandmarkTypeUnbinder : (LinearContainer<*>) -> Unit {
  override fun invoke(container: LinearContainer<*>) = container.unbind()
}
