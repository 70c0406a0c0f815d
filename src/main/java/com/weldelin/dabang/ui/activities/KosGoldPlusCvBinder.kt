/*
 * Wraps a patch-state function as a binder that binds any FrameContainer with it, through an
 * unchecked cast to FrameContainer<Any?>.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class KosGoldPlusCvBinder(
    private val function: (Any?) -> Unit
) : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) {
        (it as FrameContainer<Any?>).bind(patchState = function)
    }
}
