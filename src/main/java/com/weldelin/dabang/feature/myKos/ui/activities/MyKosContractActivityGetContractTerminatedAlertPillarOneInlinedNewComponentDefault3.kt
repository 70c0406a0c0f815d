/*
 * A single shared instance that calls unbind on the RelativeContainer passed to it and holds no
 * state.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object MyKosContractActivityGetContractTerminatedAlertPillarOneInlinedNewComponentDefault3 :
    Function1<RelativeContainer<*>, Unit> {
    override fun invoke(it: RelativeContainer<*>) {
        it.unbind()
    }
}
