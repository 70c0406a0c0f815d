/*
 * Holds a binder callback and, when invoked on a LinearContainer, hands that same callback to the
 * container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class MyKosContractActivityGetBillingDateComponentInlinedNewComponentDefault2(val binder: (Any?) -> Unit) :
    Function1<LinearContainer<*>, Unit> {
    override fun invoke(it: LinearContainer<*>) {
        it.bind(binder)
    }
}
