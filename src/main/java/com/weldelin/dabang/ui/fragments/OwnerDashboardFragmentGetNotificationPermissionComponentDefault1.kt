/*
 * Builds an AlertWithCustomIconCV typed as a RelativeContainer. The Context argument is ignored
 * and the held fragment's requireContext() is used instead, so this throws if that fragment is not
 * attached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV

class OwnerDashboardFragmentGetNotificationPermissionComponentDefault1(val fragment: OwnerDashboardFragment) : (Context) -> RelativeContainer<*> {
    override fun invoke(context: Context): RelativeContainer<*> = AlertWithCustomIconCV(fragment.requireContext())
}
