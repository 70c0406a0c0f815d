/*
 * Wraps a receiver lambda; each call binds it as patchState onto the given ConstraintContainer
 * after an unchecked cast.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MyKosFragmentRoomComponentBinder(
    private val binding: Any.() -> Unit,
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(p1: ConstraintContainer<*>) {
        (p1 as ConstraintContainer<Any>).bind(patchState = binding)
    }
}
