/*
 * Binds the banner section's ConstraintContainer by handing the callback supplied at construction
 * straight to its bind method.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MainFragmentBannerSectionBind(
    val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(sectionView: ConstraintContainer<*>) {
        sectionView.bind(function)
    }
}
