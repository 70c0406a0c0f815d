/*
 * Turns a state-patching lambda into an attach action by casting the container so the lambda fits
 * as its patchState.
 */
package com.weldelin.dabang.ui.activities.createkost

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RenderPhotoListBindAction(private val bindAction: (Any?) -> Unit)
        : (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        (it as ConstraintContainer<Any?>).bind(patchState = bindAction)
    }

}
