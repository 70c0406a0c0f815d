/*
 * Applies a stored AlertCV.State configuration by casting the given container to AlertCV and
 * calling bind; any other container type makes the cast throw.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class OwnerEditContractAlertInfoBinder(
    private val configure: AlertCV.State.() -> Unit
) : (RelativeContainer<*>) -> Unit {
    override fun invoke(container: RelativeContainer<*>) {
        (container as AlertCV).bind(configure)
    }
}
