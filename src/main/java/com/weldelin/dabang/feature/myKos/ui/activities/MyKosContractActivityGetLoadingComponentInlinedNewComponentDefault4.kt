/*
 * A single stateless instance that calls unbind on whatever ConstraintContainer it receives and
 * returns Unit.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object MyKosContractActivityGetLoadingComponentInlinedNewComponentDefault4 :
    Function1<ConstraintContainer<*>, Unit> {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
