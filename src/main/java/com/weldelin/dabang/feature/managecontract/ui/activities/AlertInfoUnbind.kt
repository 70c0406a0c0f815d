/*
 * Stateless function object that calls unbind on whichever RelativeContainer it is given, without
 * any cast.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

internal object AlertInfoUnbind : (RelativeContainer<*>) -> Unit {
    override fun invoke(target: RelativeContainer<*>) {
        target.unbind()
    }
}
