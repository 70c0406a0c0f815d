/*
 * Detach callback paired with the spouse switch attacher; all it does is call unbind on the given
 * container.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object SpouseSwitchComponentDetacher : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
