/*
 * A stateless object that releases a ConstraintContainer's binding by calling its unbind method.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object TenantIdentitySectionUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
