/*
 * Casts a star-projected LinearContainer to LinearContainer<Any?> so that bind can take the stored
 * (Any?) -> Unit configure callback.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal class StraightDividerBind(
    private val configure: (Any?) -> Unit,
) : (LinearContainer<*>) -> Unit {
    override fun invoke(target: LinearContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as LinearContainer<Any?>).bind(configure)
    }
}
