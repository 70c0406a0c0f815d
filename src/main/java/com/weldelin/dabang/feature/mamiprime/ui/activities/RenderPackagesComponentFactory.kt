package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

// The period view is always created with the activity as its context
class RenderPackagesComponentFactory(private val activity: MamiPrimeRegisterActivity) :
    (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> {
        // The passed context is ignored; the view is always built from the activity.
        return PeriodCV(activity)
    }
}
