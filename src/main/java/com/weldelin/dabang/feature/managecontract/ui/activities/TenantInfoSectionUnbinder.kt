/*
 * A singleton function that unbinds the given ConstraintContainer and keeps no state of its own.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object TenantInfoSectionUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
