/*
 * A stateless function object that calls unbind on whatever container it receives.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object ReviewCardUnbinder : (ConstraintContainer<*>) -> Unit {

    override fun invoke(view: ConstraintContainer<*>) {
        view.unbind()
    }
}
