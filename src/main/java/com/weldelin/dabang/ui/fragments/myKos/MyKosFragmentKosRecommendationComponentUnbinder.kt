/*
 * Stateless singleton that calls unbind on the FrameContainer passed to it.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object MyKosFragmentKosRecommendationComponentUnbinder : (FrameContainer<*>) -> Unit {
    override fun invoke(p1: FrameContainer<*>) {
        p1.unbind()
    }
}
