/*
 * Unbinds the ConstraintContainer it receives, as one shared object with no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerDashboardFragmentGetWaitingSectionDefault9 : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.unbind()
}
