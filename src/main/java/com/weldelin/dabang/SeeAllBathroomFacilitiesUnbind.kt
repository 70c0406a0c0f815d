/*
 * A stateless function object that calls unbind on whatever frame container it receives.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

object SeeAllBathroomFacilitiesUnbind : (FrameContainer<*>) -> Unit {
    override fun invoke(it: FrameContainer<*>) = it.unbind()
}
