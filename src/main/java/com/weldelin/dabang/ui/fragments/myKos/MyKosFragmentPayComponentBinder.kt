/*
 * Wraps a receiver lambda as a callable that binds it as patchState onto a LinearContainer.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class MyKosFragmentPayComponentBinder(
    private val binding: Any.() -> Unit,
) : (LinearContainer<*>) -> Unit {
    override fun invoke(p1: LinearContainer<*>) {
        (p1 as LinearContainer<Any>).bind(patchState = binding)
    }
}
