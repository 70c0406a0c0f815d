/*
 * Creates a TextViewCV typed as a LinearContainer. It ignores the Context argument and throws if
 * the held fragment is unattached.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class OwnerDashboardFragmentGetWaitingSectionDefault4(val fragment: OwnerDashboardFragment) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> = TextViewCV(fragment.requireContext())
}
