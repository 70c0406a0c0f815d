/*
 * Stateless singleton that calls unbind on whatever ConstraintContainer it receives.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object MyKosFragmentMenuMyKosUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(p1: ConstraintContainer<*>) {
        p1.unbind()
    }
}
