/*
 * Creates a new facility component each time it is called with a context, and returns it typed as
 * a constraint container.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosFacilityCV

class RoomSizeFacilityFactory : (Context) -> ConstraintContainer<*> {
    override fun invoke(context: Context) = KosFacilityCV(context)
}
