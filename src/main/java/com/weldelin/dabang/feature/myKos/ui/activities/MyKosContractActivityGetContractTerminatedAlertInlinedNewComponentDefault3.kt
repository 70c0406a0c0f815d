/*
 * A single stateless instance that calls unbind on the RelativeContainer it is given and keeps
 * nothing between calls.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object MyKosContractActivityGetContractTerminatedAlertInlinedNewComponentDefault3 :
    Function1<RelativeContainer<*>, Unit> {
    override fun invoke(it: RelativeContainer<*>) {
        it.unbind()
    }
}
