/*
 * A singleton whose only action is to call unbind on the ConstraintContainer passed in.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object TenantEmergencyContactSectionUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
