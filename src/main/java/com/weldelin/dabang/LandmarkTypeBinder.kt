/*
 * Binds any given linear container with the stored callback, serving as a binder function.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal class LandmarkTypeBinder(
    private val binder: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {
  override fun invoke(container: LinearContainer<*>) = container.bind(binder)
}
