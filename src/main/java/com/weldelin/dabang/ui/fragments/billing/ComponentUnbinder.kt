/*
 * Stateless function object that unbinds whatever container it is given.
 */
package com.weldelin.dabang.ui.fragments.billing

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object ComponentUnbinder: (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) = it.unbind()
}
