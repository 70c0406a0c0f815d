/*
 * Binds each ConstraintContainer it receives to the single (Any?) -> Unit callback held since
 * construction.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TenantIdentitySectionBinder(

    private val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(function)
    }
}
