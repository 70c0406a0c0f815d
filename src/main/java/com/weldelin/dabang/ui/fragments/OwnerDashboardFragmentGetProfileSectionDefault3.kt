/*
 * Unbinds the ConstraintContainer it receives, as a single shared object that keeps no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerDashboardFragmentGetProfileSectionDefault3 : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) = container.unbind()
}
