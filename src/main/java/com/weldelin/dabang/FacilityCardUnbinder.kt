/*
 * Single shared function that unbinds whatever constraint container it is given.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object FacilityCardUnbinder : (ConstraintContainer<*>) -> Unit {
  override fun invoke(container: ConstraintContainer<*>) = container.unbind()
}
