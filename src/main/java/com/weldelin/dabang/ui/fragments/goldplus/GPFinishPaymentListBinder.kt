/*
 * Binds a row container, cast to an Any-typed one so the given function can act as its state
 * patch.
 */
package com.weldelin.dabang.ui.fragments.goldplus

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class GPFinishPaymentListBinder(
    private val function: (Any?) -> Any?
) : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        (it as LinearContainer<Any>).bind(patchState = { function(this) })
    }
}
