/*
 * Binds any given constraint container with the stored callback, for use where a binder function
 * is expected.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class KosProvisionBinder(
    private val binder: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {
  override fun invoke(container: ConstraintContainer<*>) = container.bind(binder)
}
