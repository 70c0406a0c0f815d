/*
 * Singleton function that calls unbind on any LinearContainer it receives, with no cast.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object LabelComponentUnbinder : (LinearContainer<*>) -> Unit {

   override fun invoke(component: LinearContainer<*>) {
      component.unbind()
   }

}
