/*
 * A single stateless instance that calls unbind on the LinearContainer passed in and returns Unit.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object MyKosContractActivityGetFineDescriptionComponentInlinedNewComponentDefault3 :
    Function1<LinearContainer<*>, Unit> {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
