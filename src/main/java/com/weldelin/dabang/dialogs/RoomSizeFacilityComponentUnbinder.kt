/*
 * Singleton that calls unbind on any ConstraintContainer it receives, without casting to a
 * concrete component type.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RoomSizeFacilityComponentUnbinder : (ConstraintContainer<*>) -> Unit {

   override fun invoke(component: ConstraintContainer<*>) {
      component.unbind()
   }

}
