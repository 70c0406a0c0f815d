/*
 * Function object that creates a new LandmarkItemCV for the given context, returned as a
 * ConstraintContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.LandmarkItemCV

class LandmarkItemFactory : (Context) -> ConstraintContainer<*> {

    override fun invoke(context: Context): ConstraintContainer<*> =
        LandmarkItemCV(context)

}
