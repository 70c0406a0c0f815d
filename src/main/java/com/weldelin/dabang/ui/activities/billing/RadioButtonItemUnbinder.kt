/*
 * A stateless singleton function that unbinds a row container, so one instance serves every row.
 */
package com.weldelin.dabang.ui.activities.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object RadioButtonItemUnbinder: (LinearContainer<*>) -> Unit {

    override fun invoke(component: LinearContainer<*>) {
        component.unbind()
    }
}
