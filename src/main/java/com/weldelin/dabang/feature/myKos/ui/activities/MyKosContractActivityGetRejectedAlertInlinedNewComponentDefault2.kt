/*
 * Stores a binder callback and, when invoked with a RelativeContainer, forwards it unchanged to
 * the container's bind method.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class MyKosContractActivityGetRejectedAlertInlinedNewComponentDefault2(val binder: (Any?) -> Unit) :
    Function1<RelativeContainer<*>, Unit> {
    override fun invoke(it: RelativeContainer<*>) {
        it.bind(binder)
    }
}
