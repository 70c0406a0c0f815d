/*
 * Stateless detach callback that resets the section container by calling its unbind.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object PreviewSectionUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
