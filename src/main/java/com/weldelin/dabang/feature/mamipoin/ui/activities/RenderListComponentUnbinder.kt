/*
 * Stateless singleton function that releases a LinearContainer by calling its unbind method.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal object RenderListComponentUnbinder : (LinearContainer<*>) -> Unit {

    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
