/*
 * Function object that builds a new BookingStatisticCV for the given context, typed as a
 * ConstraintContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.BookingStatisticCV

class OwnerStatisticFactory1 : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> =
        BookingStatisticCV(context)

}
