/*
 * A stateless singleton that unbinds the alert section's RelativeContainer, so one instance serves
 * every section view.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

object MainFragmentAlertSuccessSubmitDbetSectionUnbind : (RelativeContainer<*>) -> Unit {

    override fun invoke(sectionView: RelativeContainer<*>) {
        sectionView.unbind()
    }
}
