/*
 * Unbinds whatever ConstraintContainer is passed in, as a single shared function object that holds
 * no state.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerDashboardFragmentGetManageKosSectionDefault3 : (ConstraintContainer<*>) -> Unit {
    override fun invoke(double: ConstraintContainer<*>) = double.unbind()
}
