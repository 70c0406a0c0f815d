/*
 * Attach callback that casts the container to accept Any and binds it with the supplied
 * state-patching lambda.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class PreviewSectionBinder(
    private val binder: (Any) -> Unit,
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        (it as ConstraintContainer<Any>).bind(patchState = binder)
    }
}
