/*
 * Casts the container to InputSelectCV and binds the stored State configuration; a container of
 * any other view type fails the cast.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV

class OwnerEditContractTypeBinder(
    private val configure: InputSelectCV.State.() -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        (container as InputSelectCV).bind(configure)
    }
}
