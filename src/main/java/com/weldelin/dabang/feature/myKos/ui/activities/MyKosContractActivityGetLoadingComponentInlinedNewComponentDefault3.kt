/*
 * Holds a binder callback and, when invoked on a ConstraintContainer, hands that same callback to
 * the container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MyKosContractActivityGetLoadingComponentInlinedNewComponentDefault3(val binder: (Any?) -> Unit) :
    Function1<ConstraintContainer<*>, Unit> {
    override fun invoke(it: ConstraintContainer<*>) {
        it.bind(binder)
    }
}
