/*
 * Binds the alert section's RelativeContainer by passing the callback given at construction,
 * unchanged, to the container's bind method.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

class MainFragmentAlertSuccessSubmitDbetSectionBind(
    val function: (Any?) -> Unit
) : (RelativeContainer<*>) -> Unit {

    override fun invoke(sectionView: RelativeContainer<*>) {
        sectionView.bind(function)
    }
}
