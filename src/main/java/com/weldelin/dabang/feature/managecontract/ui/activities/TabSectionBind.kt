/*
 * Binds a ConstraintContainer by casting its star projection to ConstraintContainer<Any?> and
 * passing the stored configure callback to bind.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class TabSectionBind(
    private val configure: (Any?) -> Unit,
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(target: ConstraintContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as ConstraintContainer<Any?>).bind(configure)
    }
}
