/*
 * Creates the notification permission section as an AlertWithCustomIconCV built from the
 * fragment's context. The ctx parameter goes unused, so the fragment must be attached when this
 * runs.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV

class MainFragmentNotificationPermissionCreate(
    val fragment: MainFragment
) : (Context) -> RelativeContainer<*> {

    override fun invoke(ctx: Context): RelativeContainer<*> {
        return AlertWithCustomIconCV(fragment.requireContext())
    }
}
