/*
 * Detach callback paired with the info alert attacher; all it does is call unbind on the
 * container.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object InfoAlertComponentDetacher : (RelativeContainer<*>) -> Unit {
    override fun invoke(it: RelativeContainer<*>) {
        it.unbind()
    }
}
