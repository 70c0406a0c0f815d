/*
 * Creates each list row's bill item view from the fragment's context rather than the passed one,
 * so calling it before attach throws.
 */
package com.weldelin.dabang.ui.fragments.goldplus

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.dormelor.pay.ui.views.components.GPBillItemCV

class GPFinishPaymentListComponentFactory(
    private val fragment: GPFinishPaymentFragment
) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return GPBillItemCV(fragment.requireContext())
    }
}
