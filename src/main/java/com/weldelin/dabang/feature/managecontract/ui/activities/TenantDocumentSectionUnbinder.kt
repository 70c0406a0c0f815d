/*
 * A stateless singleton that calls unbind on whatever ConstraintContainer it is given.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object TenantDocumentSectionUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
