/*
 * Returns a new MyKosBenefitItemCV as a linear container, built from the fragment's context and
 * ignoring the passed context, so requireContext throws if the fragment is not attached.
 */
package com.weldelin.dabang.ui.fragments.myKos

import android.content.Context
import com.weldelin.dabang.feature.myKos.ui.components.MyKosBenefitItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class EmptyKosBenefitCreator(
    private val fragment: MyKosFragment
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return MyKosBenefitItemCV(fragment.requireContext())
    }
}
