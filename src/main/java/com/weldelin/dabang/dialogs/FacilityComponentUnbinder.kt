/*
 * Singleton that calls unbind on any ConstraintContainer, without casting to a concrete component
 * type.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object FacilityComponentUnbinder : (ConstraintContainer<*>) -> Unit {

   override fun invoke(component: ConstraintContainer<*>) {
      component.unbind()
   }

}
