/*
 * Applies a KosFacilityCV.State lambda to a component that is passed in as a generic
 * ConstraintContainer.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosFacilityCV

class FacilityComponentBinder(val binder: (KosFacilityCV.State.() -> Unit)) : (ConstraintContainer<*>) -> Unit {

   /**
    * The cast expects a KosFacilityCV, so any other container type throws ClassCastException.
    */
   override fun invoke(component: ConstraintContainer<*>) {
      (component as KosFacilityCV).bind(binder)
   }

}
