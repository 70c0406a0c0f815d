/*
 * Wraps one untyped callback and binds it into any ConstraintContainer the function is invoked
 * with.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TenantInfoSectionBinder(

    private val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(function)
    }
}
