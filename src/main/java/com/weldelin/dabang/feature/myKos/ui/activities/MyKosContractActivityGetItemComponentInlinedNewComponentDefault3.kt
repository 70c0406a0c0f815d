/*
 * A single shared instance that calls unbind on any LinearContainer it receives and keeps no
 * state.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object MyKosContractActivityGetItemComponentInlinedNewComponentDefault3 :
    Function1<LinearContainer<*>, Unit> {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
