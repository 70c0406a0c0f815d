/*
 * Creates a TextViewCV typed as a LinearContainer. It uses the held fragment's requireContext() in
 * place of the given Context.
 */
package com.weldelin.dabang.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class OwnerDashboardFragmentGetWaitingSectionDefault1(val fragment: OwnerDashboardFragment) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> = TextViewCV(fragment.requireContext())
}
