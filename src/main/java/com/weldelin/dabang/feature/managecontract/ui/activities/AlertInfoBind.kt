/*
 * Casts a star-projected RelativeContainer to RelativeContainer<Any> so the stored configure
 * callback can be passed to its bind method.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

internal class AlertInfoBind(
    private val configure: (Any?) -> Unit,
) : (RelativeContainer<*>) -> Unit {
    override fun invoke(target: RelativeContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as RelativeContainer<Any>).bind(configure)
    }
}
