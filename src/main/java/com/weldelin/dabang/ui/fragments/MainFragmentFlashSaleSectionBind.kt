/*
 * Binds the flash sale section's ConstraintContainer by forwarding the constructor's callback,
 * unchanged, to its bind method.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MainFragmentFlashSaleSectionBind(
    val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(sectionView: ConstraintContainer<*>) {
        sectionView.bind(function)
    }
}
