/*
 * A function object that binds any ConstraintContainer to the untyped callback supplied at
 * construction.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TenantEmergencyContactSectionBinder(

    private val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(function)
    }
}
