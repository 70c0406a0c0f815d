/*
 * Binds a row container with the callback given at construction, usable wherever such a function
 * is expected.
 */
package com.weldelin.dabang.ui.activities.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class RadioButtonItemBinder(private val callback: (Any?) -> Unit): (LinearContainer<*>) -> Unit {

    override fun invoke(component: LinearContainer<*>) {
        component.bind(callback)
    }
}
