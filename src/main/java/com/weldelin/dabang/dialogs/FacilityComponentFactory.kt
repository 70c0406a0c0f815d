/*
 * Builds a new KosFacilityCV on each call but returns it only as ConstraintContainer<*>, so
 * callers must cast it back, as FacilityComponentBinder does.
 */
package com.weldelin.dabang.dialogs

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosFacilityCV

class FacilityComponentFactory : (Context) -> ConstraintContainer<*> {

   override fun invoke(context: Context): ConstraintContainer<*> {
      return KosFacilityCV(context)
   }

}
