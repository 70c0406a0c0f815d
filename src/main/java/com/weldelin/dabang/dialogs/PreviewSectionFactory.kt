/*
 * Builds the section view with the owner fragment's context instead of the one passed in, so
 * requireContext throws if the owner is not attached.
 */
package com.weldelin.dabang.dialogs

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV

class PreviewSectionFactory(
    private val owner: BookingPaymentEstimationModalCV,
) : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> {
        return BookingPaymentEstimationModalSectionCV(owner.requireContext())
    }
}
