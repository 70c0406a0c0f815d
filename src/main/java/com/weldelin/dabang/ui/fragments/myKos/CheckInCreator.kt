/*
 * Returns a new CheckInPersonalizeCV built from the fragment's context, ignoring the passed
 * context, so requireContext throws if the fragment is not attached.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.components.CheckInPersonalizeCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class CheckInCreator(
    private val fragment: MyKosFragment
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return CheckInPersonalizeCV(fragment.requireContext())
    }
}
