/*
 * Stateless function object that calls unbind on any ConstraintContainer passed in, needing no
 * type cast.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object BillingListSectionUnbind : (ConstraintContainer<*>) -> Unit {
    override fun invoke(target: ConstraintContainer<*>) {
        target.unbind()
    }
}
