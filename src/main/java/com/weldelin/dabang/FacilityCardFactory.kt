/*
 * Creates a facility card view from a given context, returned as a constraint container for a list
 * to host.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosFacilityCV

internal class FacilityCardFactory : (Context) -> ConstraintContainer<*> {
  override fun invoke(context: Context): ConstraintContainer<*> {
    return KosFacilityCV(context)
  }
}
