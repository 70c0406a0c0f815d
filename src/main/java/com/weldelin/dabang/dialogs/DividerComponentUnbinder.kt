/*
 * Singleton function that calls unbind on whatever LinearContainer it receives, with no cast.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object DividerComponentUnbinder : (LinearContainer<*>) -> Unit {

   override fun invoke(component: LinearContainer<*>) {
      component.unbind()
   }

}
