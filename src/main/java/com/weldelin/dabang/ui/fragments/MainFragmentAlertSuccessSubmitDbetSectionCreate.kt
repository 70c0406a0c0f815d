/*
 * Builds the alert section view as an AlertCV. The ctx argument is ignored and the fragment's own
 * context is used instead, so the fragment must be attached or requireContext throws.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertCV

class MainFragmentAlertSuccessSubmitDbetSectionCreate(
    val fragment: MainFragment
) : (Context) -> RelativeContainer<*> {

    override fun invoke(ctx: Context): RelativeContainer<*> {
        return AlertCV(fragment.requireContext())
    }
}
