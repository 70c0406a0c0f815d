/*
 * Builds a new GPDetailBenefitCV for the given Context, typed as a ConstraintContainer so callers
 * can use it as a plain factory function.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.GPDetailBenefitCV

class BenefitComponentFactory : (@JvmSuppressWildcards Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> {
        return GPDetailBenefitCV(context = context)
    }
}
