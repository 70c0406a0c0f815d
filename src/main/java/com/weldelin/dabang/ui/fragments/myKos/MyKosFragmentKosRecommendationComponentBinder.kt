/*
 * Wraps a receiver lambda as a callable that binds it as patchState onto a FrameContainer.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

class MyKosFragmentKosRecommendationComponentBinder(
    private val binding: Any.() -> Unit,
) : (FrameContainer<*>) -> Unit {
    override fun invoke(p1: FrameContainer<*>) {
        (p1 as FrameContainer<Any>).bind(patchState = binding)
    }
}
