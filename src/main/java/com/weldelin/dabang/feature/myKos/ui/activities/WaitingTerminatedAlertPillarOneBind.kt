/*
 * Keeps one binder callback for its whole lifetime, so repeated calls pass the same callback to
 * the bind method of each relative container given.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class WaitingTerminatedAlertPillarOneBind(binder: (Any?) -> Unit) : (RelativeContainer<*>) -> Unit {
    val binder: (Any?) -> Unit = binder
    override fun invoke(container: RelativeContainer<*>) {
        container.bind(this@WaitingTerminatedAlertPillarOneBind.binder)
    }
}
