/*
 * Detach action for photo rows that unbinds each container as it leaves the list.
 */
package com.weldelin.dabang.ui.activities.createkost

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RenderPhotoListUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }

}
