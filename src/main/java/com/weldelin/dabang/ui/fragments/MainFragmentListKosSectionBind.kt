/*
 * Binds the kos list section's ConstraintContainer by passing the constructor-supplied callback on
 * to bind.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class MainFragmentListKosSectionBind(
    val function: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {

    override fun invoke(sectionView: ConstraintContainer<*>) {
        sectionView.bind(function)
    }
}
