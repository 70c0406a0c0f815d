/*
 * A stateless singleton that unbinds the recommendation ConstraintContainer, so one shared
 * instance suffices.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object MainFragmentKosRecommendationSectionUnbind : (ConstraintContainer<*>) -> Unit {

    override fun invoke(sectionView: ConstraintContainer<*>) {
        sectionView.unbind()
    }
}
