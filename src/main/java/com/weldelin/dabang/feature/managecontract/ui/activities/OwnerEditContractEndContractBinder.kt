/*
 * Casts the container to GenericDetailSectionItemCV and binds the stored State configuration to
 * it; the cast throws ClassCastException if the container is of a different view type.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.feature.managecontract.ui.components.GenericDetailSectionItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerEditContractEndContractBinder(
    private val configure: GenericDetailSectionItemCV.State.() -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as GenericDetailSectionItemCV).bind(configure)
    }
}
