/*
 * Function object that binds a LinearContainer by handing the stored callback to its bind method.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal class RenderListComponentBinder constructor(
    private val function: (Any?) -> Unit,
) : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.bind(function)
    }
}
