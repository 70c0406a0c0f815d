/*
 * A single shared instance that calls unbind on whichever LinearContainer it receives, keeping no
 * state.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object MyKosContractActivityGetErrorComponentInlinedNewComponentDefault3 :
    Function1<LinearContainer<*>, Unit> {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
