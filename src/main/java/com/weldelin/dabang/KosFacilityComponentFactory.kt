/*
 * Function object that creates a KosFacilityCV, typed as a ConstraintContainer, for any given
 * Context.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosFacilityCV

internal class KosFacilityComponentFactory: (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context): ConstraintContainer<*> = KosFacilityCV(context)
}
